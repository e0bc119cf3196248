/*
 * Reads and writes the empty w:commentRangeEnd marker. The parsing constructor takes the id and
 * displacedByCustomXml from the current start tag and skips to the element's end tag. clone copies
 * both values, and toString writes them back, leaving out each one that holds its unset value.
 */
package com.syterel.office.word;

import com.syterel.office.IContentElement;
import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

public class CommentRangeEnd extends MarkupRange
{
	public CommentRangeEnd()
	{

	}

	public CommentRangeEnd(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String displacedByCustomXmlValue = reader.get().getAttributeValue(Util.W, "displacedByCustomXml");
		String idValue = reader.get().getAttributeValue(Util.W, "id");

		if (displacedByCustomXmlValue != null && displacedByCustomXmlValue.length() > 0)
		{
			displacedByCustomXml = WordEnumUtil.parseDisplacedByCustomXml(displacedByCustomXmlValue);
		}

		if (idValue != null && idValue.length() > 0)
		{
			// A non-numeric id makes Long.parseLong throw NumberFormatException out of the
			// constructor.
			id = Long.parseLong(idValue);
		}

		// Stops on this element's own end tag, leaving the reader there for the caller to advance
		// past.
		while (!(reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("commentRangeEnd") && reader.get().getNamespaceURI().equals(Util.W)))
		{
			reader.get().next();
		}
	}

	@Override
	public List<IContentElement> getContentElements()
	{
		return new ArrayList<IContentElement>();
	}

	@Override
	public CommentRangeEnd clone()
	{
		CommentRangeEnd clone = new CommentRangeEnd();
		clone.displacedByCustomXml = displacedByCustomXml;
		clone.id = id;
		return clone;
	}

	@Override
	public String toString()
	{
		String result = "";

		// Only ids of zero or more are written. With id 12 and displacement NONE, the output is
		// <w:commentRangeEnd w:id="12"/>.
		if (id > -1)
		{
			result += " w:id=\"" + id + "\"";
		}

		if (displacedByCustomXml != DisplacedByCustomXml.NONE)
		{
			result += " w:displacedByCustomXml=\"" + WordEnumUtil.parseDisplacedByCustomXml(displacedByCustomXml) + "\"";
		}

		return "<w:commentRangeEnd" + result + "/>";
	}
}
