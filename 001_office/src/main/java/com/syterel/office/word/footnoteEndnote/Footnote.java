package com.syterel.office.word.footnoteEndnote;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.word.IBlockElement;

import javax.xml.stream.XMLStreamException;

/**
 * A footnote (w:footnote): it holds the same content as an endnote and is written under its own element name.
 */
public class Footnote extends Endnote {
	
	public Footnote() {
	}
	
	public Footnote(long id) {
		super(id);
	}
	
	public Footnote(FootnoteEndnoteType type) {
		super(type);
	}
	
	public Footnote(long id, FootnoteEndnoteType type) {
		super(id, type);
	}
	
	Footnote(InternalXMLStreamReader xmlStreamReader) throws XMLStreamException {
		super(xmlStreamReader);
	}
	
	@Override
	String getElementName() {
		return "footnote";
	}

	@Override
	public Footnote clone() {
		Footnote clonedFootnote = new Footnote(getID(), getType());

		for (IBlockElement element : getContent()) {
			clonedFootnote.getContent().add(element.clone());
		}
		
		return clonedFootnote;
	}
}
