/*
 * Pairs a formula string with an optional MultiLevelStringCache, read from a "multiLvlStrRef"
 * element and written back by toString. Parsing captures the "f" element text and hands the reader
 * to the cache parser on "multiLvlStrCache". The reader ends positioned on the closing
 * "multiLvlStrRef" tag. clone shares the formula string and deep-copies the cache.
 */
package com.syterel.office.charts;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import javax.xml.stream.XMLStreamException;

public class MultiLevelStringReference
{
	private String formula;
	private MultiLevelStringCache cache;

	public MultiLevelStringReference()
	{

	}
	
	MultiLevelStringReference(InternalXMLStreamReader reader) throws XMLStreamException
	{
		parseElements(reader);
	}

	private void parseElements(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String END_TAG = "multiLvlStrRef";
		
		while (true)
		{
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("multiLvlStrCache") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				cache = new MultiLevelStringCache(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("f") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				// getElementText leaves the reader on the closing "f" tag, which fails the end
				// check below, so the loop advances past it.
				formula = reader.get().getElementText();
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

	public MultiLevelStringReference clone()
	{
		MultiLevelStringReference copy = new MultiLevelStringReference();
		copy.formula = formula;
		
		if (cache != null)
		{
			copy.cache = cache.clone();
		}
		
		return copy;
	}

	public String toString()
	{
		String str = "<c:multiLvlStrRef>";

		// The formula goes through Util.encodeEscapeCharacters before it is placed in the f
		// element, and it is written before the cache. A null formula or cache is left out, so an
		// empty instance yields just the open and close tags.
		if (formula != null)
		{
			str += "<c:f>" + Util.encodeEscapeCharacters(formula) + "</c:f>";
		}

		if (cache != null)
		{
			str += cache.toString();
		}

		str += "</c:multiLvlStrRef>";
		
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

	public MultiLevelStringCache getCache()
	{
		return cache;
	}

	public void setCache(MultiLevelStringCache cache)
	{
		this.cache = cache;
	}
}
