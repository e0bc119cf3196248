/*
 * Represents the w:lastRenderedPageBreak run element, which has no attributes or children. It
 * therefore reports no content elements, and each clone is a fresh instance.
 */
package com.syterel.office.word;

import com.syterel.office.IContentElement;

import java.util.ArrayList;
import java.util.List;

public class LastRenderedPageBreak implements IRunContent
{
	public LastRenderedPageBreak()
	{

	}

	@Override
	public List<IContentElement> getContentElements()
	{
		List<IContentElement> contentElements = new ArrayList<IContentElement>();
		return contentElements;
	}

	@Override
	public LastRenderedPageBreak clone()
	{
		LastRenderedPageBreak copy = new LastRenderedPageBreak();
		return copy;
	}
	
	@Override
	public String toString()
	{
		return "<w:lastRenderedPageBreak/>";
	}
}
