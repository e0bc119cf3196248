/*
 * Font family classes for w:family, plus NONE, the value Font keeps when no family is given.
 */
package com.syterel.office.word.fonts;

public enum FontFamily
{
	DECORATIVE,
	MODERN,
	ROMAN,
	SCRIPT,
	SWISS,
	AUTO,
	NONE
}
