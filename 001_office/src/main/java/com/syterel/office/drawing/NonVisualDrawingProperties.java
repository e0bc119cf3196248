/*
 * Holds the id, name, description and hidden flag of an a:cNvPr element. The reader constructor
 * copies the attributes, steps over an extLst child and stops on the closing cNvPr tag. toString
 * writes the set attributes back after passing the strings through Util.encodeEscapeCharacters.
 * isEmptyXml checks whether a string is exactly the output of an instance with nothing set.
 */
package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import javax.xml.stream.XMLStreamException;

public class NonVisualDrawingProperties {
	private String id;
	private String name;
	private String description;
	/**
	 * Defaults to false, and toString writes it only when true, as hidden="1".
	 */
	private boolean hidden;

	NonVisualDrawingProperties() {

	}

	NonVisualDrawingProperties(InternalXMLStreamReader reader) throws XMLStreamException {
		readElement(reader);
	}

	/**
	 * Runs with the reader on the cNvPr start tag. A missing attribute leaves id, name or
	 * description null, and hidden stays false when its attribute is missing or empty.
	 */
	private void readElement(InternalXMLStreamReader reader) throws XMLStreamException {
		String elementName = "cNvPr";
		String attributeValue;

		id = reader.get().getAttributeValue(null, "id");
		name = reader.get().getAttributeValue(null, "name");
		description = reader.get().getAttributeValue(null, "descr");

		attributeValue = reader.get().getAttributeValue(null, "hidden");

		if (attributeValue != null && attributeValue.length() > 0) {
			hidden = DrawingEnumUtil.parseBoolean(attributeValue);
		}

		while (true) {
			// On an extLst start tag, the inner loop steps forward while the reader still reports
			// a non-end extLst event, then falls back to the outer scan.
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("extLst") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				while (true) {
					if (!reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("extLst") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
						reader.get().next();
					} else {
						break;
					}
				}
			}

			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				return;
			}

			reader.get().next();
		}
	}

	public NonVisualDrawingProperties clone() {
		NonVisualDrawingProperties nonVisualDrawingProperties = new NonVisualDrawingProperties();
		nonVisualDrawingProperties.description = description;
		nonVisualDrawingProperties.id = id;
		nonVisualDrawingProperties.hidden = hidden;
		nonVisualDrawingProperties.name = name;
		return nonVisualDrawingProperties;
	}

	public String toString() {
		String xml = "";

		if (id != null) {
			xml += " id=" + "\"" + Util.encodeEscapeCharacters(id) + "\"";
		}

		if (name != null) {
			xml += " name=" + "\"" + Util.encodeEscapeCharacters(name) + "\"";
		}

		if (description != null) {
			xml += " descr=" + "\"" + Util.encodeEscapeCharacters(description) + "\"";
		}

		if (hidden == true) {
			xml += " hidden=\"1\"";
		}

		// With every field unset this yields <a:cNvPr/>, the exact string that isEmptyXml tests
		// for.
		xml = "<a:cNvPr" + xml + "/>";

		return xml;
	}

	/**
	 * Compares against the literal empty element, so any attribute, even hidden="1" alone, gives
	 * false; a null argument throws NullPointerException.
	 */
	static boolean isEmptyXml(String xml) {
		boolean isValid = false;

		if (xml.equals("<a:cNvPr/>")) {
			isValid = true;
		}

		return isValid;
	}

	/**
	 * These accessors are package-private and final, so only code in this package can read or
	 * change the properties.
	 */
	final String getId() {
		return id;
	}

	final void setId(String id) {
		this.id = id;
	}

	final String getName() {
		return name;
	}

	final void setName(String name) {
		this.name = name;
	}

	final String getDescription() {
		return description;
	}

	final void setDescription(String description) {
		this.description = description;
	}

	final boolean isHidden() {
		return hidden;
	}

	final void setHidden(boolean hidden) {
		this.hidden = hidden;
	}
}
