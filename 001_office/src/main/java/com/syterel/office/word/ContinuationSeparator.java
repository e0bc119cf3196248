/*
 * Stateless run content that always writes an empty w:continuationSeparator element, reports no
 * child content elements and clones to a new instance.
 */
package com.syterel.office.word;

import com.syterel.office.IContentElement;

import java.util.ArrayList;
import java.util.List;

public class ContinuationSeparator implements IRunContent
{
	public ContinuationSeparator()
	{

	}

	@Override
	public List<IContentElement> getContentElements()
	{
		List<IContentElement> contentElements = new ArrayList<IContentElement>();
		return contentElements;
	}

	@Override
	public ContinuationSeparator clone()
	{
		ContinuationSeparator copy = new ContinuationSeparator();
		return copy;
	}
	
	@Override
	public String toString()
	{
		return "<w:continuationSeparator/>";
	}
}
