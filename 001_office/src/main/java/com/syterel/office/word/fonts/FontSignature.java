/*
 * Keeps the six w:sig attributes, four Unicode subrange fields and two code page fields, as the
 * raw strings read. Their text is therefore written back unchanged apart from XML escaping. The
 * reading constructor takes the attributes from the sig start tag and then moves the reader to the
 * sig end tag. Each absent attribute stays null and is left out of the output.
 */
package com.syterel.office.word.fonts;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import javax.xml.stream.XMLStreamException;

/**
 * The Unicode subranges and code pages that a font supports (w:sig), as hexadecimal bit fields.
 */
public class FontSignature {
	/**
	 * Kept as text rather than numbers, so a value of any length is held as given and never
	 * checked for range.
	 */
	private String unicodeSignature0;
	private String unicodeSignature1;
	private String unicodeSignature2;
	private String unicodeSignature3;
	private String codePageSignature0;
	private String codePageSignature1;

	public FontSignature() {
	}

	FontSignature(InternalXMLStreamReader reader) throws XMLStreamException {
		unicodeSignature0 = reader.get().getAttributeValue(Util.W, "usb0");
		unicodeSignature1 = reader.get().getAttributeValue(Util.W, "usb1");
		unicodeSignature2 = reader.get().getAttributeValue(Util.W, "usb2");
		unicodeSignature3 = reader.get().getAttributeValue(Util.W, "usb3");
		codePageSignature0 = reader.get().getAttributeValue(Util.W, "csb0");
		codePageSignature1 = reader.get().getAttributeValue(Util.W, "csb1");

		// Advances to the matching end tag so the caller's loop resumes after the element, even
		// for a self-closing sig.
		while (true) {
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("sig") && reader.get().getNamespaceURI().equals(Util.W)) {
				break;
			}

			reader.get().next();
		}
	}

	@Override
	public FontSignature clone() {
		FontSignature copy = new FontSignature();
		// Strings cannot change, so copying the references gives a fully independent copy.
		copy.unicodeSignature0 = unicodeSignature0;
		copy.unicodeSignature1 = unicodeSignature1;
		copy.unicodeSignature2 = unicodeSignature2;
		copy.unicodeSignature3 = unicodeSignature3;
		copy.codePageSignature0 = codePageSignature0;
		copy.codePageSignature1 = codePageSignature1;

		return copy;
	}

	@Override
	public String toString() {
		String attributes = "";

		// Attribute order is fixed: usb0 to usb3, then csb0 and csb1.
		if (unicodeSignature0 != null) {
			attributes += " w:usb0=\"" + Util.encodeEscapeCharacters(unicodeSignature0) + "\"";
		}

		if (unicodeSignature1 != null) {
			attributes += " w:usb1=\"" + Util.encodeEscapeCharacters(unicodeSignature1) + "\"";
		}

		if (unicodeSignature2 != null) {
			attributes += " w:usb2=\"" + Util.encodeEscapeCharacters(unicodeSignature2) + "\"";
		}

		if (unicodeSignature3 != null) {
			attributes += " w:usb3=\"" + Util.encodeEscapeCharacters(unicodeSignature3) + "\"";
		}

		if (codePageSignature0 != null) {
			attributes += " w:csb0=\"" + Util.encodeEscapeCharacters(codePageSignature0) + "\"";
		}

		if (codePageSignature1 != null) {
			attributes += " w:csb1=\"" + Util.encodeEscapeCharacters(codePageSignature1) + "\"";
		}

		return "<w:sig" + attributes + "/>";
	}
}
