/*
 * Reads and writes a w:fitText element: a w:val width and a w:id, both ints. The constructor
 * leaves the reader on the closing w:fitText tag, and toString writes only the values that were
 * set.
 */
package com.syterel.office.word;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import javax.xml.stream.XMLStreamException;

public class ManualRunWidth
{
	/**
	 * -1 marks an unset width. toString writes any value of zero or more, so val="0" round-trips.
	 */
	private int width = -1;
	/**
	 * Integer.MIN_VALUE marks a missing w:id.
	 */
	private int id = Integer.MIN_VALUE;

	public ManualRunWidth()
	{
	}

	ManualRunWidth(InternalXMLStreamReader reader) throws XMLStreamException
	{
		parse(reader);
	}

	/**
	 * An empty attribute is ignored. Non-numeric text throws NumberFormatException before the
	 * reader moves.
	 */
	private void parse(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String widthValue = reader.get().getAttributeValue(Util.W, "val");
		String idValue = reader.get().getAttributeValue(Util.W, "id");

		if (widthValue != null && widthValue.length() > 0)
		{
			width = Integer.parseInt(widthValue);
		}

		if (idValue != null && idValue.length() > 0)
		{
			id = Integer.parseInt(idValue);
		}

		while (true)
		{
			// Stops on the first w:fitText end tag.
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("fitText") && reader.get().getNamespaceURI().equals(Util.W))
			{
				break;
			}

			reader.get().next();
		}
	}

	@Override
	public ManualRunWidth clone()
	{
		ManualRunWidth manualRunWidth = new ManualRunWidth();
		manualRunWidth.width = width;
		manualRunWidth.id = id;

		return manualRunWidth;
	}

	@Override
	public String toString()
	{
		String attributes = "";

		if (width >= 0)
		{
			attributes += " w:val=\"" + width + "\"";
		}

		if (id > Integer.MIN_VALUE)
		{
			attributes += " w:id=\"" + id + "\"";
		}

		return "<w:fitText" + attributes + "/>";
	}
}
