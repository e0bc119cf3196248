/*
 * Couples a formula with an optional NumberCache of its values, parsed from a "numRef" element and
 * written back by toString as "c:numRef" markup. Parsing takes the "f" element text and passes the
 * reader to NumberCache on "numCache", then stops on the closing "numRef" tag. clone shares the
 * formula string and deep-copies the cache.
 */
package com.syterel.office.charts;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import javax.xml.stream.XMLStreamException;

public class NumberReference
{
	private String formula;
	private NumberCache numberCache;

	public NumberReference()
	{

	}
	
	NumberReference(InternalXMLStreamReader reader) throws XMLStreamException
	{
		parseElements(reader);
	}

	private void parseElements(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String END_TAG = "numRef";
		
		while (true)
		{
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("f") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				formula = reader.get().getElementText();
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("numCache") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				// NumberCache returns with the reader on its closing "numCache" tag; the end check
				// below fails for it and next() moves on.
				numberCache = new NumberCache(reader);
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

	public NumberReference clone()
	{
		NumberReference copy = new NumberReference();
		copy.formula = formula;
		
		if (numberCache != null)
		{
			copy.numberCache = numberCache.clone();
		}
		
		return copy;
	}

	public String toString()
	{
		String str = "<c:numRef>";

		// The formula, after Util.encodeEscapeCharacters, always comes before the cache. Either is
		// skipped when null, so a new NumberReference() serializes to empty open and close tags.
		if (formula != null)
		{
			str += "<c:f>" + Util.encodeEscapeCharacters(formula) + "</c:f>";
		}

		if (numberCache != null)
		{
			str += numberCache.toString();
		}

		str += "</c:numRef>";
		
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

	public NumberCache getNumberCache()
	{
		return numberCache;
	}

	public void setNumberCache(NumberCache numberCache)
	{
		this.numberCache = numberCache;
	}
}
