package com.syterel.office.word;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class TopRightBottomLeftDiagonalBorder extends Border
{
	public TopRightBottomLeftDiagonalBorder()
	{
		
	}
	
	public TopRightBottomLeftDiagonalBorder(StandardBorderStyle style)
	{
		super(style);
	}
	
	public TopRightBottomLeftDiagonalBorder(InternalXMLStreamReader reader) throws XMLStreamException
	{
		super(reader);
	}
	
	@Override
	String getElementName()
	{
		return "tr2bl";
	}
	
	@Override
	public TopRightBottomLeftDiagonalBorder clone()
	{
		return (TopRightBottomLeftDiagonalBorder) copyTo(new TopRightBottomLeftDiagonalBorder());
	}
}
