/*
 * Models the text content of a diagram element as body properties, an optional list style and an
 * ordered list of paragraphs. It reads these from a reader until the closing dgm:t tag and writes
 * them back as a dgm:t element. Body properties are created empty up front, so clone and toString
 * use them without a null check; the list style appears only when it is set or parsed.
 */
package com.syterel.office.diagrams;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.drawing.TextBodyProperties;
import com.syterel.office.drawing.TextListStyle;
import com.syterel.office.drawing.TextParagraph;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

public class TextBody 
{
	private TextBodyProperties bodyProperties = new TextBodyProperties();
	private TextListStyle listStyle;
	private List<TextParagraph> paragraphs = new ArrayList<TextParagraph>();
	
	public TextBody()
	{

	}
	
	/**
	 * The reader must be on or inside the dgm:t element; parsing stops on its end tag and leaves
	 * the reader there.
	 */
	TextBody(InternalXMLStreamReader reader) throws XMLStreamException
    {
		parse(reader);
    }
	
	private void parse(InternalXMLStreamReader reader) throws XMLStreamException
    {
		// Each pass handles the current event, tests for the closing dgm:t tag and then advances;
		// children other than the three matched ones are passed over.
		while (true)
		{
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("param") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				bodyProperties = new TextBodyProperties(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("lstStyle") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				listStyle = new TextListStyle(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("p") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				// Paragraphs are appended in document order, so two a:p children give a list of
				// size two, with the first one read at index 0.
				TextParagraph paragraph = new TextParagraph(reader);
				paragraphs.add(paragraph);
			}

			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("t") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram"))
			{
				break;
			}

			reader.get().next();
		}
    }
	
	@Override
	public TextBody clone()
	{
		TextBody clone = new TextBody();
		clone.bodyProperties = this.bodyProperties.clone();

		if (this.listStyle != null)
		{
			clone.listStyle = this.listStyle.clone();
		}

		for (TextParagraph item : this.paragraphs)
		{
			clone.paragraphs.add(item.clone());
		}
		
		return clone;
	}
	
	@Override
	public String toString()
	{
		// Writes body properties, then the list style, then the paragraphs in list order; an empty
		// body still yields the body properties inside dgm:t.
		String outerXml = "<dgm:t>";

		String bodyProperties = this.bodyProperties.toString();
		outerXml += bodyProperties;

		if (this.listStyle != null)
		{
			outerXml += this.listStyle.toString();
		}

		for (int i = 0; i < this.paragraphs.size(); i++)
		{
			outerXml += this.paragraphs.get(i).toString();
		}

		outerXml += "</dgm:t>";

		return outerXml;
	}
	
	/**
	 * Gets the body properties for the text body.
	 */
	public TextBodyProperties getTextBodyProperties()
	{
		return bodyProperties;
	}
	
	/**
	 * Gets the text list style for the text body.
	 */
	public TextListStyle getTextListStyle()
	{
		return listStyle;
	}
	
	/**
	 * Sets the text list style for the text body.
	 * 
	 * @param listStyle Text list style.
	 */
	public void setTextListStyle(TextListStyle listStyle)
	{
		this.listStyle = listStyle;
	}
	
	/**
	 * Gets the collection of paragraphs of text contained in the shape.
	 */
	public List<TextParagraph> getParagraphs()
	{
		return paragraphs;
	}
}
