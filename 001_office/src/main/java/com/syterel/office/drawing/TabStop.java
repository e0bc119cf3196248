/*
 * Holds one DrawingML tab stop, a position and an alignment, read from an a:tab element and
 * written back as a self-closing a:tab. The reader constructor calls readElement, which reads both
 * attributes from the current start element and then skips forward to the closing tab tag,
 * ignoring any content in between.
 */
package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Unit;

import javax.xml.stream.XMLStreamException;

public class TabStop
{
	private Unit position;
	private TextTabAlignmentType alignment = TextTabAlignmentType.NONE;

	public TabStop()
	{

	}

	/**
	 * Package-private; the reader must be on the tab start element, because attributes are read
	 * before it advances.
	 */
	TabStop(InternalXMLStreamReader reader) throws XMLStreamException
	{
		readElement(reader);
	}

	private void readElement(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String elementName = "tab";

		String posString = reader.get().getAttributeValue(null, "pos");
		String algnString = reader.get().getAttributeValue(null, "algn");

		// A missing or empty pos leaves position null, and toString then writes no pos attribute.
		if (posString != null && posString.length() > 0)
		{
			position = new Unit(posString);
		}

		if (algnString != null && algnString.length() > 0)
		{
			alignment = DrawingEnumUtil.parseTextTabAlignmentType(algnString);
		}

		// Skip to the closing tag of this element
		while (true)
		{
			// Stops at the first tab end tag in the DrawingML namespace and leaves the reader on
			// it for the caller to advance.
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				break;
			}

			reader.get().next();
		}
	}

	@Override
	public TabStop clone()
	{
		TabStop clone = new TabStop();

		// position is cloned so the copy does not share its Unit with this stop.
		if (position != null)
		{
			clone.position = position.clone();
		}

		clone.alignment = alignment;

		return clone;
	}

	@Override
	public String toString()
	{
		String attributes = "";

		if (position != null)
		{
			// Written through toEnglishMetricUnit, whatever unit the position was given in.
			attributes += " pos=\"" + position.toEnglishMetricUnit() + "\"";
		}

		if (alignment != TextTabAlignmentType.NONE)
		{
			// Appended through the parseTextTabAlignmentType overload that takes the enum; NONE
			// leaves the attribute out.
			attributes += " algn=\"" + DrawingEnumUtil.parseTextTabAlignmentType(alignment) + "\"";
		}

		String elementString = "<a:tab" + attributes + "/>";

		return elementString;
	}

	public Unit getPosition()
	{
		return position;
	}

	public void setPosition(Unit position)
	{
		this.position = position;
	}

	public TextTabAlignmentType getAlignment()
	{
		return alignment;
	}

	public void setAlignment(TextTabAlignmentType alignment)
	{
		this.alignment = alignment;
	}
}
