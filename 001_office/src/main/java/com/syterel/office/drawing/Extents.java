/*
 * Holds a width and height as Unit values for the a:ext element. The reader constructor builds
 * them from the cx and cy attributes and skips to the closing ext tag. toString writes each one
 * through toEnglishMetricUnit and leaves out any that is null, so an Extents with neither set
 * gives <a:ext/>.
 */
package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Unit;

import javax.xml.stream.XMLStreamException;

public class Extents {
	/**
	 * Null means the dimension is unset, which is distinct from a zero size.
	 */
	private Unit width;
	private Unit height;

	public Extents() {

	}

	public Extents(Unit width, Unit height) {
		this.width = width;
		this.height = height;
	}

	public Extents(InternalXMLStreamReader reader) throws XMLStreamException {
		readElement(reader);
	}

	private void readElement(InternalXMLStreamReader reader) throws XMLStreamException {
		String elementName = "ext";

		String cxStr = reader.get().getAttributeValue(null, "cx");
		String cyStr = reader.get().getAttributeValue(null, "cy");

		// An empty or missing attribute leaves the dimension null rather than creating a zero
		// Unit.
		if (cxStr != null && cxStr.length() > 0) {
			width = new Unit(cxStr);
		}

		if (cyStr != null && cyStr.length() > 0) {
			height = new Unit(cyStr);
		}

		// The method returns as soon as the reader is on the closing ext tag in the DrawingML
		// namespace. Any children are skipped unread.
		while (true) {
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				return;
			}

			reader.get().next();
		}
	}

	/**
	 * Each non-null Unit is cloned, and null dimensions stay null.
	 */
	public Extents clone() {
		Extents extents = new Extents();

		if (width != null) {
			extents.width = width.clone();
		}
		if (height != null) {
			extents.height = height.clone();
		}

		return extents;
	}

	public String toString() {
		String xml = "";

		if (width != null) {
			// Attributes are always written cx first, then cy.
			xml += " cx=" + "\"" + width.toEnglishMetricUnit() + "\"";
		}

		if (height != null) {
			xml += " cy=" + "\"" + height.toEnglishMetricUnit() + "\"";
		}

		xml = "<a:ext" + xml + "/>";

		return xml;
	}

	public Unit getWidth() {
		return width;
	}

	public void setWidth(Unit width) {
		this.width = width;
	}

	public Unit getHeight() {
		return height;
	}

	public void setHeight(Unit height) {
		this.height = height;
	}
}
