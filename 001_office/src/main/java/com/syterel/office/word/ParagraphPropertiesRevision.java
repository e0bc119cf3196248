/*
 * Records a tracked change to paragraph formatting: the w:pPrChange element's author, date and id,
 * plus the paragraph properties nested inside it. The reader constructor takes the attributes
 * first and then parses the inner w:pPr. toString writes them back in the same shape.
 */
package com.syterel.office.word;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import javax.xml.stream.XMLStreamException;

/**
 * A revision of paragraph properties (w:pPrChange) that keeps the properties as they were before.
 */
public class ParagraphPropertiesRevision extends TrackChange
{
	private ParagraphProperties properties = new ParagraphProperties();

	public ParagraphPropertiesRevision()
	{

	}

	public ParagraphPropertiesRevision(InternalXMLStreamReader reader) throws XMLStreamException
	{
		// Attributes are read before the loop while the reader is still on the w:pPrChange start
		// element. A missing or empty date or id leaves the inherited value unchanged.
		author = reader.get().getAttributeValue(Util.W, "author");

		String dateValue = reader.get().getAttributeValue(Util.W, "date");
		String idValue = reader.get().getAttributeValue(Util.W, "id");

		if (dateValue != null && dateValue.length() > 0)
		{
			date = Util.parseDate(dateValue);
		}

		if (idValue != null && idValue.length() > 0)
		{
			id = Long.parseLong(idValue);
		}

		// Stops on the closing w:pPrChange without advancing, leaving the caller's loop to step
		// past it.
		while (true)
		{
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("pPr") && reader.get().getNamespaceURI().equals(Util.W))
			{
				properties = new ParagraphProperties(reader);
			}
			else if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("pPrChange") && reader.get().getNamespaceURI().equals(Util.W))
			{
				break;
			}

			reader.get().next();
		}
	}

	@Override
	public ParagraphPropertiesRevision clone()
	{
		ParagraphPropertiesRevision copy = new ParagraphPropertiesRevision();
		copy.author = author;
		copy.date = date;
		copy.id = id;
		// properties starts non-null and has no setter, so it can be cloned here without a null
		// check.
		copy.properties = properties.clone();
		return copy;
	}

	@Override
	public String toString()
	{
		String attributes = "";

		if (author != null)
		{
			attributes += " w:author=\"" + Util.encodeEscapeCharacters(author) + "\"";
		}

		// id is written only when above -1, and attributes come out in author, id, date order.
		if (id > -1)
		{
			attributes += " w:id=\"" + id + "\"";
		}

		if (date != null)
		{
			attributes += " w:date=\"" + Util.toLocalTime(date) + "\"";
		}

		return "<w:pPrChange" + attributes + ">" + properties.toString() + "</w:pPrChange>";
	}

	public ParagraphProperties getProperties()
	{
		return properties;
	}
}
