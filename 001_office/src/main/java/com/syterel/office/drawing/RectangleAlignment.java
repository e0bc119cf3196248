/*
 * Alignment positions within a rectangle, where NONE means no alignment is set.
 */
package com.syterel.office.drawing;

public enum RectangleAlignment
{
	BOTTOM,
	BOTTOM_LEFT,
	BOTTOM_RIGHT,
	CENTER,
	LEFT,
	RIGHT,
	TOP,
	TOP_LEFT,
	TOP_RIGHT,
	NONE
}
