/*
 * Stores literal numeric chart data: an optional format code, a declared point count and an
 * ordered list of NumericPoint values, all parsed from a "numLit" element. The parse loop
 * dispatches on the three known children and skips any others until the closing "numLit" tag.
 * Point parsers leave the reader on their own end tag, which the loop then steps past. clone
 * copies the scalar fields and clones each point. toString emits format code, count and points in
 * that fixed order.
 */
package com.syterel.office.charts;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

public class NumberLiteral
{
	private String formatCode;
	private List<NumericPoint> numericPoints = new ArrayList<NumericPoint>();
	/**
	 * -1 means no ptCount was read or set; the value is kept independently of the list size.
	 */
	private int pointCount = -1;

	public NumberLiteral()
	{

	}
	
	NumberLiteral(InternalXMLStreamReader reader) throws XMLStreamException
	{
		parseElements(reader);
	}
	
	private void parseElements(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String END_TAG = "numLit";
		
		while (true)
		{
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("formatCode") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				formatCode = reader.get().getElementText();
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("pt") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				NumericPoint point = new NumericPoint(reader);
				numericPoints.add(point);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("ptCount") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				String value = reader.get().getAttributeValue(null, "val");

				if (value != null && value.length() > 0)
				{
					// Integer.parseInt throws NumberFormatException for a non-numeric "val", which
					// ends parsing with that exception.
					pointCount = Integer.parseInt(value);
				}
			}

			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(END_TAG) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				break;
			}
			else
			{
				reader.get().next();
			}
		}
	}

	public NumberLiteral clone()
	{
		NumberLiteral copy = new NumberLiteral();
		copy.formatCode = formatCode;

		for (NumericPoint point : numericPoints)
		{
			copy.numericPoints.add(point.clone());
		}
		
		copy.pointCount = pointCount;
		
		return copy;
	}

	public String toString()
	{
		String str = "<c:numLit>";

		if (formatCode != null)
		{
			str += "<c:formatCode>" + Util.encodeEscapeCharacters(formatCode) + "</c:formatCode>";
		}

		// The stored count is written as is, not the list size. A source with ptCount val="5" and
		// two pt children writes val="5" followed by those two points.
		if (pointCount >= 0)
		{
			str += "<c:ptCount val=\"" + pointCount + "\" />";
		}

		for (int i = 0; i < numericPoints.size(); i++)
		{
			str += numericPoints.get(i).toString(); 
		}
		
		str += "</c:numLit>";
		
		return str;
	}

	public String getFormatCode()
	{
		return formatCode;
	}

	public void setFormatCode(String formatCode)
	{
		this.formatCode = formatCode;
	}

	/**
	 * Returns the backing list, so callers edit the points in place; pointCount is not updated
	 * with it.
	 */
	public List<NumericPoint> getNumericPoints()
	{
		return numericPoints;
	}

	public int getPointCount()
	{
		return pointCount;
	}

	public void setPointCount(int pointCount)
	{
		this.pointCount = pointCount;
	}
}
