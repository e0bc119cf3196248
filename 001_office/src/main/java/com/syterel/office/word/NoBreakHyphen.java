/*
 * Represents the childless w:noBreakHyphen run element; clones are fresh instances and it reports
 * no content elements.
 */
package com.syterel.office.word;

import com.syterel.office.IContentElement;

import java.util.ArrayList;
import java.util.List;

public class NoBreakHyphen implements IRunContent
{
	public NoBreakHyphen()
	{

	}

	@Override
	public List<IContentElement> getContentElements()
	{
		List<IContentElement> contentElements = new ArrayList<IContentElement>();
		return contentElements;
	}

	@Override
	public NoBreakHyphen clone()
	{
		NoBreakHyphen copy = new NoBreakHyphen();
		return copy;
	}
	
	@Override
	public String toString()
	{
		// Always writes the same empty element.
		return "<w:noBreakHyphen/>";
	}
}
