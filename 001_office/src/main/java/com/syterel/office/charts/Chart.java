/*
 * Abstract base for chart kinds; every subclass must implement clone.
 */
package com.syterel.office.charts;

public abstract class Chart
{
	@Override
	public abstract Chart clone();
}
