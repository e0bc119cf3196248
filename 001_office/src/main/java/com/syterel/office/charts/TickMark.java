/*
 * Four tick mark styles, with NONE as an explicit value.
 */
package com.syterel.office.charts;

public enum TickMark 
{
	CROSS,
	INSIDE,
	OUTSIDE,
	NONE
}
