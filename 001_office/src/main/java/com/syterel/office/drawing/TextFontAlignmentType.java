/*
 * Enumerates font alignment choices for text, with NONE as the final member.
 */
package com.syterel.office.drawing;

public enum TextFontAlignmentType
{
	AUTO,
	BOTTOM,
	BASELINE,
	CENTER,
	TOP,
	NONE
}
