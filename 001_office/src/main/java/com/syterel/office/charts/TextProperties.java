/*
 * Holds the body properties, optional list style and paragraphs of a chart txPr element. It reads
 * them from DrawingML child elements and writes them back inside c:txPr. Title passes the
 * serialized form to isEmptyProperties to drop a txPr holding nothing but a bare body-properties
 * element.
 */
package com.syterel.office.charts;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.drawing.TextBodyProperties;
import com.syterel.office.drawing.TextListStyle;
import com.syterel.office.drawing.TextParagraph;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

public class TextProperties
{
	/**
	 * Starts as a new instance, so toString always emits body properties and clone clones them
	 * without a null check.
	 */
	private TextBodyProperties textBodyProperties = new TextBodyProperties();
	private TextListStyle textListStyle;
	private List<TextParagraph> paragraphs = new ArrayList<TextParagraph>();
	
	public TextProperties()
	{
		
	}
	
	TextProperties(InternalXMLStreamReader reader) throws XMLStreamException
	{
		parse(reader);
	}
	
	private void parse(InternalXMLStreamReader reader) throws XMLStreamException 
	{
		String elementName = "txPr";
		
		while (true) 
		{
			// Children are matched in the DrawingML main namespace, while the closing txPr is
			// matched in the chart namespace.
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
				// Each p appends a paragraph, so paragraph order follows document order.
				TextParagraph paragraph = new TextParagraph(reader);
				paragraphs.add(paragraph);
			}
			
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) 
			{
				break;
			}
			
			reader.get().next();
		}
	}
	
	@Override
	public TextProperties clone() 
	{
		TextProperties copy = new TextProperties();
		
		for(TextParagraph paragraph : paragraphs)
		{
			copy.paragraphs.add(paragraph.clone());
		}
		
		copy.textBodyProperties = textBodyProperties.clone();
		
		if(textListStyle != null)
		{
			copy.textListStyle = textListStyle.clone();
		}
		
		return copy;
	}
	
	@Override
	public String toString() 
	{
		StringBuilder builder = new StringBuilder();
		
		builder.append("<c:txPr>");
		
		builder.append(textBodyProperties.toString());
		
		if(textListStyle != null)
		{
			builder.append(textListStyle.toString());
		}
		
		for(int i = 0; i < paragraphs.size(); i++)
		{
			builder.append(paragraphs.get(i).toString());
		}
		
		builder.append("</c:txPr>");
		
		return builder.toString();
	}
	
	/**
	 * Compares the whole string. It is true only for a bare bodyPr pair inside txPr, and any
	 * attribute, list style or paragraph makes it false.
	 */
	static boolean isEmptyProperties(String xml)
	{
		if(xml.equals("<c:txPr><a:bodyPr></a:bodyPr></c:txPr>"))
		{
			return true;
		}
		
		return false;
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
	 * Returns the live list. With no setter, callers add paragraphs here.
	 */
	public List<TextParagraph> getParagraphs() 
	{
		return paragraphs;
	}
}
