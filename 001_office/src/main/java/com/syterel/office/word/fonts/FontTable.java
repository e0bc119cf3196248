/*
 * Parses a font table part from raw bytes into a list of Font objects and writes the list back as
 * a complete XML part. parse scans every event and hands the reader to Font on each w:font start
 * tag; Font consumes events up to that font's end tag. Everything else in the part is skipped.
 * getFonts returns the live list that toString serialises, so edits to it change the output.
 */
package com.syterel.office.word.fonts;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Relationship;
import com.syterel.office.Util;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

/**
 * The font table part of a document (w:fonts).
 */
public class FontTable {
	private List<Font> fonts = new ArrayList<Font>();

	public FontTable() {
	}

	public FontTable(byte[] data, Relationship relationship) throws XMLStreamException {
		parse(data, relationship);
	}

	private void parse(byte[] data, Relationship relationship) throws XMLStreamException {
		InternalXMLStreamReader reader = new InternalXMLStreamReader(new ByteArrayInputStream(data), relationship);

		while (reader.get().hasNext()) {
			int eventType = reader.get().next();

			// The StAX event constants are all positive, so this guard ends the scan on any other
			// value.
			if (eventType <= 0) {
				break;
			}

			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("font") && reader.get().getNamespaceURI().equals(Util.W)) {
				// Font receives the shared reader, so the outer loop continues from the font's end
				// tag.
				fonts.add(new Font(reader));
			}
		}
	}

	@Override
	public FontTable clone() {
		FontTable copy = new FontTable();

		for (Font font : fonts) {
			// Each font is cloned, so the copy owns its own list and its own Font objects.
			copy.fonts.add(font.clone());
		}

		return copy;
	}

	@Override
	public String toString() {
		StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>");
		// Only the r and w namespace bindings are written; no other attribute of the parsed root
		// is kept.
		xml.append("<w:fonts xmlns:r=\"http://schemas.openxmlformats.org/officeDocument/2006/relationships\" xmlns:w=\"http://schemas.openxmlformats.org/wordprocessingml/2006/main\">");

		for (Font font : fonts) {
			xml.append(font.toString());
		}

		xml.append("</w:fonts>");

		return xml.toString();
	}

	public List<Font> getFonts() {
		return fonts;
	}
}
