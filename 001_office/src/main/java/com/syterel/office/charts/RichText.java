/*
 * Holds a chart text body, read from a c:rich element and written back as one: body properties, an
 * optional list style and its paragraphs. parse walks the shared reader, hands bodyPr, lstStyle
 * and p start tags in the DrawingML main namespace to their own types, and stops on the closing
 * rich tag in the chart namespace.
 */
package com.syterel.office.charts;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.drawing.TextBodyProperties;
import com.syterel.office.drawing.TextListStyle;
import com.syterel.office.drawing.TextParagraph;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

public class RichText
{
	/**
	 * Starts non-null, so toString always writes a body properties element and clone copies it
	 * without a check; a parsed bodyPr replaces it.
	 */
	private TextBodyProperties textBodyProperties = new TextBodyProperties();
	private TextListStyle textListStyle;
	private List<TextParagraph> paragraphs = new ArrayList<TextParagraph>();

	public RichText()
	{

	}

	RichText(InternalXMLStreamReader reader) throws XMLStreamException
	{
		parse(reader);
	}

	/**
	 * Children are matched in the DrawingML main namespace, while the end tag is matched in the
	 * chart namespace. Paragraphs are appended in document order, and a repeated bodyPr or
	 * lstStyle overwrites the earlier one.
	 */
	private void parse(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String elementName = "rich";

		while (true)
		{
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("bodyPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				textBodyProperties = new TextBodyProperties(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("lstStyle") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				textListStyle = new TextListStyle(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("p") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				TextParagraph paragraph = new TextParagraph(reader);
				paragraphs.add(paragraph);
			}

			// Breaks without advancing, leaving the reader on the closing rich tag for the caller.
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				break;
			}

			reader.get().next();
		}
	}

	@Override
	public RichText clone()
	{
		RichText copy = new RichText();

		copy.textBodyProperties = textBodyProperties.clone();

		if (textListStyle != null)
		{
			copy.textListStyle = textListStyle.clone();
		}

		for (TextParagraph paragraph : paragraphs)
		{
			copy.paragraphs.add(paragraph.clone());
		}

		return copy;
	}

	/**
	 * Output order is fixed: body properties, then the list style only when present, then the
	 * paragraphs in list order.
	 */
	@Override
	public String toString()
	{
		StringBuilder builder = new StringBuilder();

		builder.append("<c:rich>");
		builder.append(textBodyProperties.toString());

		if (textListStyle != null)
		{
			builder.append(textListStyle.toString());
		}

		for (int i = 0; i < paragraphs.size(); i++)
		{
			builder.append(paragraphs.get(i).toString());
		}

		builder.append("</c:rich>");

		return builder.toString();
	}

	public TextBodyProperties getTextBodyProperties()
	{
		return textBodyProperties;
	}

	public TextListStyle getTextListStyle()
	{
		return textListStyle;
	}

	public void setTextListStyle(TextListStyle textListStyle)
	{
		this.textListStyle = textListStyle;
	}

	/**
	 * Returns the live list; edits to it change what toString writes.
	 */
	public List<TextParagraph> getParagraphs()
	{
		return paragraphs;
	}
}
