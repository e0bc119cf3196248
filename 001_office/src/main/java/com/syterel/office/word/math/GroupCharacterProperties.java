/*
 * Holds the settings of a groupChrPr element: a single character, a position, a vertical
 * justification and nested control properties. Parsing reads each setting from the val attribute
 * of an empty child element and delegates ctrlPr to ControlProperties. toString writes only the
 * settings that differ from their unset values. The static isEmpty check lets GroupCharacter drop
 * the whole wrapper when nothing is set.
 */
package com.syterel.office.word.math;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;
import com.syterel.office.word.WordEnumUtil;

import javax.xml.stream.XMLStreamException;

public class GroupCharacterProperties {

	private TopBottomAlignment position = TopBottomAlignment.NONE;
	/**
	 * The default char 0 stands for no character; toString writes chr only when the value is above
	 * 0.
	 */
	private char character;
	private TopBottomAlignment verticalJustification = TopBottomAlignment.NONE;
	private ControlProperties controlProperties = new ControlProperties();

	public GroupCharacterProperties() {

	}

	/**
	 * Package-private, so only classes in this package parse it. The reader must be on the opening
	 * groupChrPr tag, and it is left on </m:groupChrPr>.
	 */
	GroupCharacterProperties(InternalXMLStreamReader xmlStreamReader) throws XMLStreamException {
		read(xmlStreamReader);
	}

	private void read(InternalXMLStreamReader xmlStreamReader) throws XMLStreamException {
		String currentElementName = "groupChrPr";
		String currentElementNamespace = "http://schemas.openxmlformats.org/officeDocument/2006/math";

		// Children are matched by name, so they are accepted in any order. A repeated child
		// overwrites the earlier value.
		while (true) {
			if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null) {

				if (xmlStreamReader.get().getLocalName().equals("pos") && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math")) {
					String value = xmlStreamReader.get().getAttributeValue("http://schemas.openxmlformats.org/officeDocument/2006/math", "val");

					// A missing or empty val leaves position at NONE, which toString treats as
					// unset.
					if (value != null && value.length() > 0) {
						position = WordEnumUtil.parseTopBottomAlignment(value);
					}
				} else if (xmlStreamReader.get().getLocalName().equals("chr") && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math")) {
					String value = xmlStreamReader.get().getAttributeValue("http://schemas.openxmlformats.org/officeDocument/2006/math", "val");

					if (value != null) {
						// Only the first character of val is kept, so val="ab" stores 'a'.
						character = value.charAt(0);
					}
				} else if (xmlStreamReader.get().getLocalName().equals("vertJc") && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math")) {
					
					String value = xmlStreamReader.get().getAttributeValue("http://schemas.openxmlformats.org/officeDocument/2006/math", "val");

					if (value != null && value.length() > 0) {
						verticalJustification = WordEnumUtil.parseTopBottomAlignment(value);
					}
				} else if (xmlStreamReader.get().getLocalName().equals("ctrlPr") && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math")) {
					// ctrlPr has children of its own, so it is delegated. The sub-parser leaves
					// the reader on </m:ctrlPr>, which this loop then steps past.
					controlProperties = new ControlProperties(xmlStreamReader);
				}
			}

			if (xmlStreamReader.get().isEndElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals(currentElementName) && xmlStreamReader.get().getNamespaceURI().equals(currentElementNamespace)) {
				break;
			}
			xmlStreamReader.get().next();
		}
	}

	/**
	 * The enums and the char are copied directly. Control properties get their own clone, so
	 * editing the copy's ctrlPr leaves the original unchanged.
	 */
	public GroupCharacterProperties clone() {
		GroupCharacterProperties groupCharacterProperties = new GroupCharacterProperties();
		groupCharacterProperties.character = character;
		groupCharacterProperties.controlProperties = controlProperties.clone();
		groupCharacterProperties.position = position;
		groupCharacterProperties.verticalJustification = verticalJustification;

		return groupCharacterProperties;
	}

	public String toString() {

		// Output order is fixed as chr, pos, vertJc, ctrlPr, whatever order the input used. With
		// every field unset the result is exactly <m:groupChrPr></m:groupChrPr>.
		String returnValue = "<m:groupChrPr>";

		if (character > 0) {
			// The character is escaped before it goes into the attribute, so markup-significant
			// characters do not break the output.
			returnValue = returnValue + "<m:chr m:val=\"" + Util.encodeEscapeCharacters(String.valueOf(character)) + "\"/>";
		}
		if (position != TopBottomAlignment.NONE) {
			returnValue = returnValue + "<m:pos m:val=\"" + WordEnumUtil.parseTopBottomAlignment(position) + "\"/>";
		}
		if (verticalJustification != TopBottomAlignment.NONE) {
			returnValue = returnValue + "<m:vertJc m:val=\"" + WordEnumUtil.parseTopBottomAlignment(verticalJustification) + "\"/>";
		}

		String tempControlProperties = controlProperties.toString();
		// ctrlPr is appended only when ControlProperties.isEmpty reports that its markup has
		// content.
		if (!ControlProperties.isEmpty(tempControlProperties)) {
			returnValue = returnValue + tempControlProperties;
		}

		returnValue = returnValue + "</m:groupChrPr>";

		return returnValue;
	}
	
	/**
	 * Compares against the exact string toString yields when every field is unset. Any change to
	 * the wrapper tags in toString must be mirrored here, or empty properties would start
	 * appearing in GroupCharacter output.
	 */
	static boolean isEmpty(String value) {

		if (value.equals("<m:groupChrPr></m:groupChrPr>")) {
			return true;
		}

		return false;
	}

	public char getCharacter() {
		return character;
	}

	public void setCharacter(char character) {
		this.character = character;
	}

	public TopBottomAlignment getPosition() {
		return position;
	}

	public void setPosition(TopBottomAlignment position) {
		this.position = position;
	}

	public TopBottomAlignment getVerticalJustification() {
		return verticalJustification;
	}

	public void setVerticalJustification(TopBottomAlignment verticalJustification) {
		this.verticalJustification = verticalJustification;
	}
	
	public ControlProperties getControlProperties() {
		return controlProperties;
	}

}
