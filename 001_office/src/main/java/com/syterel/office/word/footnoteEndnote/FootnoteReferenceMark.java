/*
 * Stateless run item that always writes itself as an empty w:footnoteRef element, so clone just
 * creates a new instance.
 */
package com.syterel.office.word.footnoteEndnote;

import com.syterel.office.IContentElement;
import com.syterel.office.word.IRunContent;

import java.util.ArrayList;
import java.util.List;

public class FootnoteReferenceMark implements IRunContent {

	/**
	 * Returns a new empty list on each call, because the mark holds no child content.
	 */
	public List<IContentElement> getContentElements() {
		return new ArrayList<IContentElement>();
	}

	public FootnoteReferenceMark clone() {
		FootnoteReferenceMark copy = new FootnoteReferenceMark();
		return copy;
	}

	public String toString() {
		return "<w:footnoteRef/>";
	}
}
