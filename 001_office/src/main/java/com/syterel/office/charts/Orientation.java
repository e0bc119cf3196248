/*
 * Two value orderings between minimum and maximum, plus NONE.
 */
package com.syterel.office.charts;

public enum Orientation
{
	MAXIMUM_TO_MINIMUM,
	MINIMUM_TO_MAXIMUM,
	NONE
}
