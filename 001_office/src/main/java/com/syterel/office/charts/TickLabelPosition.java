/*
 * Four tick label placements, with NONE as an explicit value.
 */
package com.syterel.office.charts;

public enum TickLabelPosition
{
	HIGH,
	LOW,
	NEXT_TO,
	NONE
}
