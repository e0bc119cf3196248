/*
 * Values of the w:hint attribute, plus NONE, the value RunFonts keeps when no hint is given.
 */
package com.syterel.office.word.fonts;

public enum FontHint
{
	DEFAULT,
	EAST_ASIA,
	COMPLEX_SCRIPT,
	NONE
}
