/*
 * Subclass of FootnoteReference that passes every constructor through and overrides only the
 * element name, the blank instance from newReference, and the return type of clone.
 */
package com.syterel.office.word.footnoteEndnote;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

/**
 * A reference to an endnote (w:endnoteReference): the twin of {@link FootnoteReference}.
 */
public class EndnoteReference extends FootnoteReference {

	public EndnoteReference() {

	}

	public EndnoteReference(long id) {
		super(id);
	}

	public EndnoteReference(InternalXMLStreamReader reader) throws XMLStreamException {
		super(reader);
	}

	@Override
	FootnoteReference newReference() {
		return new EndnoteReference();
	}

	@Override
	String getElementName() {
		return "endnoteReference";
	}

	@Override
	public EndnoteReference clone() {
		// The cast throws ClassCastException if super.clone does not yield an EndnoteReference.
		return (EndnoteReference) super.clone();
	}
}
