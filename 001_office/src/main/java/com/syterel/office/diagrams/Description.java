package com.syterel.office.diagrams;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

/**
 * The description (dgm:desc) of a layout, style or colour transform definition; read and written like a title.
 */
public class Description extends Title {

	public Description() {
		elementName = "desc";
	}

	Description(InternalXMLStreamReader reader) throws XMLStreamException {
		super(reader, "desc");
	}

	@Override
	public Description clone() {
		Description copy = new Description();
		copy.setLanguage(getLanguage());
		copy.setValue(getValue());
		return copy;
	}
}
