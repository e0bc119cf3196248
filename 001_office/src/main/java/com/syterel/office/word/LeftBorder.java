/*
 * Border subclass for the left edge; it only supplies its element name and a typed clone.
 */
package com.syterel.office.word;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class LeftBorder extends Border
{
	public LeftBorder()
	{
		
	}
	
	public LeftBorder(StandardBorderStyle style)
	{
		super(style);
	}
	
	public LeftBorder(InternalXMLStreamReader reader) throws XMLStreamException
	{
		super(reader);
	}
	
	@Override
	String getElementName()
	{
		return "left";
	}
	
	/**
	 * copyTo is given a new LeftBorder, and its result is cast back to LeftBorder.
	 */
	@Override
	public LeftBorder clone()
	{
		return (LeftBorder) copyTo(new LeftBorder());
	}
}
