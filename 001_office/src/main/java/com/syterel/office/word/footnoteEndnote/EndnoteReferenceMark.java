package com.syterel.office.word.footnoteEndnote;

/**
 * The mark of an endnote's number in the endnote itself (w:endnoteRef): the twin of {@link FootnoteReferenceMark}.
 */
public class EndnoteReferenceMark extends FootnoteReferenceMark {

	@Override
	public EndnoteReferenceMark clone() {
		return new EndnoteReferenceMark();
	}

	@Override
	public String toString() {
		return "<w:endnoteRef/>";
	}
}
