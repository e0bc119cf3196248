/*
 * Holds a redMod colour transform that is parsed from or written as a DrawingML redMod element
 * carrying an optional integer val.
 */
package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class RedModulation extends ColorTransform
{
	/**
	 * Integer.MIN_VALUE is the unset marker. With it in place toString writes <a:redMod/>, and any
	 * other value, such as 50, gives <a:redMod val="50"/>.
	 */
	private int value = Integer.MIN_VALUE;

	public RedModulation()
	{

	}

	RedModulation(InternalXMLStreamReader reader) throws XMLStreamException
	{
		parseXml(reader, this);
	}

	private void parseXml(InternalXMLStreamReader reader, RedModulation redMod) throws XMLStreamException
	{
		String elementName = "redMod";

		String value = reader.get().getAttributeValue(null, "val");

		// Non-integer text in val throws NumberFormatException from Integer.parseInt, which
		// escapes the constructor.
		if (value != null && value.length() > 0)
		{
			redMod.value = Integer.parseInt(value);
		}

		// Advances until the matching redMod end element in the DrawingML main namespace.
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
	public RedModulation clone()
	{
		RedModulation copy = new RedModulation();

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

		String xml = "<a:redMod" + valueString + "/>";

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
