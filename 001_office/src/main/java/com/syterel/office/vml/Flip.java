/*
 * Flip choices: X, Y, both axes in either order, or NONE.
 */
package com.syterel.office.vml;

public enum Flip
{
	X,
	Y,
	XY,
	YX,
	NONE
}
