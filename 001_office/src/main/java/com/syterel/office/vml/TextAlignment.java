/*
 * Horizontal text alignment values, from left to stretch justification, plus NONE.
 */
package com.syterel.office.vml;

public enum TextAlignment
{
	LEFT,
	RIGHT,
	CENTER,
	JUSTIFY,
	LETTER_JUSTIFY,
	STRETCH_JUSTIFY,
	NONE
}
