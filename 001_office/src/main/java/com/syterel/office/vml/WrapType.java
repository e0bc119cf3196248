/*
 * Lists the values of a wrap type attribute, where NONE means it is absent and not written.
 */
package com.syterel.office.vml;

public enum WrapType
{
	SQUARE,
	THROUGH,
	TIGHT,
	TOP_AND_BOTTOM,
	NONE
}
