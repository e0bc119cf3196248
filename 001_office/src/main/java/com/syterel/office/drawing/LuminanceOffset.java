/*
 * Parses and serializes an a:lumOff color transform with one optional integer val, using the same
 * read-then-skip-to-end pattern as lumMod.
 */
package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class LuminanceOffset extends ColorTransform {
	/**
	 * Integer.MIN_VALUE stands for unset, so a default instance prints as <a:lumOff/>.
	 */
	private int value = Integer.MIN_VALUE; //Optional

	public LuminanceOffset() {

	}

	/**
	 * Needs the reader on the lumOff start tag; a non-numeric val throws NumberFormatException.
	 */
	LuminanceOffset(InternalXMLStreamReader reader) throws XMLStreamException {
		String elementName = "lumOff";

		String val = reader.get().getAttributeValue(null, "val");
		if (val != null && val.length() > 0) {
			value = Integer.parseInt(val);
		}

		while (true) {
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				return;
			}

			reader.get().next();
		}
	}

	public LuminanceOffset clone() {
		LuminanceOffset luminaceOffset = new LuminanceOffset();
		luminaceOffset.value = value;
		return luminaceOffset;
	}

	public String toString() {
		String xml = "";

		if (value > Integer.MIN_VALUE) {
			xml += " val=" + "\"" + value + "\"";
		}

		xml = "<a:lumOff" + xml + "/>";

		return xml;
	}

	/**
	 * @return the value
	 */
	public int getValue() {
		return value;
	}

	/**
	 * @param value the value to set
	 */
	public void setValue(int value) {
		// Passing Integer.MIN_VALUE drops val from the output again.
		this.value = value;
	}
}
