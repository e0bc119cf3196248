/*
 * Radar chart styles; RadarChart omits radarStyle when the style is NONE.
 */
package com.syterel.office.charts;

public enum RadarStyle
{
	FILLED,
	MARKER,
	STANDARD,
	NONE
}
