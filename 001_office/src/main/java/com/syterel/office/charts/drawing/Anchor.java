/*
 * Base for chart-drawing anchors: holds the anchored drawing item and its start point as
 * package-visible fields that subclasses fill, clone and serialise.
 */
package com.syterel.office.charts.drawing;

public abstract class Anchor
{
	IAnchorElement element;
	StartAnchorPoint start;

	@Override
	public abstract Anchor clone();

	public IAnchorElement getElement()
	{
		return element;
	}

	public void setElement(IAnchorElement element)
	{
		this.element = element;
	}

	public StartAnchorPoint getStart()
	{
		return start;
	}

	public void setStart(StartAnchorPoint start)
	{
		this.start = start;
	}
}
