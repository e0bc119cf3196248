package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

/**
 * Holds the colour chosen inside a DrawingML buClr element. The package-private reader constructor
 * offers every event inside buClr to ColorChoice.read, keeps the last non-null result and stops on
 * the buClr end tag. toString wraps the colour's XML in a:buClr tags, and clone deep-copies that
 * colour.
 */
public class TextBulletColorSpecified extends TextBulletColor
{
	private ColorChoice colorChoice;

	public TextBulletColorSpecified()
	{
	}

	TextBulletColorSpecified(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String elementName = "buClr";

		while (true)
		{
			// ColorChoice.read is tried on every event, including the buClr start tag; a null
			// result leaves the previous choice, so when several colours appear the last one wins.
			ColorChoice color = ColorChoice.read(reader);

			if (color != null)
			{
				colorChoice = color;
			}

			// The loop breaks on the buClr end tag without calling next(), leaving the caller to
			// advance.
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				break;
			}

			reader.get().next();
		}
	}

	@Override
	public TextBulletColorSpecified clone()
	{
		TextBulletColorSpecified copy = new TextBulletColorSpecified();

		if (colorChoice != null)
		{
			copy.colorChoice = colorChoice.clone();
		}

		return copy;
	}

	@Override
	public String toString()
	{
		String xml = "<a:buClr>";

		// With no colour read, the output is the empty pair <a:buClr></a:buClr>.
		if (colorChoice != null)
		{
			xml += colorChoice.toString();
		}

		xml += "</a:buClr>";

		return xml;
	}
}
