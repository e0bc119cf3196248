/*
 * Wraps an optional manual layout for a chart element, read from a c:layout element and written
 * back in the same form. Parsing scans events until the closing layout tag and builds a
 * ManualLayout from a chart-namespace manualLayout start, the last one winning. With none,
 * manualLayout stays null, clone leaves it null and toString yields an empty c:layout pair.
 */
package com.syterel.office.charts;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class Layout
{
	/**
	 * Null means no manual layout; only the reader constructor sets it.
	 */
	private ManualLayout manualLayout;

	public Layout()
	{

	}

	Layout(InternalXMLStreamReader reader) throws XMLStreamException
	{
		parse(reader);
	}

	private void parse(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String elementName = "layout";

		while (true)
		{
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("manualLayout") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				manualLayout = new ManualLayout(reader);
			}

			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				break;
			}

			reader.get().next();
		}
	}

	@Override
	public Layout clone()
	{
		Layout copy = new Layout();

		if (manualLayout != null)
		{
			copy.manualLayout = manualLayout.clone();
		}

		return copy;
	}

	@Override
	public String toString()
	{
		String str = "<c:layout>";

		if (manualLayout != null)
		{
			str += manualLayout.toString();
		}

		str += "</c:layout>";

		return str;
	}
}
