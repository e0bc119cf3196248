/*
 * Holds one legend entry's settings: the index it targets, a delete flag and text properties.
 * Parsing consumes events up to the closing chart-namespace legendEntry tag and stops there
 * without advancing, and toString writes idx and then either delete or txPr.
 */
package com.syterel.office.charts;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class LegendEntry
{
	/**
	 * -1 marks no index; toString writes idx only for values of 0 or more.
	 */
	private int index = -1;
	private boolean delete;
	private TextProperties textProperties = new TextProperties();

	public LegendEntry()
	{

	}

	LegendEntry(InternalXMLStreamReader reader) throws XMLStreamException
	{
		parse(reader);
	}

	private void parse(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String elementName = "legendEntry";

		while (true)
		{
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("idx") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				String value = reader.get().getAttributeValue(null, "val");

				if (value != null && value.length() > 0)
				{
					// A non-numeric val makes Integer.parseInt throw NumberFormatException, which
					// propagates out of the constructor.
					index = Integer.parseInt(value);
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("delete") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				String value = reader.get().getAttributeValue(null, "val");

				if (value != null && value.length() > 0)
				{
					delete = ChartsEnumUtil.parseBoolean(value);
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("txPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				textProperties = new TextProperties(reader);
			}

			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				break;
			}

			reader.get().next();
		}
	}

	@Override
	public LegendEntry clone()
	{
		LegendEntry copy = new LegendEntry();
		copy.index = index;
		copy.delete = delete;
		copy.textProperties = textProperties.clone();

		return copy;
	}

	@Override
	public String toString()
	{
		String str = "<c:legendEntry>";

		if (index >= 0)
		{
			str += "<c:idx val=\"" + index + "\" />";
		}

		String xml = textProperties.toString();

		// A deleted entry writes only the delete flag and drops any text properties, while a false
		// flag is not written at all; for example index 2 with delete set yields an idx element
		// with val 2 followed by a delete element with val 1.
		if (delete)
		{
			str += "<c:delete val=\"1\" />";
		}
		else if (!TextProperties.isEmptyProperties(xml))
		{
			str += xml;
		}

		str += "</c:legendEntry>";

		return str;
	}

	/**
	 * A negative index makes toString leave out the idx element.
	 */
	public void setIndex(int index)
	{
		this.index = index;
	}
}
