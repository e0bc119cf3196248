/*
 * Reads, copies and writes a wp:extent element holding a width and height as Unit values. The
 * reading constructor turns the cx and cy attributes into Units and skips to the end tag; toString
 * writes each set dimension through toEnglishMetricUnit.
 */
package com.syterel.office.word.drawing;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Unit;

import javax.xml.stream.XMLStreamException;

/**
 * The width and height of a drawing object (wp:extent).
 */
public class DrawingObjectSize
{
	private Unit width;
	private Unit height;

	public DrawingObjectSize()
	{

	}

	public DrawingObjectSize(Unit width, Unit height)
	{
		this.width = width;
		this.height = height;
	}

	DrawingObjectSize(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String cx = reader.get().getAttributeValue(null, "cx");
		String cy = reader.get().getAttributeValue(null, "cy");

		// A missing or empty attribute leaves that dimension null rather than handing an empty
		// string to Unit.
		if (cx != null && cx.length() > 0)
		{
			width = new Unit(cx);
		}

		if (cy != null && cy.length() > 0)
		{
			height = new Unit(cy);
		}

		while (true)
		{
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null
				&& reader.get().getLocalName().equals("extent") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/wordprocessingDrawing"))
			{
				break;
			}

			reader.get().next();
		}
	}

	@Override
	public DrawingObjectSize clone()
	{
		DrawingObjectSize copy = new DrawingObjectSize();

		// Null dimensions stay null in the copy; set ones are copied through Unit.clone.
		if (width != null)
		{
			copy.width = width.clone();
		}

		if (height != null)
		{
			copy.height = height.clone();
		}

		return copy;
	}

	@Override
	public String toString()
	{
		String attributesString = "";

		// Each null dimension drops its attribute, so an unset size prints as <wp:extent/>.
		if (width != null)
		{
			attributesString += " cx=\"" + width.toEnglishMetricUnit() + "\"";
		}

		if (height != null)
		{
			attributesString += " cy=\"" + height.toEnglishMetricUnit() + "\"";
		}

		return "<wp:extent" + attributesString + "/>";
	}

	public Unit getWidth()
	{
		return width;
	}

	public void setWidth(Unit width)
	{
		this.width = width;
	}

	public Unit getHeight()
	{
		return height;
	}

	public void setHeight(Unit height)
	{
		this.height = height;
	}
}
