/*
 * Models the cdr:style element of a chart drawing, which holds up to four DrawingML style
 * references: line, fill, effect and font. The reading constructor walks the stream until the
 * cdr:style end event, giving each recognised a: reference element to its class's reader
 * constructor; clone copies each non-null reference and toString writes them back inside cdr:style
 * tags.
 */
package com.syterel.office.charts.drawing;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.drawing.EffectReference;
import com.syterel.office.drawing.FillReference;
import com.syterel.office.drawing.FontReference;
import com.syterel.office.drawing.LineReference;

import javax.xml.stream.XMLStreamException;

public class ShapeStyle {
	
	/**
	 * Each reference stays null when its element is absent, and a null reference is skipped by
	 * clone and toString.
	 */
	private EffectReference effectReference;
	private FillReference fillReference;
	private FontReference fontReference;
	private LineReference lineReference;
	
	public ShapeStyle() {
		
	}
	
	public ShapeStyle(InternalXMLStreamReader reader) throws XMLStreamException {
		readStyle(reader);
	}
	
	/**
	 * No attributes are read from the start event; the loop advances one event at a time with
	 * next() until it meets the chartDrawing style end event. A second effectRef, fillRef, fontRef
	 * or lnRef replaces the first.
	 */
	private void readStyle(InternalXMLStreamReader reader) throws XMLStreamException {
		String namespaceUri = "http://schemas.openxmlformats.org/drawingml/2006/chartDrawing";
		String localName    = "style";

		while (true) {
			// Matching uses both local name and the DrawingML main namespace, so reference
			// elements in any other namespace are passed over.
			if (reader.get().isStartElement() && (reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null) && (reader.get().getLocalName().equals("effectRef") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))) {
				effectReference = new EffectReference(reader);
			} else if (reader.get().isStartElement() && (reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null) && (reader.get().getLocalName().equals("fillRef") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))) {
				fillReference = new FillReference(reader);
			} else if (reader.get().isStartElement() && (reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null) && (reader.get().getLocalName().equals("fontRef") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))) {
				fontReference = new FontReference(reader);
			} else if (reader.get().isStartElement() && (reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null) && (reader.get().getLocalName().equals("lnRef") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))) {
				lineReference = new LineReference(reader);
			}

			// This test also runs right after a reference constructor returns, on whatever event
			// that constructor left the reader at.
			if (reader.get().isEndElement() && (reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null) && (reader.get().getLocalName().equals(localName) && reader.get().getNamespaceURI().equals(namespaceUri))) {
				break;
			}
			
			reader.get().next();
		}				
	}
	
	public ShapeStyle clone() {
		ShapeStyle copy = new ShapeStyle();
		
		if(effectReference != null) {
			copy.effectReference = effectReference.clone();
		}
		
		if(fillReference != null) {
			copy.fillReference = fillReference.clone();
		}
		
		if(fontReference != null) {
			copy.fontReference = fontReference.clone();
		}
		
		if(lineReference != null) {
			copy.lineReference = lineReference.clone();
		}

		return copy;
	}
	
	/**
	 * Output order is fixed as lnRef, fillRef, effectRef, fontRef, independent of the order read;
	 * with no references set the result is just an empty cdr:style start and end tag pair.
	 */
	public String toString() {
		String xml = "<cdr:style>";
		
		if(lineReference != null) {
			xml += lineReference.toString();
		}
		
		if(fillReference != null) {
			xml += fillReference.toString();
		}
		
		if(effectReference != null) {
			xml += effectReference.toString();
		}
		
		if(fontReference != null) {
			xml += fontReference.toString();
		}
		
		xml += "</cdr:style>";

		return xml;
	}

	public EffectReference getEffectReference() {
		return effectReference;
	}
	
	public void setEffectReference(EffectReference effectReference) {
		this.effectReference  = effectReference;
	}
	
	public FillReference getFillReference() {
		return fillReference;
	}
	
	public void setFillReference(FillReference fillReference) {
		this.fillReference = fillReference;
	}
	
	public FontReference getFontReference() {
		return fontReference;
	}
	
	public void setFontReference(FontReference fontReference) {
		this.fontReference = fontReference;
	}
	
	public LineReference getLineReference() {
		return lineReference;
	}
	
	public void setLineReference(LineReference lineReference) {
		this.lineReference = lineReference;
	}
}
