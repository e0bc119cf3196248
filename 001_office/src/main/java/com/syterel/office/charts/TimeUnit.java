/*
 * Three time units plus an explicit NONE constant.
 */
package com.syterel.office.charts;

public enum TimeUnit
{
	DAYS,
	MONTHS,
	YEARS,
	NONE
}
