/*
 * Shadow kinds used by Shadow, where NONE leaves the type attribute out.
 */
package com.syterel.office.vml;

public enum ShadowType 
{
	SINGLE,
	DOUBLE,
	PERSPECTIVE,
	SHARE_RELATIVE,
	DRAWING_RELATIVE,
	EMBOSS,
	NONE
}
