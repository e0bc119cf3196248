/*
 * Kinds of secondary plot; with NONE, OfPieChart writes no ofPieType.
 */
package com.syterel.office.charts;

public enum OfPieType
{
	BAR,
	PIE,
	NONE
}
