/*
 * Stacking modes for grouped chart series, with NONE as a separate value.
 */
package com.syterel.office.charts;

public enum Grouping 
{
	PERCENT_STACKED,
	STACKED,
	STANDARD,
	NONE
}
