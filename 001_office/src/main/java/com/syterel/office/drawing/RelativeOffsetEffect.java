/*
 * Holds a relative offset effect that is parsed from or written as a DrawingML relOff element,
 * with tx and ty kept as integers. The reader constructor reads both attributes and advances to
 * the matching end element, and toString writes whichever offsets are set.
 */
package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class RelativeOffsetEffect
{
	/**
	 * -1 is the unset marker for both offsets. toString writes tx or ty only when the value is
	 * zero or more, so any negative value, whether set here or parsed, gives no attribute.
	 */
	private int xOffset = -1;
	private int yOffset = -1;

	public RelativeOffsetEffect()
	{

	}

	RelativeOffsetEffect(InternalXMLStreamReader reader) throws XMLStreamException
	{
		parseXml(reader);
	}

	private void parseXml(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String elementName = "relOff";

		String xOffsetValue = reader.get().getAttributeValue(null, "tx");
		String yOffsetValue = reader.get().getAttributeValue(null, "ty");

		if (xOffsetValue != null && xOffsetValue.length() > 0)
		{
			// Integer.parseInt throws NumberFormatException for non-integer text, and that
			// exception escapes the constructor.
			xOffset = Integer.parseInt(xOffsetValue);
		}

		if (yOffsetValue != null && yOffsetValue.length() > 0)
		{
			yOffset = Integer.parseInt(yOffsetValue);
		}

		// Steps over everything up to the matching relOff end element in the DrawingML main
		// namespace.
		while (true)
		{
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				break;
			}

			reader.get().next();
		}
	}

	@Override
	public RelativeOffsetEffect clone()
	{
		RelativeOffsetEffect copy = new RelativeOffsetEffect();

		// Both fields are plain ints, so copying them directly gives a fully independent copy.
		copy.xOffset = xOffset;
		copy.yOffset = yOffset;

		return copy;
	}

	@Override
	public String toString()
	{
		String elementString = "";

		if (xOffset >= 0)
		{
			elementString += " tx=\"" + xOffset + "\"";
		}

		if (yOffset >= 0)
		{
			elementString += " ty=\"" + yOffset + "\"";
		}

		// With xOffset 0 and yOffset unset, this gives <a:relOff tx="0"/>.
		String xml = "<a:relOff" + elementString + "/>";

		return xml;
	}

	public int getXOffset()
	{
		return xOffset;
	}

	public void setXOffset(int xOffset)
	{
		this.xOffset = xOffset;
	}

	public int getYOffset()
	{
		return yOffset;
	}

	public void setYOffset(int yOffset)
	{
		this.yOffset = yOffset;
	}
}
