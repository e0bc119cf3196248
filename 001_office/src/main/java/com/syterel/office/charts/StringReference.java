/*
 * Pairs a formula with an optional cached copy of its string results, parsed from a strRef element
 * and written back as c:strRef XML with the formula first.
 */
package com.syterel.office.charts;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import javax.xml.stream.XMLStreamException;

public class StringReference
{
	private String formula;
	private StringCache stringCache;

	public StringReference()
	{

	}

	StringReference(InternalXMLStreamReader reader) throws XMLStreamException
	{
		parseElements(reader);
	}

	private void parseElements(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String END_TAG = "strRef";

		while (true)
		{
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("f") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				// getElementText reads the formula text and leaves the reader on the closing f
				// tag.
				formula = reader.get().getElementText();
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("strCache") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				// StringCache's constructor returns on the closing strCache tag; that tag does not
				// match strRef, so this loop advances past it.
				stringCache = new StringCache(reader);
			}

			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(END_TAG) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				break;
			}
			else
			{
				reader.get().next();
			}
		}
	}

	/**
	 * The formula string is shared and the cache is deep-copied when present, so changing the
	 * copy's cache points leaves this object's cache untouched.
	 */
	public StringReference clone()
	{
		StringReference copy = new StringReference();
		copy.formula = formula;

		if (stringCache != null)
		{
			copy.stringCache = stringCache.clone();
		}

		return copy;
	}

	public String toString()
	{
		String str = "<c:strRef>";

		// A null formula or cache writes nothing for that part, so a fresh instance serializes as
		// an empty c:strRef element.
		if (formula != null)
		{
			str += "<c:f>" + Util.encodeEscapeCharacters(formula) + "</c:f>";
		}

		if (stringCache != null)
		{
			str += stringCache.toString();
		}

		str += "</c:strRef>";

		return str;
	}

	public String getFormula()
	{
		return formula;
	}

	public void setFormula(String formula)
	{
		this.formula = formula;
	}

	public StringCache getStringCache()
	{
		return stringCache;
	}

	public void setStringCache(StringCache stringCache)
	{
		this.stringCache = stringCache;
	}
}
