/*
 * Represents one numeric data point with an index, an optional format code and a value string,
 * read from a "pt" element and written back as "c:pt" markup by toString. Attributes are read from
 * the start tag first. The loop then captures the "v" child text until the closing "pt" tag.
 */
package com.syterel.office.charts;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import javax.xml.stream.XMLStreamException;

public class NumericPoint
{
	/**
	 * -1 stands for no index; toString then omits the idx attribute.
	 */
	private int index = -1;
	private String format;
	private String value;

	public NumericPoint()
	{

	}
	
	/**
	 * Leaves format null, so the written point has only the value and, when non-negative, the idx
	 * attribute.
	 */
	public NumericPoint(int index, String value)
	{
		this.index = index;
		this.value = value;
	}
	
	NumericPoint(InternalXMLStreamReader reader) throws XMLStreamException
	{
		parseElements(reader);
	}

	private void parseElements(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String END_TAG = "pt";
		
		format = reader.get().getAttributeValue(null, "formatCode");
		String idx = reader.get().getAttributeValue(null, "idx");

		if (idx != null && idx.length() > 0)
		{
			// A non-numeric idx makes Integer.parseInt throw NumberFormatException; a missing or
			// empty idx keeps -1.
			index = Integer.parseInt(idx);
		}

		while (true)
		{
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("v") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				value = reader.get().getElementText();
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

	public NumericPoint clone()
	{
		NumericPoint copy = new NumericPoint();
		copy.format = format;
		copy.index = index;
		copy.value = value;
		
		return copy;
	}

	public String toString()
	{
		String str = "";

		// For example, index 2 with null format and null value gives "<c:pt idx="2"></c:pt>".
		// Attributes come before the closing bracket, then the value element.
		if (index >= 0)
		{
			str += " idx=\"" + index + "\"";
		}
		
		if (format != null)
		{
			str += " formatCode=\"" + Util.encodeEscapeCharacters(format) + "\"";
		}
		
		str = "<c:pt" + str + ">";

		if (value != null)
		{
			str += "<c:v>" + Util.encodeEscapeCharacters(value) + "</c:v>";
		}

		str += "</c:pt>";
		
		return str;
	}

	public int getIndex()
	{
		return index;
	}

	public void setIndex(int index)
	{
		this.index = index;
	}

	public String getFormat()
	{
		return format;
	}

	public void setFormat(String format)
	{
		this.format = format;
	}

	public String getValue()
	{
		return value;
	}

	public void setValue(String value)
	{
		this.value = value;
	}
}
