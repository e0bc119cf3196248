/*
 * A run element with no fields or content, written as <w:cr/>; clone and getContentElements each
 * return new objects.
 */
package com.syterel.office.word;

import com.syterel.office.IContentElement;

import java.util.ArrayList;
import java.util.List;

public class CarriageReturn implements IRunContent
{
	public CarriageReturn()
	{

	}

	@Override
	public List<IContentElement> getContentElements()
	{
		List<IContentElement> contentElements = new ArrayList<IContentElement>();
		return contentElements;
	}

	@Override
	public CarriageReturn clone()
	{
		CarriageReturn copy = new CarriageReturn();
		return copy;
	}
	
	@Override
	public String toString()
	{
		return "<w:cr/>";
	}
}
