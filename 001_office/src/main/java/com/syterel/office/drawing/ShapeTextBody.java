/*
 * Reads a DrawingML txBody element into body properties, an optional list style and an ordered
 * list of paragraphs, and writes them back as markup. The reader constructor expects the reader on
 * the txBody start tag and hands it to each child's constructor until the matching end tag.
 */
package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

public class ShapeTextBody
{
	/**
	 * Starts as a default instance and has no setter, so it is never null; clone and toString use
	 * it without a null check.
	 */
	private TextBodyProperties textBodyProperties = new TextBodyProperties();
	private TextListStyle textListStyle;
	/**
	 * Holds paragraphs in document order; getParagraphs returns this same list, so callers add or
	 * remove paragraphs by changing it.
	 */
	private List<TextParagraph> paragraphs = new ArrayList<TextParagraph>();

	public ShapeTextBody()
	{
		
	}

	public ShapeTextBody(InternalXMLStreamReader reader) throws XMLStreamException
	{
		parseShapeTextBody(reader);
	}

	/**
	 * Each p start tag appends a new paragraph, so order follows the input, while a repeated
	 * bodyPr or lstStyle replaces the earlier one. The loop only ends on the txBody end tag in the
	 * DrawingML namespace.
	 */
	private void parseShapeTextBody(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String endElement = "txBody";

		do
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
				TextParagraph textParagraph = new TextParagraph(reader);
				paragraphs.add(textParagraph);
			}

			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(endElement) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				break;
			}

			reader.get().next();
		}
		while(true);

	}

	public ShapeTextBody clone()
	{
		ShapeTextBody shapeTextBody = new ShapeTextBody();

		shapeTextBody.textBodyProperties = this.textBodyProperties.clone();

		if (this.textListStyle != null)
		{
			shapeTextBody.textListStyle = this.textListStyle.clone();
		}

		for (TextParagraph textParagraph : this.paragraphs)
		{
			shapeTextBody.paragraphs.add(textParagraph.clone());
		}

		return shapeTextBody;
	}

	/**
	 * Always writes bodyPr, even when none was parsed, followed by lstStyle if set and then each
	 * paragraph in list order.
	 */
	public String toString()
	{
		String newValue = "<a:txBody>";

		newValue += this.textBodyProperties.toString();

		if (this.textListStyle != null)
		{
			newValue += this.textListStyle.toString();
		}

		for (int i = 0; i < this.paragraphs.size(); i++)
		{
			newValue += this.paragraphs.get(i).toString();
		}

		newValue += "</a:txBody>";

		return newValue;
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

	public List<TextParagraph> getParagraphs()
	{
		return paragraphs;
	}
}
