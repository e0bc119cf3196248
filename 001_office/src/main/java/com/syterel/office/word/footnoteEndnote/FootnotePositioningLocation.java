/*
 * Footnote placement choices: page bottom, beneath text, section or document end, NONE.
 */
package com.syterel.office.word.footnoteEndnote;

public enum FootnotePositioningLocation
{
	PAGE_BOTTOM,
	BENEATH_TEXT,
	SECTION_END,
	DOCUMENT_END,
	NONE
}
