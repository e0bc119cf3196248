/*
 * A hue offset color transform, a:hueOff, holding one integer val, with Integer.MIN_VALUE meaning
 * no val. The reader constructor parses val and advances to the closing hueOff tag. toString
 * writes a self-closing tag that includes val only when it is set.
 */
package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class HueOffset extends ColorTransform
{
	private int value = Integer.MIN_VALUE;
	
	public HueOffset()
	{
	}

	HueOffset(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String tagName = "hueOff";

		String valString = reader.get().getAttributeValue(null, "val");

		// An empty or missing val keeps the marker. Non-numeric text throws NumberFormatException.
		if (valString != null && valString.length() > 0)
		{
			value = Integer.parseInt(valString);
		}

		// The test comes before advancing, so the loop leaves the reader on the closing hueOff tag
		// rather than past it.
		while (!(reader.get().isEndElement() == true && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(tagName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")))
		{
			reader.get().next();
		}
	}
	
	@Override
	public HueOffset clone()
	{
		HueOffset copy = new HueOffset();
		copy.value = value;
		
		return copy;
	}

	@Override
	public String toString()
	{
		String startTag = "<a:hueOff";

		String valString = "";

		// Negative offsets are written too. For example, -10 gives <a:hueOff val="-10"/>, and only
		// the unset marker gives <a:hueOff/>.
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
