/*
 * Reads one w:font entry of a font table: its w:name attribute plus child elements for alternate
 * name, panose, character set, family, TrueType flag, pitch and signature. It writes the entry
 * back as XML. parse starts on the font start tag and walks events until the matching w:font end
 * tag; FontSignature reads the sig child on its own. toString emits children in one fixed order,
 * whatever their input order, and omits any that are null or at their NONE or FALSE default. clone
 * copies all values and clones the signature.
 */
package com.syterel.office.word.fonts;

import com.syterel.office.EnumUtil;
import com.syterel.office.ExtendedBoolean;
import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;
import com.syterel.office.word.WordEnumUtil;

import javax.xml.stream.XMLStreamException;

/**
 * A font of the font table (w:font).
 */
public class Font {
	private String name;
	private String alternateName;
	private String panose;
	private String characterSet;
	private String characterSetName;
	/**
	 * NONE marks an absent family or pitch. FALSE marks an absent notTrueType.
	 */
	private FontFamily family = FontFamily.NONE;
	private ExtendedBoolean notTrueType = ExtendedBoolean.FALSE;
	private FontPitch pitch = FontPitch.NONE;
	private FontSignature signature;

	public Font() {
	}

	Font(InternalXMLStreamReader reader) throws XMLStreamException {
		parse(reader);
	}

	private void parse(InternalXMLStreamReader reader) throws XMLStreamException {
		// Read before the loop, while the font start tag is still current. A null name leaves
		// w:name out of the output.
		name = reader.get().getAttributeValue(Util.W, "name");

		while (true) {
			// Each branch matches on local name and the w namespace. Start tags of any other child
			// are passed over by the next() at the bottom.
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("altName") && reader.get().getNamespaceURI().equals(Util.W)) {
				alternateName = reader.get().getAttributeValue(Util.W, "val");
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("panose1") && reader.get().getNamespaceURI().equals(Util.W)) {
				panose = reader.get().getAttributeValue(Util.W, "val");
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("charset") && reader.get().getNamespaceURI().equals(Util.W)) {
				// One w:charset element carries both attributes, and either may be null on its
				// own.
				characterSet = reader.get().getAttributeValue(Util.W, "val");
				characterSetName = reader.get().getAttributeValue(Util.W, "characterSet");
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("family") && reader.get().getNamespaceURI().equals(Util.W)) {
				String value = reader.get().getAttributeValue(Util.W, "val");

				if (value != null && value.length() > 0) {
					// An empty val is skipped, which leaves family at NONE; pitch below is handled
					// the same way.
					family = WordEnumUtil.parseFontFamily(value);
				}
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("notTrueType") && reader.get().getNamespaceURI().equals(Util.W)) {
				String value = reader.get().getAttributeValue(Util.W, "val");

				// An absent val, or one that parseOnOff reads as on, gives TRUE. A val it reads as
				// off gives OFF, which is written back with w:val="0".
				if (value != null && EnumUtil.parseOnOff(value) == false) {
					notTrueType = ExtendedBoolean.OFF;
				} else {
					notTrueType = ExtendedBoolean.TRUE;
				}
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("pitch") && reader.get().getNamespaceURI().equals(Util.W)) {
				String value = reader.get().getAttributeValue(Util.W, "val");

				if (value != null && value.length() > 0) {
					pitch = WordEnumUtil.parseFontPitch(value);
				}
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("sig") && reader.get().getNamespaceURI().equals(Util.W)) {
				// FontSignature reads on to the sig end tag, so the loop resumes after it.
				signature = new FontSignature(reader);
			}

			// Only a w:font end tag stops the loop. End tags of children are stepped over by
			// next().
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("font") && reader.get().getNamespaceURI().equals(Util.W)) {
				break;
			}

			reader.get().next();
		}
	}

	@Override
	public Font clone() {
		Font copy = new Font();
		copy.name = name;
		copy.alternateName = alternateName;
		copy.panose = panose;
		copy.characterSet = characterSet;
		copy.characterSetName = characterSetName;
		copy.family = family;
		copy.notTrueType = notTrueType;
		copy.pitch = pitch;

		// The signature is cloned so copies do not share it. Strings and enums are shared, as
		// neither can change.
		if (signature != null) {
			copy.signature = signature.clone();
		}

		return copy;
	}

	@Override
	public String toString() {
		String xml = "<w:font";

		if (name != null) {
			xml += " w:name=\"" + Util.encodeEscapeCharacters(name) + "\"";
		}

		xml += ">";

		if (alternateName != null) {
			xml += "<w:altName w:val=\"" + Util.encodeEscapeCharacters(alternateName) + "\"/>";
		}

		if (panose != null) {
			xml += "<w:panose1 w:val=\"" + Util.encodeEscapeCharacters(panose) + "\"/>";
		}

		// Written when either attribute is set. An attribute that is null is simply left off the
		// element.
		if (characterSet != null || characterSetName != null) {
			xml += "<w:charset";

			if (characterSet != null) {
				xml += " w:val=\"" + Util.encodeEscapeCharacters(characterSet) + "\"";
			}

			if (characterSetName != null) {
				xml += " w:characterSet=\"" + Util.encodeEscapeCharacters(characterSetName) + "\"";
			}

			xml += "/>";
		}

		if (family != FontFamily.NONE) {
			xml += "<w:family w:val=\"" + WordEnumUtil.parseFontFamily(family) + "\"/>";
		}

		// FALSE omits the element, TRUE writes a bare tag and OFF writes val 0.
		if (notTrueType != ExtendedBoolean.FALSE) {
			if (notTrueType == ExtendedBoolean.TRUE) {
				xml += "<w:notTrueType/>";
			} else {
				xml += "<w:notTrueType w:val=\"0\"/>";
			}
		}

		if (pitch != FontPitch.NONE) {
			xml += "<w:pitch w:val=\"" + WordEnumUtil.parseFontPitch(pitch) + "\"/>";
		}

		if (signature != null) {
			xml += signature.toString();
		}

		xml += "</w:font>";

		return xml;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Returns the three-state flag: FALSE when the element was absent, OFF when it was present but
	 * turned off.
	 */
	public ExtendedBoolean getNotTrueType() {
		return notTrueType;
	}
}
