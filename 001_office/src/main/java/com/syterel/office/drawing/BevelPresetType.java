/*
 * Enumerates bevel preset styles, with a trailing NONE constant.
 */
package com.syterel.office.drawing;

public enum BevelPresetType
{
	ANGLE,
	ART_DECO,
	CIRCLE,
	CONVEX,
	COOL_SLANT,
	CROSS,
	DIVOT,
	HARD_EDGE,
	RELAXED_INSET,
	RIBLET,
	SLOPE,
	SOFT_ROUND,
	NONE
}
