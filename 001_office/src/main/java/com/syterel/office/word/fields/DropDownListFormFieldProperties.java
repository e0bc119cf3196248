/*
 * Parses the children of a w:ddList element into a selected index, a default index and an ordered
 * list of entry strings, and writes them back in that order. The reading constructor starts on the
 * ddList start tag and stops on its end tag. A value of -1 marks an index that was not given, and
 * toString omits any negative index.
 */
package com.syterel.office.word.fields;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

/**
 * The properties of a drop-down list form field (w:ddList).
 */
public class DropDownListFormFieldProperties
{
	/**
	 * Here -1 means unset. Any negative value set later is also left out of the output.
	 */
	private int result = -1;
	private int defaultValue = -1;
	private List<String> entries = new ArrayList<String>();

	public DropDownListFormFieldProperties()
	{

	}

	DropDownListFormFieldProperties(InternalXMLStreamReader reader) throws XMLStreamException
	{
		while (true)
		{
			// The ddList start tag itself also enters this branch, but its name matches no case
			// below, so it is passed over.
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getNamespaceURI().equals(Util.W))
			{
				String value = reader.get().getAttributeValue(Util.W, "val");

				if (reader.get().getLocalName().equals("result") && value != null && value.length() > 0)
				{
					// Integer.parseInt throws NumberFormatException when val is not a decimal
					// integer.
					result = Integer.parseInt(value);
				}
				else if (reader.get().getLocalName().equals("default") && value != null && value.length() > 0)
				{
					defaultValue = Integer.parseInt(value);
				}
				else if (reader.get().getLocalName().equals("listEntry") && value != null)
				{
					// Unlike the indexes, an empty val is kept. An entry of "" is stored and
					// written back as w:val="".
					entries.add(value);
				}
			}
			else if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("ddList") && reader.get().getNamespaceURI().equals(Util.W))
			{
				break;
			}

			reader.get().next();
		}
	}

	@Override
	public DropDownListFormFieldProperties clone()
	{
		DropDownListFormFieldProperties copy = new DropDownListFormFieldProperties();
		copy.result = result;
		copy.defaultValue = defaultValue;
		// Uses addAll into the copy's own list, so adding entries to one object leaves the other
		// unchanged.
		copy.entries.addAll(entries);
		return copy;
	}

	@Override
	public String toString()
	{
		String xml = "<w:ddList>";

		// Example: with result 1, no default and entries A and B, the output is
		// <w:ddList><w:result w:val="1"/><w:listEntry w:val="A"/><w:listEntry
		// w:val="B"/></w:ddList>.
		if (result >= 0)
		{
			xml += "<w:result w:val=\"" + result + "\"/>";
		}

		if (defaultValue >= 0)
		{
			xml += "<w:default w:val=\"" + defaultValue + "\"/>";
		}

		for (String entry : entries)
		{
			xml += "<w:listEntry w:val=\"" + Util.encodeEscapeCharacters(entry) + "\"/>";
		}

		xml += "</w:ddList>";

		return xml;
	}

	public int getResult()
	{
		return result;
	}

	public void setResult(int result)
	{
		this.result = result;
	}

	public int getDefault()
	{
		return defaultValue;
	}

	public void setDefault(int defaultValue)
	{
		this.defaultValue = defaultValue;
	}
}
