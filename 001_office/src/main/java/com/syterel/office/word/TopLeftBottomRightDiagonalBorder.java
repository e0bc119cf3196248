package com.syterel.office.word;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class TopLeftBottomRightDiagonalBorder extends Border
{
	public TopLeftBottomRightDiagonalBorder()
	{
		
	}
	
	public TopLeftBottomRightDiagonalBorder(StandardBorderStyle style)
	{
		super(style);
	}
	
	public TopLeftBottomRightDiagonalBorder(InternalXMLStreamReader reader) throws XMLStreamException
	{
		super(reader);
	}
	
	@Override
	String getElementName()
	{
		return "tl2br";
	}
	
	@Override
	public TopLeftBottomRightDiagonalBorder clone()
	{
		return (TopLeftBottomRightDiagonalBorder) copyTo(new TopLeftBottomRightDiagonalBorder());
	}
}
