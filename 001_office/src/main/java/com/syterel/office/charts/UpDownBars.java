/*
 * Reads and writes a chart's c:upDownBars element: an optional gap width and optional up and down
 * bar children. parse walks the stream to the upDownBars end tag, takes gapWidth from its val
 * attribute, and hands upBars and downBars to their own constructors. toString writes only the
 * parts that were set, in the order gap width, up bars, down bars.
 */
package com.syterel.office.charts;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class UpDownBars
{
	/**
	 * -1 marks the width as unset; toString skips any negative value, so a negative val read from
	 * XML is not written back.
	 */
	private int gapWidth = -1;
	private UpBars upBars;
	private DownBars downBars;

	public UpDownBars()
	{

	}

	UpDownBars(InternalXMLStreamReader reader) throws XMLStreamException
	{
		parse(reader);
	}

	private void parse(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String elementName = "upDownBars";

		while (true)
		{
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("gapWidth") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				String value = reader.get().getAttributeValue(null, "val");

				// A missing or empty val leaves gapWidth at -1; a non-numeric value makes
				// Integer.parseInt throw NumberFormatException, which ends the parse.
				if (value != null && value.length() > 0)
				{
					gapWidth = Integer.parseInt(value);
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("upBars") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				upBars = new UpBars(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("downBars") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				downBars = new DownBars(reader);
			}

			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				break;
			}

			reader.get().next();
		}
	}

	@Override
	public UpDownBars clone()
	{
		UpDownBars copy = new UpDownBars();
		copy.gapWidth = gapWidth;

		if (upBars != null)
		{
			copy.upBars = upBars.clone();
		}

		if (downBars != null)
		{
			copy.downBars = downBars.clone();
		}

		return copy;
	}

	@Override
	public String toString()
	{
		String str = "<c:upDownBars>";

		// For example, val="150" gives gapWidth 150 and writes <c:gapWidth val="150" />; a default
		// object writes only <c:upDownBars></c:upDownBars>.
		if (gapWidth >= 0)
		{
			str += "<c:gapWidth val=\"" + gapWidth + "\" />";
		}

		if (upBars != null)
		{
			str += upBars.toString();
		}

		if (downBars != null)
		{
			str += downBars.toString();
		}

		str += "</c:upDownBars>";

		return str;
	}
}
