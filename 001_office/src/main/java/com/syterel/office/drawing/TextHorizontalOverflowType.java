/*
 * Enumerates horizontal overflow choices for text: CLIP, OVERFLOW and NONE.
 */
package com.syterel.office.drawing;

public enum TextHorizontalOverflowType
{
	CLIP,
	OVERFLOW,
	NONE
}
