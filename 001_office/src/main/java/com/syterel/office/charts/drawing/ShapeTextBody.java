/*
 * Models the cdr:txBody element of a chart-drawing shape: body properties, an optional list style
 * and an ordered list of paragraphs. Reading walks the stream to the cdr:txBody end event, handing
 * bodyPr, lstStyle and each p element to their DrawingML reader constructors, and toString writes
 * them back in that same order.
 */
package com.syterel.office.charts.drawing;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.drawing.TextBodyProperties;
import com.syterel.office.drawing.TextListStyle;
import com.syterel.office.drawing.TextParagraph;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

public class ShapeTextBody {

	/**
	 * Starts as a default object and has no setter, so it is never null; clone and toString rely
	 * on that and use it without a null check.
	 */
	private TextBodyProperties textBodyProperties  = new TextBodyProperties();
	private TextListStyle textListStyle;
	/**
	 * Paragraphs keep document order; getParagraphs returns this list itself, so callers add or
	 * remove paragraphs through it.
	 */
	private List<TextParagraph> paragraphs = new ArrayList<TextParagraph>();
	
	public ShapeTextBody() {		
	}
	
	public ShapeTextBody(InternalXMLStreamReader reader) throws XMLStreamException {
		readTextBody(reader);
	}
	
	/**
	 * A repeated bodyPr or lstStyle replaces the earlier value, while every p element appends a
	 * new paragraph, so three p elements give a list of size three.
	 */
	private void readTextBody(InternalXMLStreamReader reader) throws XMLStreamException {
		String namespaceUri = "http://schemas.openxmlformats.org/drawingml/2006/chartDrawing";
		String localName    = "txBody";

		while (true) {
			if (reader.get().isStartElement() && (reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null) && (reader.get().getLocalName().equals("bodyPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))) {
				textBodyProperties = new TextBodyProperties(reader);
			} else if (reader.get().isStartElement() && (reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null) && (reader.get().getLocalName().equals("lstStyle") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))) {
				textListStyle = new TextListStyle(reader);					
			} else if (reader.get().isStartElement() && (reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null) && (reader.get().getLocalName().equals("p") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))) {
				TextParagraph paragraph = new TextParagraph(reader);					
				paragraphs.add(paragraph);
			}
			
			if (reader.get().isEndElement() && (reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null) && (reader.get().getLocalName().equals(localName) && reader.get().getNamespaceURI().equals(namespaceUri))) {
				break;
			}
			
			reader.get().next();
		}				
	}
	
	public ShapeTextBody clone() {
		ShapeTextBody copy = new ShapeTextBody();
		copy.textBodyProperties = textBodyProperties.clone();
		
		if(textListStyle != null) {
			copy.textListStyle = textListStyle.clone();
		}
		
		// Each paragraph is cloned into the copy's own list, which starts empty from the field
		// initialiser.
		for(TextParagraph paragraph : paragraphs) {
			copy.paragraphs.add(paragraph.clone());
		}
		
		return copy;
	}
	
	public String toString() {
		String xml = "<cdr:txBody>";
		
		xml += textBodyProperties.toString();
				
		if(textListStyle != null) {
			xml += textListStyle.toString();
		}
		
		for(int i = 0; i < paragraphs.size(); i++) {
			xml += paragraphs.get(i).toString();
		}
		
		xml += "</cdr:txBody>";
		
		return xml;
	}

	public TextBodyProperties getTextBodyProperties() {
		return textBodyProperties;
	}

	public TextListStyle getTextListStyle() {
		return textListStyle;
	}
	
	public void setTextListStyle(TextListStyle textListStyle) {
		this.textListStyle = textListStyle;
	}
	
	public List<TextParagraph> getParagraphs() {
		return paragraphs;
	}
}
