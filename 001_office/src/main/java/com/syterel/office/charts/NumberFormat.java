/*
 * Carries a number format code and a source-linked flag read from the attributes of a "numFmt"
 * element, and writes them back as a self-closing "c:numFmt" tag.
 */
package com.syterel.office.charts;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import javax.xml.stream.XMLStreamException;

public class NumberFormat
{
	private String format;
	private boolean sourceLinked;

	public NumberFormat()
	{

	}
	
	NumberFormat(InternalXMLStreamReader reader) throws XMLStreamException
	{
		parseElements(reader);
	}

	private void parseElements(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String END_TAG = "numFmt";
		
		// Attributes are read before the loop because the reader sits on the numFmt start tag on
		// entry. The loop then only skips ahead to the matching end tag.
		format = reader.get().getAttributeValue(null, "formatCode");
		
		String value = reader.get().getAttributeValue(null, "sourceLinked");
		if (value != null && value.length() > 0)
		{
			sourceLinked = ChartsEnumUtil.parseBoolean(value);
		}

		while (true)
		{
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

	public NumberFormat clone()
	{
		NumberFormat copy = new NumberFormat();
		copy.format = format;
		copy.sourceLinked = sourceLinked;
		
		return copy;
	}

	public String toString()
	{
		String str = "";
		
		if (format != null)
		{
			str += " formatCode=\"" + Util.encodeEscapeCharacters(format) + "\"";
		}

		// False is the default and is never written, so only a true flag yields sourceLinked="1".
		// An empty instance gives "<c:numFmt/>".
		if (sourceLinked)
		{
			str += " sourceLinked=\"1\"";
		}
		
		return "<c:numFmt" + str + "/>";
	}

	public String getFormat()
	{
		return format;
	}

	public void setFormat(String format)
	{
		this.format = format;
	}

	public boolean isSourceLinked()
	{
		return sourceLinked;
	}

	public void setSourceLinked(boolean sourceLinked)
	{
		this.sourceLinked = sourceLinked;
	}
}
