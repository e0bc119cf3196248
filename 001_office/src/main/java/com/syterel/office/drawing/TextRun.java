/*
 * Models a DrawingML a:r text run. The reader constructor collects the rPr properties and the t
 * text until the end of r. toString rebuilds <a:r> with the properties, included only when not
 * empty, followed by exactly one a:t element.
 */
package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import javax.xml.stream.XMLStreamException;

public class TextRun implements ITextParagraphContent
{
	private TextRunProperties runProperties = new TextRunProperties();
	private String text;

	public TextRun()
	{
	}

	TextRun(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String elementName = "r";

		while (true)
		{
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("rPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				runProperties = new TextRunProperties(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("t") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				// getElementText consumes the t content and leaves the reader on its end event. If
				// a run holds several t elements, the last one's text is kept.
				text = reader.get().getElementText();
			}

			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				break;
			}

			reader.get().next();
		}
	}

	@Override
	public TextRun clone()
	{
		TextRun copy = new TextRun();
		copy.runProperties = runProperties.clone();
		copy.text = text;

		return copy;
	}

	@Override
	public String toString()
	{
		String xml = "<a:r>";

		String runPropertiesXml = runProperties.toString();

		if (!TextRunProperties.isEmptyProperties(runPropertiesXml))
		{
			xml += runPropertiesXml;
		}

		// A null text still produces a text element, written as <a:t/>, so the output always
		// contains one. Non-null text is passed through Util.encodeEscapeCharacters.
		if (text != null)
		{
			xml += "<a:t>" + Util.encodeEscapeCharacters(text) + "</a:t>";
		}
		else
		{
			xml += "<a:t/>";
		}

		xml += "</a:r>";

		return xml;
	}

	public String getText()
	{
		return text;
	}

	public void setText(String text)
	{
		this.text = text;
	}
}
