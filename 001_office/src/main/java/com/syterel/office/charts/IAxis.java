package com.syterel.office.charts;

/**
 * An axis of a plot area: category, date, series or value axis.
 */
public interface IAxis
{
	IAxis clone();
}
