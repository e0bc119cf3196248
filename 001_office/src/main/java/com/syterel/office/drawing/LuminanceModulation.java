/*
 * Reads and writes an a:lumMod color transform that carries one optional integer val. The reader
 * constructor takes the attribute and then skips to the element's end tag, and toString rebuilds
 * the empty element from the stored value.
 */
package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class LuminanceModulation extends ColorTransform {
	/**
	 * Integer.MIN_VALUE marks val as absent, and toString writes any other value.
	 */
	private int value = Integer.MIN_VALUE; //Optional

	public LuminanceModulation() {

	}

	/**
	 * Call this with the reader on the lumMod start tag; it returns on the matching end tag and
	 * passes over any children.
	 */
	LuminanceModulation(InternalXMLStreamReader reader) throws XMLStreamException {
		String elementName = "lumMod";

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

	public LuminanceModulation clone() {
		LuminanceModulation luminaceModulation = new LuminanceModulation();
		luminaceModulation.value = value;
		return luminaceModulation;
	}

	public String toString() {
		String xml = "";

		if (value > Integer.MIN_VALUE) {
			xml += " val=" + "\"" + value + "\"";
		}

		xml = "<a:lumMod" + xml + "/>";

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
		this.value = value;
	}
}
