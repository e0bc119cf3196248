/*
 * Theme font slots, a major and a minor one for each script range, plus NONE, the value RunFonts
 * keeps for an absent theme attribute.
 */
package com.syterel.office.word.fonts;

public enum ThemeFont
{
	MAJOR_EAST_ASIA,
	MAJOR_BIDI,
	MAJOR_ASCII,
	MAJOR_H_ANSI,
	MINOR_EAST_ASIA,
	MINOR_BIDI,
	MINOR_ASCII,
	MINOR_H_ANSI,
	NONE
}
