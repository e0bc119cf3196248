/*
 * Holds the points of a strLit element together with an explicitly stored point count, parsing
 * both from the stream and writing them back as c:strLit XML.
 */
package com.syterel.office.charts;

import com.syterel.office.InternalXMLStreamReader;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

public class StringLiteral
{
	private List<StringPoint> stringPoints = new ArrayList<StringPoint>();
	/**
	 * -1 means no ptCount was read or set; the count is kept apart from the list, so it need not
	 * match the number of points.
	 */
	private int pointCount = -1;

	public StringLiteral()
	{

	}

	StringLiteral(InternalXMLStreamReader reader) throws XMLStreamException
	{
		parseElements(reader);
	}

	private void parseElements(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String END_TAG = "strLit";

		while (true)
		{
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("pt") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				StringPoint point = new StringPoint(reader);
				stringPoints.add(point);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("ptCount") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				String value = reader.get().getAttributeValue(null, "val");

				// A missing or empty val keeps -1; non-numeric text makes Integer.parseInt throw
				// NumberFormatException.
				if (value != null && value.length() > 0)
				{
					pointCount = Integer.parseInt(value);
				}
			}

			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(END_TAG) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				break;
			}
			else
			{
				// The loop stops on the closing strLit tag without advancing past it.
				reader.get().next();
			}
		}
	}

	public StringLiteral clone()
	{
		StringLiteral copy = new StringLiteral();

		for (StringPoint point : stringPoints)
		{
			copy.stringPoints.add(point.clone());
		}

		copy.pointCount = pointCount;

		return copy;
	}

	public String toString()
	{
		String str = "<c:strLit>";

		// Writes the stored count, not the list size: after setPointCount(5) with two points the
		// output still says val="5". A count of 0 is written, while -1 is not.
		if (pointCount >= 0)
		{
			str += "<c:ptCount val=\"" + pointCount + "\" />";
		}

		for (int i = 0; i < stringPoints.size(); i++)
		{
			str += stringPoints.get(i).toString();
		}

		str += "</c:strLit>";

		return str;
	}

	public List<StringPoint> getStringPoints()
	{
		return stringPoints;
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
