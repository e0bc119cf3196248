/*
 * Holds a cached series of numeric points and an optional format code, parsed from a "numCache"
 * element and written back by toString. Each "pt" child becomes a NumericPoint appended in
 * document order, and "formatCode" text is captured. Any other child, including "ptCount", is
 * skipped. clone copies the format and clones every point.
 */
package com.syterel.office.charts;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

public class NumberCache
{
	private List<NumericPoint> numericPoints = new ArrayList<NumericPoint>();
	private String format;

	public NumberCache()
	{

	}
	
	NumberCache(InternalXMLStreamReader reader) throws XMLStreamException
	{
		parseElements(reader);
	}
	
	private void parseElements(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String END_TAG = "numCache";
		
		while (true)
		{
			// Unlike NumberLiteral, this class does not store ptCount; the count is recomputed
			// from the list when writing.
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("pt") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				NumericPoint point = new NumericPoint(reader);
				numericPoints.add(point);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("formatCode") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				format = reader.get().getElementText();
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

	public NumberCache clone()
	{
		NumberCache copy = new NumberCache();
		copy.format = format;

		for (NumericPoint point : numericPoints)
		{
			copy.numericPoints.add(point.clone());
		}
		
		return copy;
	}

	public String toString()
	{
		String str = "<c:numCache>";

		if (format != null)
		{
			str += "<c:formatCode>" + Util.encodeEscapeCharacters(format) + "</c:formatCode>";
		}
		
		// The written count is the list size, so three points give ptCount val="3" and an empty
		// list omits ptCount. A different count given in the source is not kept.
		if (numericPoints.size() > 0)
		{
			str += "<c:ptCount val=\"" + numericPoints.size() + "\" />";
		}
		
		for (int i = 0; i < numericPoints.size(); i++)
		{
			str += numericPoints.get(i).toString(); 
		}
		
		str += "</c:numCache>";
		
		return str;
	}

	/**
	 * Returns the live list; points added here are counted and written by toString.
	 */
	public List<NumericPoint> getNumericPoints()
	{
		return numericPoints;
	}

	public String getFormat()
	{
		return format;
	}

	public void setFormat(String format)
	{
		this.format = format;
	}
}
