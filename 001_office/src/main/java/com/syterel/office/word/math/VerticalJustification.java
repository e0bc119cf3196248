/*
 * Vertical justification choices: inline, top, center, bottom, inside, outside, NONE.
 */
package com.syterel.office.word.math;

public enum VerticalJustification
{
	INLINE,
	TOP,
	CENTER,
	BOTTOM,
	INSIDE,
	OUTSIDE,
	NONE
}
