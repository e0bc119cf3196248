/*
 * A Border whose element name is "right". The constructors pass straight through to Border, and
 * clone fills a new RightBorder through copyTo and casts the result back.
 */
package com.syterel.office.word;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class RightBorder extends Border
{
	public RightBorder()
	{
		
	}
	
	public RightBorder(StandardBorderStyle style)
	{
		super(style);
	}
	
	public RightBorder(InternalXMLStreamReader reader) throws XMLStreamException
	{
		super(reader);
	}
	
	@Override
	String getElementName()
	{
		return "right";
	}
	
	@Override
	public RightBorder clone()
	{
		return (RightBorder) copyTo(new RightBorder());
	}
}
