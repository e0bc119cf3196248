package com.syterel.office.word;

import com.syterel.office.IContentElement;

import java.util.ArrayList;
import java.util.List;

public class Tab implements IRunContent
{
	public Tab()
	{

	}

	@Override
	public List<IContentElement> getContentElements()
	{
		List<IContentElement> contentElements = new ArrayList<IContentElement>();
		return contentElements;
	}

	@Override
	public Tab clone()
	{
		Tab copy = new Tab();
		return copy;
	}
	
	@Override
	public String toString()
	{
		return "<w:tab/>";
	}
}
