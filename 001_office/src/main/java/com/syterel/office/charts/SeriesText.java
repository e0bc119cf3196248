/*
 * Reads and writes a series text element, c:tx, which can hold a string reference, a literal
 * value, or both. The reader constructor fills them until the closing tx; clone copies the
 * reference deeply and the string directly; toString writes whichever of the two is non-null.
 */
package com.syterel.office.charts;

import com.syterel.office.Util;

public class SeriesText
{
	private StringReference stringReference;
	private String value;
	
	public SeriesText()
	{
		
	}
	
	SeriesText(com.syterel.office.InternalXMLStreamReader reader) throws javax.xml.stream.XMLStreamException 
	{		
		readElements(reader);
	}
	
	private void readElements(com.syterel.office.InternalXMLStreamReader reader) throws javax.xml.stream.XMLStreamException 
	{		
		final String elementName = "tx";

		while (true)
		{
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("strRef") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				stringReference = new StringReference(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("v") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				// getElementText returns the text and leaves the reader on the closing v, which is
				// not tx, so the loop moves on with next().
				value = reader.get().getElementText();
			}

			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				break;
			}

			reader.get().next();
		}
	}
	
	@Override
	public SeriesText clone()
	{
		SeriesText copy = new SeriesText();

		// The reference is cloned only if present; value is an immutable String, so sharing it is
		// enough.
		if (stringReference != null)
		{
			copy.stringReference = stringReference.clone();
		}

		copy.value = value;

		return copy;
	}

	@Override
	public String toString()
	{
		String tmp = "<c:tx>";

		if (stringReference != null)
		{
			tmp += stringReference.toString();
		}

		// Both children are written when both are set, reference first; the value goes through
		// Util.encodeEscapeCharacters before being placed inside c:v.
		if (value != null)
		{
			tmp += "<c:v>" + Util.encodeEscapeCharacters(value) + "</c:v>";
		}

		tmp += "</c:tx>";

		return tmp;
	}	
	
	public StringReference getStringReference()
	{
		return stringReference;
	}

	public void setStringReference(StringReference stringReference)
	{
		this.stringReference = stringReference;
	}

	public String getValue()
	{
		return value;
	}

	public void setValue(String value)
	{
		this.value = value;
	}
}
