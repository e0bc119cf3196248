package com.syterel.office.drawing;

/**
 * A transform that a color applies to its value.
 */
public abstract class ColorTransform
{
	@Override
	public abstract ColorTransform clone();
}
