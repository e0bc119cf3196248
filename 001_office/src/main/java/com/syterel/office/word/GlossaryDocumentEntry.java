/*
 * Holds one glossary entry, either parsed from a w:docPart element or built empty, made of a
 * properties object and an optional body, and writes it back as w:docPart XML. Parsing walks the
 * shared stream reader event by event and hands the docPartPr and docPartBody start tags to the
 * property and body constructors, which read from that same reader. The name, ID, style, category,
 * description, types and insertion-behavior accessors all forward to the properties object. That
 * object starts as a default instance, and in this class it is replaced only by a parsed one or,
 * in a copy, by a clone.
 */
package com.syterel.office.word;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import java.util.List;

import javax.xml.stream.XMLStreamException;

public class GlossaryDocumentEntry {

	private GlossaryDocumentEntryProperties properties = new GlossaryDocumentEntryProperties();
	/**
	 * Stays null when no docPartBody was read or set; clone and toString both check for that case.
	 */
	private GlossaryDocumentEntryBody body;

	public GlossaryDocumentEntry() {

	}
	
	GlossaryDocumentEntry(InternalXMLStreamReader reader) throws XMLStreamException {
		readDocPart(reader);
	}
	
	/**
	 * Expects the reader to be positioned at or inside w:docPart and stops with the matching end
	 * tag as the current event. The end-tag test runs after any dispatch, on whatever event is
	 * then current. A second docPartPr or docPartBody replaces the one read before it.
	 */
	private void readDocPart(InternalXMLStreamReader reader) throws XMLStreamException {
		String endName = "docPart";

		while (true) {
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("docPartBody") && reader.get().getNamespaceURI().equals(Util.W)) {
				body = new GlossaryDocumentEntryBody(reader);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("docPartPr") && reader.get().getNamespaceURI().equals(Util.W)) {
				properties = new GlossaryDocumentEntryProperties(reader);
			}

			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(endName) && reader.get().getNamespaceURI().equals(Util.W)) {
				break;
			}

			reader.get().next();
		}
	}
	
	/**
	 * Deep copy: the body is copied only when present, and the properties always are.
	 */
	public GlossaryDocumentEntry clone() {
		GlossaryDocumentEntry glossaryDocumentEntry = new GlossaryDocumentEntry();

		if (body != null) {
			glossaryDocumentEntry.body = body.clone();
		}

		glossaryDocumentEntry.properties = properties.clone();

		return glossaryDocumentEntry;
	}
	
	public String toString() {
		StringBuilder docPart = new StringBuilder("<w:docPart>");
		
		String docPartProperties = properties.toString();
		
		// Properties are written only when the properties class reports their serialized text as
		// not empty. An entry with empty properties and no body therefore serializes as just the
		// opening and closing docPart tags.
		if(!GlossaryDocumentEntryProperties.isEmpty(docPartProperties)) {
			docPart.append(docPartProperties);
		}

		if (body != null) {
			docPart.append(body.toString());
		}

		docPart.append("</w:docPart>");

		return docPart.toString();
	}

	public GlossaryDocumentEntryBody getBody() {
		return body;
	}

	public void setBody(GlossaryDocumentEntryBody value) {
		body = value;
	}

	public List<InsertionBehavior> getInsertionBehaviors() {
		return properties.getInsertionBehaviors();
	}

	public GlossaryDocumentEntryCategory getCategory() {
		return properties.getCategory();
	}

	public void setCategory(GlossaryDocumentEntryCategory value) {
		properties.setCategory(value);
	}

	public String getDescription() {
		return properties.getDescription();
	}

	public void setDescription(String value) {
		properties.setDescription(value);
	}

	public String getID() {
		return properties.getID();
	}

	public void setID(String value) {
		properties.setID(value);
	}

	public String getName() {
		return properties.getName();
	}

	public void setName(String value) {
		properties.setName(value);
	}

	public String getStyle() {
		return properties.getStyle();
	}

	public void setStyle(String value) {
		properties.setStyle(value);
	}

	public GlossaryDocumentEntryTypes getTypes() {
		return properties.getTypes();
	}

	public void setTypes(GlossaryDocumentEntryTypes value) {
		properties.setTypes(value);
	}
}
