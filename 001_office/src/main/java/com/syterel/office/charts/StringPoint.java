/*
 * Represents one indexed string value, read from a pt element's idx attribute and v child and
 * written back as c:pt XML with the value escaped.
 */
package com.syterel.office.charts;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import javax.xml.stream.XMLStreamException;

public class StringPoint
{
	private int index = -1;
	private String value;

	public StringPoint()
	{

	}

	public StringPoint(int index, String value)
	{
		this.index = index;
		this.value = value;
	}

	StringPoint(InternalXMLStreamReader reader) throws XMLStreamException
	{
		parseElements(reader);
	}

	private void parseElements(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String END_TAG = "pt";

		// idx is read from the current event before the loop, so the reader must be on the pt
		// start element when the constructor is called; a missing or empty idx keeps -1.
		String idx = reader.get().getAttributeValue(null, "idx");

		if (idx != null && idx.length() > 0)
		{
			index = Integer.parseInt(idx);
		}

		while (true)
		{
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("v") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				// getElementText consumes the v element's text and leaves the reader on its end
				// tag, which the pt end check below does not match.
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

	public StringPoint clone()
	{
		StringPoint copy = new StringPoint();
		copy.index = index;
		copy.value = value;

		return copy;
	}

	public String toString()
	{
		String str = "";

		// Index 2 with value x gives <c:pt idx="2"><c:v>x</c:v></c:pt>; index -1 drops the
		// attribute and a null value drops the v element.
		if (index >= 0)
		{
			str += " idx=\"" + index + "\"";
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

	public String getValue()
	{
		return value;
	}

	public void setValue(String value)
	{
		this.value = value;
	}
}
