package com.syterel.office.drawing;

/**
 * An element that holds one color.
 */
public abstract class Color
{
	protected ColorChoice colorChoice;

	@Override
	public abstract Color clone();
}
