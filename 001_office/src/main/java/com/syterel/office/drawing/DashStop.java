/*
 * Reads and writes a DrawingML ds dash stop, keeping its d and sp attributes as dash and space
 * lengths, where -1 marks a value that was not given.
 */
package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class DashStop {
	private int dashLength = -1;
	private int spaceLength = -1;

	public DashStop() {

	}

	/**
	 * Package-private, so only classes in this package can build one from a stream. The reader
	 * must be on the ds start tag and is left on its end tag.
	 */
	DashStop(InternalXMLStreamReader reader) throws XMLStreamException {
		readElement(reader);
	}

	private void readElement(InternalXMLStreamReader reader) throws XMLStreamException {
		String elementName = "ds";

		// Integer.parseInt throws NumberFormatException for a non-numeric value, while an empty or
		// absent attribute keeps -1.
		String dashLength = reader.get().getAttributeValue(null, "d");
		String spaceLength = reader.get().getAttributeValue(null, "sp");

		if (dashLength != null && dashLength.length() > 0) {
			this.dashLength = Integer.parseInt(dashLength);
		}

		if (spaceLength != null && spaceLength.length() > 0) {
			this.spaceLength = Integer.parseInt(spaceLength);
		}

		while (!reader.get().isEndElement() || reader.get().getLocalName() == null
				|| reader.get().getNamespaceURI() == null || !reader.get().getLocalName().equals(elementName)
				|| !reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
			reader.get().next();
		}
	}

	@Override
	public DashStop clone() {
		DashStop dashStop = new DashStop();
		dashStop.dashLength = this.dashLength;
		dashStop.spaceLength = this.spaceLength;
		return dashStop;
	}

	@Override
	public String toString() {
		String xml = "";

		// Negative lengths are left out, so an input of d="3" with no sp is written back as <a:ds
		// d="3"/>.
		if (dashLength >= 0) {
			xml += " d=\"" + dashLength + "\"";
		}

		if (spaceLength >= 0) {
			xml += " sp=\"" + spaceLength + "\"";
		}

		xml = "<a:ds" + xml + "/>";

		return xml;
	}

	public int getDashLength() {
		return dashLength;
	}

	public void setDashLength(int value) {
		this.dashLength = value;
	}

	public int getSpaceLength() {
		return spaceLength;
	}

	public void setSpaceLength(int value) {
		this.spaceLength = value;
	}
}
