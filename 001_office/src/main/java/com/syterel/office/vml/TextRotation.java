/*
 * Text rotation in quarter turns: 0, 90, 180, -90, plus NONE.
 */
package com.syterel.office.vml;

public enum TextRotation
{
	ZERO,
	NINETY,
	ONE_HUNDRED_EIGHTY,
	MINUS_NINETY,
	NONE
}
