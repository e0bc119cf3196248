/*
 * Holds the content of a chart c:tx element, which can be a string reference, rich text or both.
 * The content is read from an XML stream and written back in the same shape.
 */
package com.syterel.office.charts;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class ChartText
{
	private StringReference stringReference;
	private RichText richText;

	public ChartText()
	{
		
	}
	
	/**
	 * Package-private; expects the reader to be positioned inside a c:tx element.
	 */
	ChartText(InternalXMLStreamReader reader) throws XMLStreamException
	{
		readChildren(reader);
	}
	
	private void readChildren(InternalXMLStreamReader reader) throws XMLStreamException
	{
		// Scans forward, handing strRef and rich start elements to their typed constructors, until
		// the end tag of c:tx. The reader is left on that end tag for the caller.
		while (true)
		{
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("strRef") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				stringReference = new StringReference(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("rich") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				richText = new RichText(reader);
			}
			
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("tx") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				break;
			}

			reader.get().next();
		}
	}
	
	@Override
	public ChartText clone()
	{
		ChartText chartText = new ChartText();

		// Parts that are null stay null in the copy, so the copy serializes to the same children.
		if(stringReference != null)
		{
			chartText.stringReference = stringReference.clone();
		}
		
		if(richText != null)
		{
			chartText.richText = richText.clone();
		}

		return chartText;
	}

	@Override
	public String toString()
	{
		// When both parts are set, both are written with the reference first; when neither is set,
		// an empty c:tx pair results.
		String tempString = "<c:tx>";

		if(stringReference != null)
		{
			tempString += stringReference.toString();
		}
		
		if(richText != null)
		{
			tempString += richText.toString();
		}
		
		tempString += "</c:tx>";
		
		return tempString;
	}

	public StringReference getStringReference()
	{
		return stringReference;
	}

	public void setStringReference(StringReference stringReference)
	{
		this.stringReference = stringReference;
	}

	public RichText getRichText()
	{
		return richText;
	}

	public void setRichText(RichText richText)
	{
		this.richText = richText;
	}
}
