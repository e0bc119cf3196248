/*
 * Models a diagram category entry (dgm:cat) with a type string and a priority. Both are read from
 * attributes and written back as one self-closing element.
 */
package com.syterel.office.diagrams;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import javax.xml.stream.XMLStreamException;

/**
 * A category (dgm:cat) under which a layout, style or colour transform definition is listed.
 */
public class Category {

	private String type;
	/**
	 * -1 marks an absent priority; toString omits pri when it is below zero.
	 */
	private long priority = -1;

	public Category() {

	}

	Category(InternalXMLStreamReader reader) throws XMLStreamException {
		parse(reader);
	}

	private void parse(InternalXMLStreamReader reader) throws XMLStreamException {
		type = reader.get().getAttributeValue(null, "type");

		String priorityString = reader.get().getAttributeValue(null, "pri");

		if (priorityString != null && priorityString.length() > 0) {
			priority = Long.parseLong(priorityString);
		}

		// No child content is kept; the loop skips ahead to the cat end tag.
		while (true) {

			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("cat") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram")) {
				break;
			}

			reader.get().next();
		}
	}

	@Override
	public Category clone() {
		Category copy = new Category();
		copy.type = type;
		copy.priority = priority;
		return copy;
	}

	@Override
	public String toString() {
		// Example: type "list" with priority 400 gives <dgm:cat type="list" pri="400"/>, and a
		// null type with -1 gives <dgm:cat/>.
		String attributesText = "";

		if (type != null) {
			attributesText = attributesText + " type=\"" + Util.encodeEscapeCharacters(type) + "\"";
		}

		if (priority >= 0) {
			attributesText = attributesText + " pri=\"" + priority + "\"";
		}

		return "<dgm:cat" + attributesText + "/>";
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
}
