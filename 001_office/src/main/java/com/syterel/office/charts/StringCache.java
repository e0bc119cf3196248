/*
 * Holds the cached string points of a strCache element, reading each pt child through StringPoint
 * and writing them back with a point count derived from the list.
 */
package com.syterel.office.charts;

import com.syterel.office.InternalXMLStreamReader;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

public class StringCache
{
	private List<StringPoint> stringPoints = new ArrayList<StringPoint>();

	public StringCache()
	{

	}

	StringCache(InternalXMLStreamReader reader) throws XMLStreamException
	{
		parseElements(reader);
	}

	private void parseElements(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String END_TAG = "strCache";

		while (true)
		{
			// StringPoint's constructor returns on its own closing pt tag; that tag fails the
			// strCache end check, so next() moves on to the following sibling.
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("pt") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				StringPoint point = new StringPoint(reader);
				stringPoints.add(point);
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

	public StringCache clone()
	{
		StringCache copy = new StringCache();

		for (StringPoint point : stringPoints)
		{
			copy.stringPoints.add(point.clone());
		}

		return copy;
	}

	public String toString()
	{
		String str = "<c:strCache>";

		// The count comes from the list size, so three points give ptCount val="3" and an empty
		// cache writes no ptCount at all; any ptCount in the input is not stored.
		if (stringPoints.size() > 0)
		{
			str += "<c:ptCount val=\"" + stringPoints.size() + "\" />";
		}

		for (int i = 0; i < stringPoints.size(); i++)
		{
			str += stringPoints.get(i).toString();
		}

		str += "</c:strCache>";

		return str;
	}

	/**
	 * Returns the live list that toString counts.
	 */
	public List<StringPoint> getStringPoints()
	{
		return stringPoints;
	}
}
