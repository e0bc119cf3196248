/*
 * Models an m:limLow element, made of a base expression (e), a limit (lim) and limLowPr
 * properties. The reader-taking constructor dispatches each of these children to its own parser,
 * and each parser consumes its subtree. toString writes them back in the order properties, base,
 * limit, leaving out whatever is absent or empty. clone makes a deep copy.
 */
package com.syterel.office.word.math;

import com.syterel.office.IContentElement;
import com.syterel.office.InternalXMLStreamReader;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

public class LowerLimit implements IMathMathElement {
	
	private Base base;
	private Limit limit;
	/**
	 * Starts as an empty instance, so toString, clone and getControlProperties work even when the
	 * markup has no limLowPr child.
	 */
	private LowerLimitProperties properties = new LowerLimitProperties();

	public LowerLimit() {

	}

	public LowerLimit(InternalXMLStreamReader xmlStreamReader) throws XMLStreamException {
		read(xmlStreamReader);
	}

	private void read(InternalXMLStreamReader xmlStreamReader) throws XMLStreamException {

		String currentElementName = "limLow";
		String currentElementNamespace = "http://schemas.openxmlformats.org/officeDocument/2006/math";

		// The loop starts on the opening limLow tag and stops on </m:limLow>. Nested parsers leave
		// the reader on their own end tags, so a nested limLow inside e or lim cannot end this
		// loop early.
		while (true) {
			if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("e") && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math")) {
				base = new Base(xmlStreamReader);
			} else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("lim") && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math")) {
				limit = new Limit(xmlStreamReader);
			} else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("limLowPr") && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math")) {
				properties = new LowerLimitProperties(xmlStreamReader);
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
	
	public LowerLimit clone() {
		LowerLimit lowerLimit = new LowerLimit();
		
		// Base and limit stay null when their elements were absent, so they are cloned only when
		// present. Properties are never null and need no check.
		if (base  !=null) {
			lowerLimit.base = base.clone();
		}
		if (limit != null) {
			lowerLimit.limit = limit.clone();
		}

		lowerLimit.properties = properties.clone();

		return lowerLimit;
	}

	public String toString() {

		String returnValue = "<m:limLow>";

		// Properties come first, and are left out when LowerLimitProperties.isEmptyElement rejects
		// their markup as empty. A missing base or limit is simply skipped.
		String tempProperties = properties.toString();

		if (!LowerLimitProperties.isEmptyElement(tempProperties)) {
			returnValue = returnValue + tempProperties;
		}

		if (base != null) {
			returnValue = returnValue + base.toString();
		}

		if (limit != null) {
			returnValue = returnValue + limit.toString();
		}

		returnValue = returnValue + "</m:limLow>";

		return returnValue;
	}
	
	public Base getBase() {
		return base;
	}

	public void setBase(Base base) {
		this.base = base;
	}

	public Limit getLimit() {
		return limit;
	}

	public void setLimit(Limit limit) {
		this.limit = limit;
	}
	
	/**
	 * Delegates to the current properties object, so it reflects whichever limLowPr was parsed.
	 */
	public ControlProperties getControlProperties() {
		return properties.getControlProperties();
	}

}
