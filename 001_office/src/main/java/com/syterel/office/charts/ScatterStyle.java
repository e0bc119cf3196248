/*
 * Scatter chart styles. NONE, the default in ScatterChart, makes it write no scatterStyle element.
 */
package com.syterel.office.charts;

public enum ScatterStyle
{
	LINE,
	LINE_MARKER,
	MARKER,
	SMOOTH,
	SMOOTH_MARKER,
	NONE
}
