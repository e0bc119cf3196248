/*
 * Reads and writes a DrawingML dk2 element, which wraps a single color kept in the colorChoice
 * field inherited from Color. Parsing walks the stream up to the dk2 end tag and passes every
 * recognized color start tag to its color class, so a later color child overwrites an earlier one.
 * clone copies the color through its own clone, and toString puts that color's output between dk2
 * tags.
 */
package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class Dark2 extends Color {
	public Dark2() {

	}

	/**
	 * Needs the reader on the dk2 start tag and returns with it resting on the matching end tag,
	 * so the caller continues from there.
	 */
	public Dark2(InternalXMLStreamReader reader) throws XMLStreamException {
		readElement(reader);
	}

	/**
	 * Gives the copy its own clone of the color, so later changes to one object's color do not
	 * reach the other. A null color stays null.
	 */
	@Override
	public Dark2 clone() {
		Dark2 dark2 = new Dark2();

		if (this.colorChoice != null) {
			dark2.colorChoice = this.colorChoice.clone();
		}

		return dark2;
	}

	private void readElement(InternalXMLStreamReader reader) throws XMLStreamException {
		String elementName = "dk2";

		while (true) {
			// Of the six names, scrgbClr is read by RgbColor and srgbClr is read by RgbHexColor.
			// Names outside this set, or in a different namespace, are passed over without being
			// kept.
			if (reader.get().isStartElement() && reader.get().getLocalName() != null
					&& reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("hslClr")
					&& reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				this.colorChoice = new HslColor(reader);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null
					&& reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("prstClr")
					&& reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				this.colorChoice = new PresetColor(reader);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null
					&& reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("schemeClr")
					&& reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				this.colorChoice = new SchemeColor(reader);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null
					&& reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("scrgbClr")
					&& reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				this.colorChoice = new RgbColor(reader);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null
					&& reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("srgbClr")
					&& reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				this.colorChoice = new RgbHexColor(reader);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null
					&& reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("sysClr")
					&& reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				this.colorChoice = new SystemColor(reader);
			}

			// Tested after the color dispatch in every pass, so the dk2 end tag is caught even
			// when a child constructor has just left the cursor on it.
			if (reader.get().isEndElement() && reader.get().getLocalName() != null
					&& reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName)
					&& reader.get().getNamespaceURI()
							.equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				break;
			}

			reader.get().next();
		}
	}

	/**
	 * An empty object prints as <a:dk2></a:dk2>.
	 */
	@Override
	public String toString() {
		String xml = "<a:dk2>";

		if (colorChoice != null) {
			xml += colorChoice.toString();
		}

		xml += "</a:dk2>";

		return xml;
	}
}
