package com.syterel.office.charts.drawing;

/**
 * An element that a group shape holds.
 */
public interface IGroupElement
{
	IGroupElement clone();
}
