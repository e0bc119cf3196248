package com.syterel.office.charts.drawing;

/**
 * An element that an anchor places on a chart: shape, group shape, graphic frame, connection shape or picture.
 */
public interface IAnchorElement
{
	IAnchorElement clone();
}
