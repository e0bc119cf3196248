package com.syterel.office.drawing;

/**
 * An element that a group shape or a locked canvas holds.
 */
public interface IGroupElement
{
	IGroupElement clone();
}
