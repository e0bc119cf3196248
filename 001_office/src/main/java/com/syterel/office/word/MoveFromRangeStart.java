/*
 * Represents a w:moveFromRangeStart mark. It fills the name and column fields it inherits from
 * Bookmark, plus its own author and date, from the start tag's attributes, then runs to the
 * matching end tag. clone copies every field, and toString writes each one that is set, in a fixed
 * order.
 */
package com.syterel.office.word;

import com.syterel.office.IContentElement;
import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.xml.stream.XMLStreamException;

public class MoveFromRangeStart extends Bookmark
{
	/**
	 * Revision author; null when absent and then not written.
	 */
	private String author;
	/**
	 * Parsed from w:date by Util.parseDate and written back through Util.toLocalTime.
	 */
	private Date date;

	public MoveFromRangeStart()
	{

	}

	/**
	 * Must start on the w:moveFromRangeStart tag, since every attribute is read from the current
	 * event before the reader moves.
	 */
	public MoveFromRangeStart(InternalXMLStreamReader reader) throws XMLStreamException
	{
		name = reader.get().getAttributeValue(Util.W, "name");
		author = reader.get().getAttributeValue(Util.W, "author");
		String dateValue = reader.get().getAttributeValue(Util.W, "date");
		String displacedByCustomXmlValue = reader.get().getAttributeValue(Util.W, "displacedByCustomXml");
		String idValue = reader.get().getAttributeValue(Util.W, "id");
		String firstColumnValue = reader.get().getAttributeValue(Util.W, "colFirst");
		String lastColumnValue = reader.get().getAttributeValue(Util.W, "colLast");

		// An empty date is ignored and leaves date null.
		if (dateValue != null && dateValue.length() > 0)
		{
			date = Util.parseDate(dateValue);
		}

		if (displacedByCustomXmlValue != null && displacedByCustomXmlValue.length() > 0)
		{
			displacedByCustomXml = WordEnumUtil.parseDisplacedByCustomXml(displacedByCustomXmlValue);
		}

		if (idValue != null && idValue.length() > 0)
		{
			id = Long.parseLong(idValue);
		}

		// colFirst and colLast are parsed only when non-empty; non-numeric text throws
		// NumberFormatException.
		if (firstColumnValue != null && firstColumnValue.length() > 0)
		{
			firstColumn = Integer.parseInt(firstColumnValue);
		}

		if (lastColumnValue != null && lastColumnValue.length() > 0)
		{
			lastColumn = Integer.parseInt(lastColumnValue);
		}

		// Skips to the first w:moveFromRangeStart end tag.
		while (!(reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("moveFromRangeStart") && reader.get().getNamespaceURI().equals(Util.W)))
		{
			reader.get().next();
		}
	}

	@Override
	public List<IContentElement> getContentElements()
	{
		return new ArrayList<IContentElement>();
	}

	/**
	 * The copy refers to the same Date object as the original.
	 */
	@Override
	public MoveFromRangeStart clone()
	{
		MoveFromRangeStart clone = new MoveFromRangeStart();
		clone.author = author;
		clone.date = date;
		clone.displacedByCustomXml = displacedByCustomXml;
		clone.firstColumn = firstColumn;
		clone.id = id;
		clone.lastColumn = lastColumn;
		clone.name = name;
		return clone;
	}

	@Override
	public String toString()
	{
		String result = "";

		if (name != null)
		{
			result += " w:name=\"" + Util.encodeEscapeCharacters(name) + "\"";
		}

		// Columns are written when zero or more, so colFirst="0" is kept.
		if (firstColumn >= 0)
		{
			result += " w:colFirst=\"" + firstColumn + "\"";
		}

		if (lastColumn >= 0)
		{
			result += " w:colLast=\"" + lastColumn + "\"";
		}

		// As with the end mark, -1 is the unset id and is not written.
		if (id > -1)
		{
			result += " w:id=\"" + id + "\"";
		}

		if (author != null)
		{
			result += " w:author=\"" + Util.encodeEscapeCharacters(author) + "\"";
		}

		if (date != null)
		{
			result += " w:date=\"" + Util.toLocalTime(date) + "\"";
		}

		if (displacedByCustomXml != DisplacedByCustomXml.NONE)
		{
			result += " w:displacedByCustomXml=\"" + WordEnumUtil.parseDisplacedByCustomXml(displacedByCustomXml) + "\"";
		}

		return "<w:moveFromRangeStart" + result + "/>";
	}
}
