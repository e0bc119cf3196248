package com.syterel.office.word;

import com.syterel.office.IContentElement;

import java.util.ArrayList;
import java.util.List;

public class SoftHyphen implements IRunContent
{
	public SoftHyphen()
	{

	}

	@Override
	public List<IContentElement> getContentElements()
	{
		List<IContentElement> contentElements = new ArrayList<IContentElement>();
		return contentElements;
	}

	@Override
	public SoftHyphen clone()
	{
		SoftHyphen copy = new SoftHyphen();
		return copy;
	}
	
	@Override
	public String toString()
	{
		return "<w:softHyphen/>";
	}
}
