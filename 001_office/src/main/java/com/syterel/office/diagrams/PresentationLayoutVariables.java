package com.syterel.office.diagrams;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

/**
 * The layout variables of a presentation point (dgm:presLayoutVars); the same variables as a layout node's variable list.
 */
public class PresentationLayoutVariables extends VariableList {

	public PresentationLayoutVariables() {
		elementName = "presLayoutVars";
	}

	PresentationLayoutVariables(InternalXMLStreamReader reader) throws XMLStreamException {
		super(reader, "presLayoutVars");
	}

	@Override
	public PresentationLayoutVariables clone() {
		return (PresentationLayoutVariables) copyTo(new PresentationLayoutVariables());
	}
}
