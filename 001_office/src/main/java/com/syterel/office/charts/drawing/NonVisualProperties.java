/*
 * Holds the common non-visual properties of a chart drawing element, read from a cdr:cNvPr element
 * and written back as one self-closing element. Parsing takes every value from attributes and then
 * moves the shared reader to the matching end tag, so the enclosing parser resumes from there.
 * PictureNonVisual and ShapeNonVisual each own one instance, copy it through clone and test its
 * output with isEmpty.
 */
package com.syterel.office.charts.drawing;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;
import com.syterel.office.charts.ChartsEnumUtil;

import javax.xml.stream.XMLStreamException;

final class NonVisualProperties {

	private String id;
	private String name;
	private String description;
	private String title;
	private boolean hidden;

	NonVisualProperties() {
	}

	/**
	 * Attributes are read from the current event, so the reader must be on the cNvPr start
	 * element.
	 */
	NonVisualProperties(InternalXMLStreamReader reader) throws XMLStreamException {
		parseXml(reader);
	}

	private void parseXml(InternalXMLStreamReader reader) throws XMLStreamException {
		String elementName = "cNvPr";

		id = reader.get().getAttributeValue(null, "id");
		name = reader.get().getAttributeValue(null, "name");
		description = reader.get().getAttributeValue(null, "descr");
		title = reader.get().getAttributeValue(null, "title");

		String value = reader.get().getAttributeValue(null, "hidden");

		// An absent or empty hidden attribute leaves the flag false.
		if (value != null && value.length() > 0) {
			hidden = ChartsEnumUtil.parseBoolean(value);
		}

		// Any child content is skipped; the loop stops on the cNvPr end tag in the chart drawing
		// namespace and leaves the reader there.
		while (true) {
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
					reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chartDrawing")) {
				break;
			}

			reader.get().next();
		}
	}

	@Override
	public NonVisualProperties clone() {
		NonVisualProperties copy = new NonVisualProperties();

		copy.id = id;
		copy.name = name;
		copy.description = description;
		copy.title = title;
		copy.hidden = hidden;

		return copy;
	}

	@Override
	public String toString() {
		// Each attribute is appended only when set, and hidden only when true, so null strings
		// with a false flag give "<cdr:cNvPr/>".
		String xml = "";

		if (id != null) {
			xml = xml + " id=\"" + Util.encodeEscapeCharacters(id) + "\"";
		}

		if (name != null) {
			xml = xml + " name=\"" + Util.encodeEscapeCharacters(name) + "\"";
		}

		if (description != null) {
			xml = xml + " descr=\"" + Util.encodeEscapeCharacters(description) + "\"";
		}

		if (hidden) {
			xml = xml + " hidden=\"1\"";
		}

		if (title != null) {
			xml = xml + " title=\"" + Util.encodeEscapeCharacters(title) + "\"";
		}

		return "<cdr:cNvPr" + xml + "/>";
	}

	/**
	 * Matches exactly the output of an instance whose strings are all null and whose hidden flag
	 * is false.
	 */
	static boolean isEmpty(String xml) {
		return xml.equals("<cdr:cNvPr/>");
	}

	String getID() {
		return id;
	}

	void setID(String id) {
		this.id = id;
	}

	String getName() {
		return name;
	}

	void setName(String name) {
		this.name = name;
	}

	String getDescription() {
		return description;
	}

	void setDescription(String description) {
		this.description = description;
	}

	boolean isHidden() {
		return hidden;
	}

	void setHidden(boolean hidden) {
		this.hidden = hidden;
	}
}
