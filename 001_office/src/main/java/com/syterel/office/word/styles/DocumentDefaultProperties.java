/*
 * Holds the document-wide default paragraph and run properties, read from a w:docDefaults element
 * and written back as XML. The reading constructor scans the stream from its current event up to
 * the closing w:docDefaults tag. Whenever it meets a w:pPr or w:rPr start tag, it replaces the
 * matching empty property object with one built from the stream. clone copies both objects through
 * their own clone methods, and toString rebuilds the element with the run defaults placed ahead of
 * the paragraph defaults.
 */
package com.syterel.office.word.styles;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;
import com.syterel.office.word.ParagraphProperties;
import com.syterel.office.word.RunProperties;

import javax.xml.stream.XMLStreamException;

public class DocumentDefaultProperties {

	/**
	 * Both objects start empty, so the getters, clone and toString work on an instance built
	 * without XML.
	 */
	private ParagraphProperties paragraphProperties = new ParagraphProperties();
	private RunProperties runProperties = new RunProperties();

	public DocumentDefaultProperties() {

	}

	DocumentDefaultProperties(InternalXMLStreamReader xmlStreamReader) throws XMLStreamException {
		readDocumentDefaults(xmlStreamReader);
	}

	/**
	 * Any w:pPr or w:rPr start tag met before the end tag is taken, however deeply it is nested,
	 * and a later match replaces an earlier one. The loop ends only on a closing w:docDefaults in
	 * the W namespace.
	 */
	private void readDocumentDefaults(InternalXMLStreamReader xmlStreamReader) throws XMLStreamException {
		String elementLocalName = "docDefaults";

		while (true) {
			if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("pPr") && xmlStreamReader.get().getNamespaceURI().equals(Util.W)) {
				paragraphProperties = new ParagraphProperties(xmlStreamReader);
			} else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("rPr") && xmlStreamReader.get().getNamespaceURI().equals(Util.W)) {
				runProperties = new RunProperties(xmlStreamReader);
			}

			if (xmlStreamReader.get().isEndElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals(elementLocalName) && xmlStreamReader.get().getNamespaceURI().equals(Util.W)) {
				return;
			}

			// The reader advances only after both checks, so the event where a nested properties
			// reader stopped is tested for the end tag before the stream moves on.
			xmlStreamReader.get().next();
		}
	}

	@Override
	public DocumentDefaultProperties clone() {
		DocumentDefaultProperties newDocumentDefaultProperties = new DocumentDefaultProperties();
		newDocumentDefaultProperties.paragraphProperties = this.paragraphProperties.clone();
		newDocumentDefaultProperties.runProperties = this.runProperties.clone();

		return newDocumentDefaultProperties;
	}

	@Override
	public String toString() {
		// The wrapper elements are always written. With both property sets empty, the result is
		// just the nested empty w:rPrDefault and w:pPrDefault tags inside w:docDefaults.
		String documentDefaultPropertiesString = "<w:docDefaults>";
		documentDefaultPropertiesString += "<w:rPrDefault>";

		String runPropertiesString = runProperties.toString();
		if (!RunProperties.isEmpty(runPropertiesString)) {
			documentDefaultPropertiesString += runPropertiesString;
		}

		documentDefaultPropertiesString += "</w:rPrDefault>";
		documentDefaultPropertiesString += "<w:pPrDefault>";

		String parapraphPropertiesString = paragraphProperties.toString();
		if (!ParagraphProperties.isEmpty(parapraphPropertiesString)) {
			documentDefaultPropertiesString += parapraphPropertiesString;
		}

		documentDefaultPropertiesString += "</w:pPrDefault>";
		documentDefaultPropertiesString += "</w:docDefaults>";

		return documentDefaultPropertiesString;
	}

	/**
	 * Returns the held object rather than a copy, so changes made through it show up in toString.
	 */
	public ParagraphProperties getParagraphProperties() {
		return paragraphProperties;
	}

	public RunProperties getRunProperties() {
		return runProperties;
	}

}
