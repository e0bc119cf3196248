/*
 * Vertical placement choices, absolute or relative like top and inside, plus NONE.
 */
package com.syterel.office.vml;

public enum VerticalPosition
{
	ABSOLUTE,
	TOP,
	CENTER,
	BOTTOM,
	INSIDE,
	OUTSIDE,
	NONE
}
