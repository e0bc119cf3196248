/*
 * Turns the raw bytes of a styles part into document defaults, latent styles and a list of styles,
 * and rebuilds a complete XML document from them. parse opens its own reader over the byte array
 * and visits every event, handing the docDefaults, latentStyles and each style start element to
 * the matching type. toString writes an XML declaration and a w:styles root with fixed namespace
 * declarations, then the parts in that order.
 */
package com.syterel.office.word.styles;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Relationship;
import com.syterel.office.Util;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

/**
 * The styles part of a document (w:styles): the document defaults, the latent styles and the styles.
 */
public class StyleDefinitions {

	/**
	 * Null until a docDefaults element is parsed; toString skips it while null, and latentStyles
	 * is handled the same way.
	 */
	private DocumentDefaultProperties documentDefaultProperties;
	private LatentStyles latentStyles;
	private List<Style> styles = new ArrayList<Style>();

	public StyleDefinitions() {

	}

	/**
	 * The relationship goes to the reader together with the bytes; malformed XML surfaces as
	 * XMLStreamException.
	 */
	public StyleDefinitions(byte[] data, Relationship relationship) throws XMLStreamException {
		parse(data, relationship);
	}

	private void parse(byte[] data, Relationship relationship) throws XMLStreamException {
		InternalXMLStreamReader reader = new InternalXMLStreamReader(new ByteArrayInputStream(data), relationship);

		while (reader.get().hasNext()) {
			// next is called before any test, so the start-document event is never examined and
			// every later event is tested once.
			int eventType = reader.get().next();

			// Standard StAX event constants are positive, so a zero or negative value ends the
			// scan early.
			if (eventType <= 0) {
				break;
			}

			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("docDefaults") && reader.get().getNamespaceURI().equals(Util.W)) {
				// A second docDefaults or latentStyles element would overwrite the first, so only
				// the last one read is kept.
				documentDefaultProperties = new DocumentDefaultProperties(reader);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("latentStyles") && reader.get().getNamespaceURI().equals(Util.W)) {
				latentStyles = new LatentStyles(reader);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("style") && reader.get().getNamespaceURI().equals(Util.W)) {
				// Styles are appended in document order, and duplicate style entries are kept as
				// separate items.
				styles.add(new Style(reader));
			}
		}
	}

	@Override
	public StyleDefinitions clone() {
		StyleDefinitions copy = new StyleDefinitions();

		if (documentDefaultProperties != null) {
			copy.documentDefaultProperties = documentDefaultProperties.clone();
		}

		if (latentStyles != null) {
			copy.latentStyles = latentStyles.clone();
		}

		for (Style style : styles) {
			copy.styles.add(style.clone());
		}

		return copy;
	}

	@Override
	public String toString() {
		// The declaration and root are written even when every part is null or empty, which yields
		// an empty w:styles document.
		StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>");
		xml.append("<w:styles xmlns:r=\"http://schemas.openxmlformats.org/officeDocument/2006/relationships\" xmlns:w=\"http://schemas.openxmlformats.org/wordprocessingml/2006/main\" xmlns:m=\"http://schemas.openxmlformats.org/officeDocument/2006/math\" xmlns:v=\"urn:schemas-microsoft-com:vml\" xmlns:o=\"urn:schemas-microsoft-com:office:office\" xmlns:w10=\"urn:schemas-microsoft-com:office:word\" xmlns:wp=\"http://schemas.openxmlformats.org/drawingml/2006/wordprocessingDrawing\">");

		if (documentDefaultProperties != null) {
			xml.append(documentDefaultProperties.toString());
		}

		if (latentStyles != null) {
			xml.append(latentStyles.toString());
		}

		for (Style style : styles) {
			xml.append(style.toString());
		}

		xml.append("</w:styles>");

		return xml.toString();
	}

	/**
	 * Returns the live list, so styles added or removed through it change what clone copies and
	 * toString writes.
	 */
	public List<Style> getStyles() {
		return styles;
	}
}
