/*
 * Models an m:groupChr math element, made of one base expression and a set of properties that
 * carry a single character and its placement. The reader-taking constructor parses from a stream
 * positioned on the opening groupChr tag, handing the e child to Base and the groupChrPr child to
 * GroupCharacterProperties. Each of those reads its own subtree and returns on its end tag.
 * toString writes the element back as markup, and clone builds a deep copy.
 */
package com.syterel.office.word.math;

import com.syterel.office.IContentElement;
import com.syterel.office.InternalXMLStreamReader;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

public class GroupCharacter implements IMathMathElement {
	
	private Base base;
	/**
	 * Starts as an empty instance, so toString, clone and getControlProperties never meet null
	 * even when the markup has no groupChrPr child.
	 */
	private GroupCharacterProperties properties = new GroupCharacterProperties();

	public GroupCharacter() {

	}

	public GroupCharacter(InternalXMLStreamReader xmlStreamReader) throws XMLStreamException {
		read(xmlStreamReader);
	}

	private void read(InternalXMLStreamReader xmlStreamReader) throws XMLStreamException {

		String currentElementName = "groupChr";
		String currentElementNamespace = "http://schemas.openxmlformats.org/officeDocument/2006/math";

		// Each pass inspects the current event and then advances. Child parsers consume everything
		// up to their own end tag, so a nested groupChr inside e is read by Base and cannot end
		// this loop early. The loop stops on </m:groupChr> and leaves the caller to advance past
		// it.
		while (true) {
			if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("e") && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math")) {
				base = new Base(xmlStreamReader);
			} else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("groupChrPr") && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math")) {
				
				properties = new GroupCharacterProperties(xmlStreamReader);
			}

			if (xmlStreamReader.get().isEndElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals(currentElementName) && xmlStreamReader.get().getNamespaceURI().equals(currentElementNamespace)) {
				break;
			}
			xmlStreamReader.get().next();
		}
	}
	
	public List<IContentElement> getContentElements() {
		List<IContentElement> contentElements = new ArrayList<IContentElement>();

		return contentElements;
	}

	public GroupCharacter clone() {
		GroupCharacter groupCharacter = new GroupCharacter();
		
		if (base != null) {
			groupCharacter.base = base.clone();
		}

		// No null check is needed because properties is set at declaration and is only ever
		// replaced by a parsed instance.
		groupCharacter.properties = properties.clone();
		
		return groupCharacter;
	}

	public String toString() {

		String returnValue = "<m:groupChr>";

		String tempProperties = properties.toString();
		// The properties markup is left out when it is only the bare wrapper, so with nothing set
		// the result is <m:groupChr>, then the base markup, then </m:groupChr>.
		if (!GroupCharacterProperties.isEmpty(tempProperties)) {
			returnValue = returnValue + tempProperties;
		}

		if (base != null) {
			returnValue = returnValue + base.toString();
		}

		returnValue = returnValue + "</m:groupChr>";

		return returnValue;
	}

	public Base getBase() {
		return base;
	}

	public void setBase(Base base) {
		this.base = base;
	}

	/**
	 * Delegates to the properties object, so the result reflects whichever groupChrPr was parsed
	 * last.
	 */
	public ControlProperties getControlProperties() {
		return properties.getControlProperties();
	}
}
