package com.syterel.office.word;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class VerticalInsideBorder extends Border
{
	public VerticalInsideBorder()
	{
		
	}
	
	public VerticalInsideBorder(StandardBorderStyle style)
	{
		super(style);
	}
	
	public VerticalInsideBorder(InternalXMLStreamReader reader) throws XMLStreamException
	{
		super(reader);
	}
	
	@Override
	String getElementName()
	{
		return "insideV";
	}
	
	@Override
	public VerticalInsideBorder clone()
	{
		return (VerticalInsideBorder) copyTo(new VerticalInsideBorder());
	}
}
