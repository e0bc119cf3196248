package com.syterel.office.word;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class TopBorder extends Border
{
	public TopBorder()
	{
		
	}
	
	public TopBorder(StandardBorderStyle style)
	{
		super(style);
	}
	
	public TopBorder(InternalXMLStreamReader reader) throws XMLStreamException
	{
		super(reader);
	}
	
	@Override
	String getElementName()
	{
		return "top";
	}
	
	@Override
	public TopBorder clone()
	{
		return (TopBorder) copyTo(new TopBorder());
	}
}
