/*
 * Wraps a DrawingML lum color transform that carries one integer val. The value is read from the
 * start tag and written back as a self-closing a:lum element.
 */
package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class Luminance extends ColorTransform 
{
	/**
	 * Integer.MIN_VALUE marks "no val". Any other number, including a negative such as -20000, is
	 * written; setting MIN_VALUE drops the attribute.
	 */
	private int value = Integer.MIN_VALUE;

	public Luminance()
	{

	}

	Luminance(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String elementName = "lum";

		String temp = null;

		if ((temp = reader.get().getAttributeValue(null, "val")) != null && temp.length() > 0)
		{
			value = Integer.parseInt(temp);
		}

		while (true)
		{
			// Skips to the lum end tag in the main namespace and leaves the reader there.
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				break;
			}

			reader.get().next();
		}
	}

	@Override
	public Luminance clone()
	{
		Luminance luminance = new Luminance();

		luminance.value = value;

		return luminance;
	}

	@Override
	public String toString()
	{
		String a = "";
		String c = "";

		if (value > Integer.MIN_VALUE)
		{
			c += " val=" + "\"" + value + "\"";
		}

		a += "<a:lum" + c + "/>";

		return a;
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
