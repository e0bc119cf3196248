/*
 * Holds the width and height of a chart-drawing shape as Unit values, read from the cx and cy
 * attributes of a cdr:ext element and written back as a self-closing cdr:ext tag; either dimension
 * may be null, and a null dimension is left out of both clone and output.
 */
package com.syterel.office.charts.drawing;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Unit;
import com.syterel.office.UnitType;

import javax.xml.stream.XMLStreamException;

public class ShapeExtent {
	
	/**
	 * Null until set by a constructor, a setter or a non-empty cx attribute.
	 */
	private Unit width;
	private Unit height;

	public ShapeExtent() {
		
	}
	
	public ShapeExtent(Unit width, Unit height) {
		this.width  = width;
		this.height = height;
	}
	
	public ShapeExtent(long widthInEmus, long heightInEmus) {
		width  = new Unit(widthInEmus, UnitType.ENGLISH_METRIC_UNIT);
		height = new Unit(heightInEmus, UnitType.ENGLISH_METRIC_UNIT);
	}
	
	ShapeExtent(InternalXMLStreamReader reader) throws XMLStreamException {
		readExtent(reader);
	}
	
	/**
	 * The reader must sit on the cdr:ext start event, because cx and cy are read as attributes of
	 * the current event before anything advances. The loop then steps one event at a time and
	 * returns with the reader on the matching chartDrawing ext end event.
	 */
	private void readExtent(InternalXMLStreamReader reader) throws XMLStreamException {
		String namespaceUri = "http://schemas.openxmlformats.org/drawingml/2006/chartDrawing";
		String localName    = "ext";
		
		String widthString  = reader.get().getAttributeValue(null, "cx");
		String heightString = reader.get().getAttributeValue(null, "cy");
		
		if(widthString != null && widthString.length() > 0) {
			width = new Unit(widthString);
		}
		
		if(heightString != null && heightString.length() > 0) {
			height = new Unit(heightString);
		}
				
		while (true) {
			if (reader.get().isEndElement() && (reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null) && (reader.get().getLocalName().equals(localName) && reader.get().getNamespaceURI().equals(namespaceUri))) {
				break;
			}
			
			reader.get().next();
		}				
	}
	
	public ShapeExtent clone() {
		ShapeExtent copy = new ShapeExtent();
		
		if(height != null) {
			copy.height = height.clone();
		}
		
		if(width != null) {
			copy.width = width.clone();
		}

		return copy;
	}
	
	public String toString() {
		String xmlns = "";
		
		// Values are always written in English metric units, whatever unit type the stored Unit
		// carries.
		if(width != null) {
			xmlns += " cx=\"" + width.toEnglishMetricUnit() + "\"";
		}
		
		if(height != null) {
			xmlns += " cy=\"" + height.toEnglishMetricUnit() + "\"";
		}
		
		String xml = "<cdr:ext" + xmlns + "/>";

		return xml;
	}

	public Unit getWidth() {
		return width;
	}
	
	public void setWidth(Unit width) {
		this.width  = width;
	}
	
	public Unit getHeight() {
		return height;
	}
	
	public void setHeight(Unit height) {
		this.height = height;
	}
}
