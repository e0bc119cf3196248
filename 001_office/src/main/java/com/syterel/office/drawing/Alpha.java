/*
 * Reads and writes an a:alpha color transform with one optional integer val attribute. The reader
 * constructor takes val from the current start element, then advances the stream until the
 * matching alpha end tag in the DrawingML main namespace, leaving the reader on that end tag.
 * toString emits a self-closing tag.
 */
package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class Alpha extends ColorTransform
{
	/**
	 * Integer.MIN_VALUE marks val as absent, and toString then leaves the attribute out.
	 */
	private int value = Integer.MIN_VALUE;
	
	public Alpha()
	{
	}

	Alpha(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String tagName = "alpha";

		String valString = reader.get().getAttributeValue(null, "val");

		if (valString != null && valString.length() > 0)
		{
			value = Integer.parseInt(valString);
		}

		while (!(reader.get().isEndElement() == true && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(tagName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")))
		{
			reader.get().next();
		}
	}
	
	@Override
	public Alpha clone()
	{
		Alpha copy = new Alpha();
		copy.value = value;
		
		return copy;
	}

	@Override
	public String toString()
	{
		String startTag = "<a:alpha";

		String valString = "";

		if (value > Integer.MIN_VALUE)
		{
			valString = " val=\"" + value + "\"";
		}

		startTag += valString;

		String endTag = "/>";

		return startTag + endTag;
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
