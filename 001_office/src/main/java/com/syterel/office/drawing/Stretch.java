/*
 * Models the DrawingML stretch element, which holds at most one fillRect child. Parsing hands any
 * fillRect start tag to FillRectangle and stops on the stretch end tag. clone deep-copies that
 * child, and toString wraps the child's XML in a:stretch tags, leaving the pair empty when no
 * child was read.
 */
package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class Stretch
{
	private FillRectangle fillRectangle;

	public Stretch()
	{

	}

	public Stretch(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String elementName = "stretch";

		while (true)
		{
			// FillRectangle consumes its element up to its own end tag, so the stretch end check
			// below fails for that event and next() moves on. A second fillRect would replace the
			// first.
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("fillRect") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				fillRectangle = new FillRectangle(reader);
			}

			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				break;
			}

			reader.get().next();
		}
	}

	@Override
	public Stretch clone()
	{
		Stretch copy = new Stretch();

		if (fillRectangle != null)
		{
			copy.fillRectangle = fillRectangle.clone();
		}

		return copy;
	}

	@Override
	public String toString()
	{
		String xml = "<a:stretch>";

		if (fillRectangle != null)
		{
			xml += fillRectangle.toString();
		}

		xml += "</a:stretch>";

		return xml;
	}
}
