/*
 * Holds the three line-end settings of a DrawingML tailEnd element, length, type and width, each
 * an enum defaulting to NONE. The reader constructor reads len, type and w from the current start
 * element and then skips to the closing tailEnd tag. toString writes a self-closing a:tailEnd
 * carrying only the settings that are not NONE.
 */
package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class TailEnd
{
	/**
	 * NONE marks an unset attribute in all three fields; a missing or empty attribute keeps it.
	 */
	private LineEndLength length = LineEndLength.NONE;
	private LineEndType type = LineEndType.NONE;
	private LineEndWidth width = LineEndWidth.NONE;

	public TailEnd()
	{

	}

	/**
	 * Package-private; expects the reader on the tailEnd start element and leaves it on the
	 * matching end tag.
	 */
	TailEnd(InternalXMLStreamReader reader) throws XMLStreamException
	{
		readElement(reader);
	}

	private void readElement(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String elementName = "tailEnd";

		String lengthString = reader.get().getAttributeValue(null, "len");
		String typeString = reader.get().getAttributeValue(null, "type");
		String widthString = reader.get().getAttributeValue(null, "w");

		if (lengthString != null && lengthString.length() > 0)
		{
			length = DrawingEnumUtil.parseLineEndLength(lengthString);
		}

		if (typeString != null && typeString.length() > 0)
		{
			type = DrawingEnumUtil.parseLineEndType(typeString);
		}

		if (widthString != null && widthString.length() > 0)
		{
			width = DrawingEnumUtil.parseLineEndWidth(widthString);
		}

		// Skip to the closing tag of this element
		while (true)
		{
			// Any child content is skipped; the loop ends at the first tailEnd end tag in the
			// DrawingML namespace.
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				break;
			}

			reader.get().next();
		}
	}

	@Override
	public TailEnd clone()
	{
		TailEnd clone = new TailEnd();

		// All three fields are enums, so copying the references gives an independent copy.
		clone.length = this.length;
		clone.type = this.type;
		clone.width = this.width;

		return clone;
	}

	@Override
	public String toString()
	{
		String attributes = "";

		// Attributes are written in the order type, w, len, unlike the order they are read;
		// attribute order has no meaning in XML. A tail end with all three fields NONE gives just
		// <a:tailEnd/>.
		if (type != LineEndType.NONE)
		{
			attributes += " type=\"" + DrawingEnumUtil.formatLineEndType(type) + "\"";
		}

		if (width != LineEndWidth.NONE)
		{
			attributes += " w=\"" + DrawingEnumUtil.formatLineEndWidth(width) + "\"";
		}

		if (length != LineEndLength.NONE)
		{
			attributes += " len=\"" + DrawingEnumUtil.formatLineEndLength(length) + "\"";
		}

		String elementString = "<a:tailEnd" + attributes + "/>";

		return elementString;
	}

	public LineEndLength getLength()
	{
		return length;
	}

	public void setLength(LineEndLength length)
	{
		this.length = length;
	}

	public LineEndType getType()
	{
		return type;
	}

	public void setType(LineEndType type)
	{
		this.type = type;
	}

	public LineEndWidth getWidth()
	{
		return width;
	}

	public void setWidth(LineEndWidth width)
	{
		this.width = width;
	}
}
