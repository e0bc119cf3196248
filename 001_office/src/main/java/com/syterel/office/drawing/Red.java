/*
 * Holds one red colour transform that is read from or written as a DrawingML red element with an
 * optional integer val.
 */
package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class Red extends ColorTransform
{
	/**
	 * Integer.MIN_VALUE marks val as unset. Every other int, negative ones included, counts as set
	 * and is written.
	 */
	private int value = Integer.MIN_VALUE;

	public Red()
	{

	}

	Red(InternalXMLStreamReader reader) throws XMLStreamException
	{
		parseXml(reader, this);
	}

	private void parseXml(InternalXMLStreamReader reader, Red red) throws XMLStreamException
	{
		String elementName = "red";

		String value = reader.get().getAttributeValue(null, "val");

		// A val that is not an integer makes Integer.parseInt throw NumberFormatException out of
		// the constructor.
		if (value != null && value.length() > 0)
		{
			red.value = Integer.parseInt(value);
		}

		// Steps over all events until the matching red end element in the DrawingML main
		// namespace.
		while (true)
		{
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				break;
			}

			reader.get().next();
		}
	}

	@Override
	public Red clone()
	{
		Red copy = new Red();

		copy.value = value;

		return copy;
	}

	@Override
	public String toString()
	{
		String valueString = "";

		if (value > Integer.MIN_VALUE)
		{
			valueString += " val=\"" + value + "\"";
		}

		String xml = "<a:red" + valueString + "/>";

		return xml;
	}

	public int getValue()
	{
		return value;
	}

	public void setValue(int value)
	{
		this.value = value;
	}
}
