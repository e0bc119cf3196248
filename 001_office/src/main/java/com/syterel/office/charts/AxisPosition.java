/*
 * Sides a chart axis can sit on; NONE suppresses axPos output.
 */
package com.syterel.office.charts;

public enum AxisPosition
{
	BOTTOM,
	LEFT,
	RIGHT,
	TOP,
	NONE
}
