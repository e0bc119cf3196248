/*
 * Seven constants naming trendline kinds, the last being NONE.
 */
package com.syterel.office.charts;

public enum TrendlineType
{
	EXPONENTIAL,
	LINEAR,
	LOGARITHMIC,
	MOVING_AVERAGE,
	POLYNOMIAL,
	POWER,
	NONE
}
