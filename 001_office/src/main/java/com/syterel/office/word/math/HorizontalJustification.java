/*
 * Horizontal justification choices: left, center, right, inside, outside, or NONE.
 */
package com.syterel.office.word.math;

public enum HorizontalJustification
{
	LEFT,
	CENTER,
	RIGHT,
	INSIDE,
	OUTSIDE,
	NONE
}
