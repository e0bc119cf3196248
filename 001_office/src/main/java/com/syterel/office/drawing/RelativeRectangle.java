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

	public int getLeftOffset()
	{
		return leftOffset;
	}

	public void setLeftOffset(int leftOffset)
	{
		this.leftOffset = leftOffset;
	}

	public int getTopOffset()
	{
		return topOffset;
	}

	public void setTopOffset(int topOffset)
	{
		this.topOffset = topOffset;
	}

	public int getRightOffset()
	{
		return rightOffset;
	}

	public void setRightOffset(int rightOffset)
	{
		this.rightOffset = rightOffset;
	}

	public int getBottomOffset()
	{
		return bottomOffset;
	}

	public void setBottomOffset(int bottomOffset)
	{
		this.bottomOffset = bottomOffset;
	}
}
