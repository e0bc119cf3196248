/*
 * Holds one integer from the val attribute of a DrawingML secondPiePt element and writes it back
 * as a self-closing c:secondPiePt tag. -1 means no value.
 */
package com.syterel.office.charts;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class SecondPiePoint
{
	private int value = -1;

	public SecondPiePoint()
	{
	}

	public SecondPiePoint(int value)
	{
		this.value = value;
	}

	SecondPiePoint(InternalXMLStreamReader reader) throws XMLStreamException
	{
		readXml(reader);
	}
	
	/**
	 * val is read from the secondPiePt start element itself, so the reader must be on or before
	 * it. The loop ends at the matching end tag, and a non-integer val makes Integer.parseInt
	 * throw NumberFormatException.
	 */
	private void readXml(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String elementName = "secondPiePt";
		
		while (true)
		{
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				String stringValue = reader.get().getAttributeValue(null, "val");

				if (stringValue != null && stringValue.length() > 0)
				{
					value = Integer.parseInt(stringValue);
				}
			}

			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				break;
			}

			reader.get().next();
		}
	}

	/**
	 * Copies the single int value.
	 */
	@Override
	public SecondPiePoint clone()
	{
		SecondPiePoint copy = new SecondPiePoint();

		copy.value = this.value;

		return copy;
	}

	@Override
	public String toString()
	{
		String value = "<c:secondPiePt";

		// A value of 3 gives <c:secondPiePt val="3" />, and -1 or any other negative value gives
		// <c:secondPiePt />.
		if (this.value >= 0)
		{
			value += " val=\"" + this.value + "\"";
		}

		value += " />";

		return value;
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
