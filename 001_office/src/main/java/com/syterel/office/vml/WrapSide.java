/*
 * Lists the values of a wrap side attribute, where NONE marks it as unset.
 */
package com.syterel.office.vml;

public enum WrapSide
{
	BOTH,
	LARGEST,
	LEFT,
	RIGHT,
	NONE
}
