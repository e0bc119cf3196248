/*
 * Models a multi-level string cache as an ordered list of Level children plus an optional point
 * count, parsed from a "multiLvlStrCache" element and serialized back with toString. Parsing
 * collects each "lvl" child in document order and reads the "val" attribute of "ptCount". clone
 * copies every level through Level.clone.
 */
package com.syterel.office.charts;

import com.syterel.office.InternalXMLStreamReader;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

public class MultiLevelStringCache
{
	private List<Level> levels = new ArrayList<Level>();
	/**
	 * -1 marks an absent point count; toString writes ptCount only when the value is zero or more.
	 */
	private int pointCount = -1;

	public MultiLevelStringCache()
	{

	}
	
	MultiLevelStringCache(InternalXMLStreamReader reader) throws XMLStreamException
	{
		parseElements(reader);
	}

	private void parseElements(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String END_TAG = "multiLvlStrCache";
		
		while (true)
		{
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("lvl") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				Level level = new Level(reader);
				levels.add(level);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("ptCount") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				String value = reader.get().getAttributeValue(null, "val");

				if (value != null && value.length() > 0)
				{
					// A non-numeric "val" makes Integer.parseInt throw NumberFormatException out
					// of the constructor. A missing or empty value keeps -1.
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

	public MultiLevelStringCache clone()
	{
		MultiLevelStringCache copy = new MultiLevelStringCache();
		
		for (Level level : levels)
		{
			copy.levels.add(level.clone());
		}
		
		copy.pointCount = pointCount;
		
		return copy;
	}

	public String toString()
	{
		String str = "<c:multiLvlStrCache>";
		
		// Output order is fixed as ptCount, then levels, whatever the source order. For example,
		// pointCount 3 with two levels gives ptCount val="3" followed by both level strings.
		if (pointCount >= 0)
		{
			str += "<c:ptCount val=\"" + pointCount + "\" />";
		}
		
		for (int i = 0; i < levels.size(); i++)
		{
			str += levels.get(i).toString(); 
		}
		
		str += "</c:multiLvlStrCache>";
		
		return str;
	}

	/**
	 * Returns the backing list itself, so adding or removing through it changes what toString
	 * writes.
	 */
	public List<Level> getLevels()
	{
		return levels;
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
