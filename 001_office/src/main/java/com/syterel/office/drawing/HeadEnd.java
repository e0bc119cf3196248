/*
 * Represents a DrawingML line head end as three enum settings: length, type and width, each NONE
 * when unset. Reading parses the len, type and w attributes and then skips ahead to the headEnd
 * end tag. toString writes only the settings that are not NONE.
 */
package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class HeadEnd 
{
	/**
	 * NONE marks an attribute as absent, both when reading and when writing.
	 */
	private LineEndLength length = LineEndLength.NONE;
	private LineEndType type = LineEndType.NONE;
	private LineEndWidth width =  LineEndWidth.NONE;

	public HeadEnd()
	{
		
	}

	HeadEnd(InternalXMLStreamReader xmlStreamReader) throws XMLStreamException
	{
		readFrom(xmlStreamReader);
	}

	/**
	 * Attributes are read first because they belong to the start tag the reader is on at entry;
	 * once the reader advances they can no longer be read. A missing or empty value leaves the
	 * NONE default. The loop then steps past any child events to the headEnd end tag in the
	 * drawingml main namespace and leaves the reader on it.
	 */
	private void readFrom(InternalXMLStreamReader xmlStreamReader) throws XMLStreamException
	{
		String localName = "headEnd";

		String lengthValue = xmlStreamReader.get().getAttributeValue(null, "len");
		String typeValue = xmlStreamReader.get().getAttributeValue(null, "type");
		String widthValue = xmlStreamReader.get().getAttributeValue(null, "w");

		if (lengthValue != null && lengthValue.length() > 0)
		{
			length = DrawingEnumUtil.parseLineEndLength(lengthValue);
		}

		if (typeValue != null && typeValue.length() > 0)
		{
			type = DrawingEnumUtil.parseLineEndType(typeValue);
		}

		if (widthValue != null && widthValue.length() > 0)
		{
			width = DrawingEnumUtil.parseLineEndWidth(widthValue);
		}

		while (!(xmlStreamReader.get().isEndElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals(localName) && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")))
		{
			xmlStreamReader.get().next();
		}
	}

	/**
	 * All three fields are enum values, so copying them field by field gives an independent copy.
	 */
	@Override
	public HeadEnd clone()
	{
		HeadEnd headEnd = new HeadEnd();
		headEnd.length = length;
		headEnd.type = type;
		headEnd.width = width;

		return headEnd;
	}

	@Override
	public String toString()
	{ 
		// Attributes are written in the order type, w, len. With a type set and width and length
		// NONE, the output is a:headEnd with only the type attribute; with all three NONE it is
		// the bare <a:headEnd/>.
		String attributes = "";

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

		String finalResult = "<a:headEnd" + attributes + "/>";	

		return finalResult;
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
