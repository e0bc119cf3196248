/*
 * Holds a tracked change of run formatting (w:rPrChange): author, date, id and the w:rPr it
 * contains. The reading constructor takes the attributes from the start tag, reads any w:rPr
 * child, and stops on the w:rPrChange end tag. toString writes these back with the properties
 * inside the element.
 */
package com.syterel.office.word;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import javax.xml.stream.XMLStreamException;

public class RunPropertiesRevision extends TrackChange
{
	private RunProperties properties = new RunProperties();

	public RunPropertiesRevision()
	{
	}

	RunPropertiesRevision(InternalXMLStreamReader reader) throws XMLStreamException
	{
		author = reader.get().getAttributeValue(Util.W, "author");
		String dateValue = reader.get().getAttributeValue(Util.W, "date");
		String idValue = reader.get().getAttributeValue(Util.W, "id");

		// Absent or empty w:date and w:id values leave the inherited fields unchanged.
		if (dateValue != null && dateValue.length() > 0)
		{
			date = Util.parseDate(dateValue);
		}

		if (idValue != null && idValue.length() > 0)
		{
			// Long.parseLong throws NumberFormatException on text that is not a decimal integer.
			id = Long.parseLong(idValue);
		}

		reader.get().next();

		while (true)
		{
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("rPr") && reader.get().getNamespaceURI().equals(Util.W))
			{
				// When several w:rPr children are present, the last one read wins.
				properties = new RunProperties(reader);
			}

			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("rPrChange") && reader.get().getNamespaceURI().equals(Util.W))
			{
				break;
			}

			reader.get().next();
		}
	}

	@Override
	public RunPropertiesRevision clone()
	{
		RunPropertiesRevision revision = new RunPropertiesRevision();
		revision.author = author;
		revision.date = date;
		revision.id = id;
		// The properties are cloned so that editing the copy leaves this revision unchanged.
		revision.properties = properties.clone();

		return revision;
	}

	@Override
	public String toString()
	{
		String attributes = "";

		if (author != null)
		{
			attributes += " w:author=\"" + Util.encodeEscapeCharacters(author) + "\"";
		}

		if (id > -1)
		{
			attributes += " w:id=\"" + id + "\"";
		}

		if (date != null)
		{
			attributes += " w:date=\"" + Util.toLocalTime(date) + "\"";
		}

		// Unlike Run, this always writes the properties, even when nothing in them is set.
		return "<w:rPrChange" + attributes + ">" + properties.toString() + "</w:rPrChange>";
	}
}
