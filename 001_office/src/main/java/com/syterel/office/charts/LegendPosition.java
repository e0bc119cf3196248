/*
 * Legend placements; Legend treats NONE as unset and omits legendPos.
 */
package com.syterel.office.charts;

public enum LegendPosition
{
	BOTTOM,
	LEFT,
	RIGHT,
	TOP,
	TOP_RIGHT,
	NONE
}
