/*
 * Reads and writes the DrawingML buSzPct element, whose single val attribute is kept as an int.
 * The reader constructor expects to be on the start tag, reads val, and skips to the buSzPct end
 * tag. toString writes val back only when it differs from the Integer.MIN_VALUE sentinel.
 */
package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class TextBulletSizePercent extends TextBulletSize
{
	/**
	 * Integer.MIN_VALUE means val is absent, both after parsing an element without it and after
	 * setValue(Integer.MIN_VALUE).
	 */
	private int value = Integer.MIN_VALUE;

	public TextBulletSizePercent()
	{

	}

	TextBulletSizePercent(InternalXMLStreamReader reader) throws XMLStreamException
	{
		parse(reader);
	}

	private void parse(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String elementName = "buSzPct";

		String valueValue = reader.get().getAttributeValue(null, "val");

		// For example, val="50000" stores 50000 and toString then gives <a:buSzPct val="50000"/>.
		// A non-numeric val throws NumberFormatException.
		if (valueValue != null && valueValue.length() > 0)
		{
			value = Integer.parseInt(valueValue);
		}

		// The loop stops on the buSzPct end tag without calling next(), so the caller advances
		// past it.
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
	public TextBulletSizePercent clone()
	{
		TextBulletSizePercent copy = new TextBulletSizePercent();

		copy.value = value;

		return copy;
	}

	@Override
	public String toString()
	{
		String attributes = "";

		if (value > Integer.MIN_VALUE)
		{
			attributes += " val=\"" + value + "\"";
		}

		return "<a:buSzPct" + attributes + "/>";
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
