/*
 * Holds the x and y of a DrawingML a:chOff element as Unit values. They are parsed from attributes
 * of the same names and written back in English Metric Units by toString.
 */
package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Unit;

import javax.xml.stream.XMLStreamException;

public class ChildOffset {
	/**
	 * A null coordinate means the attribute was missing or empty, and it is left out of the XML.
	 */
	private Unit x;
	private Unit y;

	public ChildOffset() {

	}

	public ChildOffset(Unit x, Unit y) {
		this.x = x;
		this.y = y;
	}

	public ChildOffset(InternalXMLStreamReader reader) throws XMLStreamException {
		readElement(reader);
	}

	/**
	 * Takes x and y from the current start element first. It then steps the reader forward to the
	 * matching a:chOff end element in the DrawingML main namespace, passing over anything in
	 * between.
	 */
	private void readElement(InternalXMLStreamReader reader) throws XMLStreamException {
		String elementName = "chOff";

		String xStr = reader.get().getAttributeValue(null, "x");
		String yStr = reader.get().getAttributeValue(null, "y");

		if (xStr != null && xStr.length() > 0) {
			x =  new Unit(xStr);
		}

		if (yStr != null && yStr.length() > 0) {
			y =  new Unit(yStr);
		}

		while (true) {
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				return;
			}

			reader.get().next();
		}
	}

	/**
	 * Non-null coordinates are cloned rather than shared; null ones stay null in the copy.
	 */
	public ChildOffset clone() {
		ChildOffset childOffset = new ChildOffset();

		if (x != null) {
			childOffset.x = x.clone();
		}
		if (y != null) {
			childOffset.y = y.clone();
		}

		return childOffset;
	}

	public String toString() {
		String xml = "";

		if (x != null) {
			xml += " x=" + "\"" + x.toEnglishMetricUnit() + "\"";
		}

		if (y != null) {
			xml += " y=" + "\"" + y.toEnglishMetricUnit() + "\"";
		}

		xml = "<a:chOff" + xml + "/>";

		return xml;
	}

	/**
	 * @return the x
	 */
	public Unit getX() {
		return x;
	}

	/**
	 * @param x the x to set
	 */
	public void setX(Unit x) {
		this.x = x;
	}

	/**
	 * @return the y
	 */
	public Unit getY() {
		return y;
	}

	/**
	 * @param y the y to set
	 */
	public void setY(Unit y) {
		this.y = y;
	}
}
