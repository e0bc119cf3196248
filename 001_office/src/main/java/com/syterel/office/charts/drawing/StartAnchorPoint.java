/*
 * Holds the x and y coordinates of a cdr:from anchor in a chart drawing, read from the text of its
 * cdr:x and cdr:y children and written back as a cdr:from element; -1 marks a coordinate as unset.
 */
package com.syterel.office.charts.drawing;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class StartAnchorPoint {
	
	/**
	 * The default -1 is the unset marker: toString writes a coordinate only when it is greater
	 * than -1, so 0 is written but -1 or any lower value is left out.
	 */
	private double x = -1;
	private double y = -1;
	
	public StartAnchorPoint() {
		
	}
	
	StartAnchorPoint(InternalXMLStreamReader reader) throws XMLStreamException {
		readStartAnchorPoint(reader);
	}
	
	private void readStartAnchorPoint(InternalXMLStreamReader reader) throws XMLStreamException {
		String namespaceUri = "http://schemas.openxmlformats.org/drawingml/2006/chartDrawing";
		String localName    = "from";
		
		while (true) {
			if (reader.get().isStartElement() && (reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null) && (reader.get().getLocalName().equals("x") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chartDrawing"))) {
				// getElementText reads the text and leaves the reader on the cdr:x end event,
				// which the end test below does not match, so the loop moves on; non-numeric text
				// makes Double.parseDouble throw NumberFormatException.
				String value = reader.get().getElementText();

				if(value != null && value.length() > 0) {
					x = Double.parseDouble(value);
				}
			} else if (reader.get().isStartElement() && (reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null) && (reader.get().getLocalName().equals("y") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chartDrawing"))) {
				String value = reader.get().getElementText();

				if(value != null && value.length() > 0) {
					y = Double.parseDouble(value);
				}
			} 

			if (reader.get().isEndElement() && (reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null) && (reader.get().getLocalName().equals(localName) && reader.get().getNamespaceURI().equals(namespaceUri))) {
				break;
			}
			
			reader.get().next();
		}				
	}
	
	public StartAnchorPoint clone() {
		StartAnchorPoint copy = new StartAnchorPoint();
		copy.x = x;
		copy.y = y;
		
		return copy;
	}
	
	public String toString() {
		String xml = "<cdr:from>";

		if(x > -1) {
			// Double.toString gives text such as 0.25 or 1.0, so a whole value is written with a
			// trailing .0.
			xml += "<cdr:x>" + Double.toString(x) + "</cdr:x>";
		}
		
		if(y > -1) {
			xml += "<cdr:y>" + Double.toString(y) + "</cdr:y>";
		}
		
		xml += "</cdr:from>";
		
		return xml;
	}

	public double getX() {
		return x;
	}
	
	public void setX(double x) {
		this.x = x;
	}
	
	public double getY() {
		return y;
	}
	
	public void setY(double y) {
		this.y = y;
	}
}
