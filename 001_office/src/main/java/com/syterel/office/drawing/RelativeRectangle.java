package com.syterel.office.drawing;

/**
 * A rectangle given by the offsets of its edges, in thousandths of a percent.
 */
public abstract class RelativeRectangle
{
	protected int leftOffset = Integer.MIN_VALUE;
	protected int topOffset = Integer.MIN_VALUE;
	protected int rightOffset = Integer.MIN_VALUE;
	protected int bottomOffset = Integer.MIN_VALUE;

	@Override
	public abstract RelativeRectangle clone();
}
