/*
 * Holds a chart's header and footer texts and three page flags, read from a headerFooter element
 * and written back as c:headerFooter. parse first reads the flags from attributes of the current
 * start tag. It then walks the child elements, taking each of the six texts with getElementText,
 * until the closing headerFooter tag. toString writes each flag only when it differs from its
 * default and each text only when it is non-null, escaping the text on the way out. clone copies
 * every field. Strings are immutable, so sharing them does not link the two copies.
 */
package com.syterel.office.charts;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import javax.xml.stream.XMLStreamException;

public class HeaderFooter
{
	/**
	 * Defaults to true, unlike the other two flags, so toString writes it only when it is false.
	 */
	private boolean alignWithMargins = true;
	private boolean differentOddEven;
	private boolean differentFirst;
	/**
	 * null means the element is absent. An empty string is kept and written as an empty element.
	 */
	private String oddHeader;
	private String oddFooter;
	private String evenHeader;
	private String evenFooter;
	private String firstHeader;
	private String firstFooter;

	public HeaderFooter()
	{

	}

	HeaderFooter(InternalXMLStreamReader reader) throws XMLStreamException
	{
		parse(reader);
	}

	/**
	 * Expects the reader to be on the headerFooter start tag, because the three flags are read as
	 * attributes of the current event before the loop moves on.
	 */
	private void parse(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String elementName = "headerFooter";

		// A missing or empty attribute leaves the field at its default. For example, with no
		// alignWithMargins attribute the field stays true.
		String value = reader.get().getAttributeValue(null, "alignWithMargins");

		if (value != null && value.length() > 0)
		{
			alignWithMargins = ChartsEnumUtil.parseBoolean(value);
		}

		value = reader.get().getAttributeValue(null, "differentOddEven");

		if (value != null && value.length() > 0)
		{
			differentOddEven = ChartsEnumUtil.parseBoolean(value);
		}

		value = reader.get().getAttributeValue(null, "differentFirst");

		if (value != null && value.length() > 0)
		{
			differentFirst = ChartsEnumUtil.parseBoolean(value);
		}

		while (true)
		{
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("oddHeader") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				// getElementText returns the text with entities resolved and leaves the reader on
				// the child's end tag. The end test below does not match that tag, so next() moves
				// on normally. A child that contains nested elements makes getElementText throw
				// XMLStreamException.
				oddHeader = reader.get().getElementText();
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("oddFooter") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				oddFooter = reader.get().getElementText();
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("evenHeader") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				evenHeader = reader.get().getElementText();
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("evenFooter") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				evenFooter = reader.get().getElementText();
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("firstHeader") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				firstHeader = reader.get().getElementText();
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("firstFooter") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				firstFooter = reader.get().getElementText();
			}

			// Only the closing headerFooter tag in the chart namespace ends the loop.
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				break;
			}

			reader.get().next();
		}
	}

	@Override
	public HeaderFooter clone()
	{
		HeaderFooter copy = new HeaderFooter();
		copy.alignWithMargins = alignWithMargins;
		copy.differentOddEven = differentOddEven;
		copy.differentFirst = differentFirst;
		copy.oddHeader = oddHeader;
		copy.oddFooter = oddFooter;
		copy.evenHeader = evenHeader;
		copy.evenFooter = evenFooter;
		copy.firstHeader = firstHeader;
		copy.firstFooter = firstFooter;

		return copy;
	}

	@Override
	public String toString()
	{
		// Attributes are appended before the closing >, each only when it is not at its default.
		// For example, differentOddEven set to true adds differentOddEven="1".
		String str = "<c:headerFooter";

		if (!alignWithMargins)
		{
			str += " alignWithMargins=\"0\"";
		}

		if (differentOddEven)
		{
			str += " differentOddEven=\"1\"";
		}

		if (differentFirst)
		{
			str += " differentFirst=\"1\"";
		}

		str += ">";

		if (oddHeader != null)
		{
			// Each text passes through Util.encodeEscapeCharacters before it is placed between
			// tags, matching the resolved text that parse stored.
			str += "<c:oddHeader>" + Util.encodeEscapeCharacters(oddHeader) + "</c:oddHeader>";
		}

		if (oddFooter != null)
		{
			str += "<c:oddFooter>" + Util.encodeEscapeCharacters(oddFooter) + "</c:oddFooter>";
		}

		if (evenHeader != null)
		{
			str += "<c:evenHeader>" + Util.encodeEscapeCharacters(evenHeader) + "</c:evenHeader>";
		}

		if (evenFooter != null)
		{
			str += "<c:evenFooter>" + Util.encodeEscapeCharacters(evenFooter) + "</c:evenFooter>";
		}

		if (firstHeader != null)
		{
			str += "<c:firstHeader>" + Util.encodeEscapeCharacters(firstHeader) + "</c:firstHeader>";
		}

		if (firstFooter != null)
		{
			str += "<c:firstFooter>" + Util.encodeEscapeCharacters(firstFooter) + "</c:firstFooter>";
		}

		str += "</c:headerFooter>";

		return str;
	}
}
