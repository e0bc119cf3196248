/*
 * Holds the lang and val attributes of an empty diagram element, named title by default or
 * whatever name the second reader constructor supplies. Reading takes both attributes from the
 * current start tag, then skips to that element's closing tag in the diagram namespace. toString
 * writes them back as a self-closing dgm element.
 */
package com.syterel.office.diagrams;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import javax.xml.stream.XMLStreamException;

public class Title {

	private String language;
	private String value;
	/**
	 * Used both to find the closing tag while reading and as the tag name when writing.
	 */
	String elementName = "title";

	public Title() {

	}

	Title(InternalXMLStreamReader reader) throws XMLStreamException {
		readTitle(reader);
	}

	Title(InternalXMLStreamReader reader, String elementName) throws XMLStreamException {
		this.elementName = elementName;
		readTitle(reader);
	}

	private void readTitle(InternalXMLStreamReader reader) throws XMLStreamException {
		language = reader.get().getAttributeValue(null, "lang");
		value = reader.get().getAttributeValue(null, "val");

		while (true) {

			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram")) {
				break;
			}

			reader.get().next();
		}
	}

	@Override
	public Title clone() {
		Title copy = new Title();
		copy.language = language;
		copy.value = value;
		return copy;
	}

	@Override
	public String toString() {
		String attributesText = "";

		// Only null is skipped; an empty string still produces lang="".
		if (language != null) {
			attributesText = attributesText + " lang=\"" + Util.encodeEscapeCharacters(language) + "\"";
		}

		if (value != null) {
			attributesText = attributesText + " val=\"" + Util.encodeEscapeCharacters(value) + "\"";
		}

		return "<dgm:" + elementName + attributesText + "/>";
	}

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
