/*
 * Represents the childless w:pgNum run element; it reports no content elements and each clone is a
 * fresh instance.
 */
package com.syterel.office.word;

import com.syterel.office.IContentElement;

import java.util.ArrayList;
import java.util.List;

public class PageNumber implements IRunContent
{
	public PageNumber()
	{

	}

	@Override
	public List<IContentElement> getContentElements()
	{
		List<IContentElement> contentElements = new ArrayList<IContentElement>();
		return contentElements;
	}

	@Override
	public PageNumber clone()
	{
		PageNumber copy = new PageNumber();
		return copy;
	}
	
	@Override
	public String toString()
	{
		// Always writes the same empty element.
		return "<w:pgNum/>";
	}
}
