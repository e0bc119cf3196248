/*
 * Holds the three language codes of a w:lang element as raw strings. It reads them from the
 * current start tag, copies them in clone, and writes the non-null ones back, escaped, in
 * toString.
 */
package com.syterel.office.word;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import javax.xml.stream.XMLStreamException;

public class Language
{
	/**
	 * Each field stays null when its attribute is missing, and toString then leaves that attribute
	 * out.
	 */
	private String value;
	private String eastAsia;
	private String bidirectional;

	public Language()
	{
	}

	Language(InternalXMLStreamReader reader) throws XMLStreamException
	{
		parse(reader);
	}

	/**
	 * Reads the attributes before moving the reader, then advances to the first w:lang end tag so
	 * that the caller resumes after the element.
	 */
	private void parse(InternalXMLStreamReader reader) throws XMLStreamException
	{
		value = reader.get().getAttributeValue(Util.W, "val");
		eastAsia = reader.get().getAttributeValue(Util.W, "eastAsia");
		bidirectional = reader.get().getAttributeValue(Util.W, "bidi");

		while (true)
		{
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("lang") && reader.get().getNamespaceURI().equals(Util.W))
			{
				break;
			}

			reader.get().next();
		}
	}

	@Override
	public Language clone()
	{
		Language language = new Language();
		language.value = value;
		language.eastAsia = eastAsia;
		language.bidirectional = bidirectional;

		return language;
	}

	/**
	 * Values are written escaped through Util.encodeEscapeCharacters, in the fixed order val,
	 * eastAsia, bidi.
	 */
	@Override
	public String toString()
	{
		String attributes = "";

		if (value != null)
		{
			attributes += " w:val=\"" + Util.encodeEscapeCharacters(value) + "\"";
		}

		if (eastAsia != null)
		{
			attributes += " w:eastAsia=\"" + Util.encodeEscapeCharacters(eastAsia) + "\"";
		}

		if (bidirectional != null)
		{
			attributes += " w:bidi=\"" + Util.encodeEscapeCharacters(bidirectional) + "\"";
		}

		return "<w:lang" + attributes + "/>";
	}
}
