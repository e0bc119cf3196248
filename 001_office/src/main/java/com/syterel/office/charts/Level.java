/*
 * Holds one level of string points, the entries of a c:lvl element, in document order. Parsing
 * builds a StringPoint from each chart-namespace pt start it meets until the closing lvl tag,
 * where it stops without advancing. toString concatenates the points' XML inside a lvl pair, so an
 * empty level yields just the opening and closing tags.
 */
package com.syterel.office.charts;

import com.syterel.office.InternalXMLStreamReader;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

public class Level
{
	private List<StringPoint> stringPoints = new ArrayList<StringPoint>();

	public Level()
	{

	}

	Level(InternalXMLStreamReader reader) throws XMLStreamException
	{
		parseElements(reader);
	}

	private void parseElements(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String END_TAG = "lvl";

		while (true)
		{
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

	public Level clone()
	{
		Level copy = new Level();

		for (StringPoint point : stringPoints)
		{
			copy.stringPoints.add(point.clone());
		}

		return copy;
	}

	public String toString()
	{
		String str = "<c:lvl>";

		for (int i = 0; i < stringPoints.size(); i++)
		{
			str += stringPoints.get(i).toString();
		}

		str += "</c:lvl>";

		return str;
	}

	/**
	 * Returns the live list, so points added or removed through it are cloned and serialized with
	 * this level.
	 */
	public List<StringPoint> getStringPoints()
	{
		return stringPoints;
	}
}
