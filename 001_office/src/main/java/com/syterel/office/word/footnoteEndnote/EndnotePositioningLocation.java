/*
 * Endnote placement choices: end of section, end of document, or NONE.
 */
package com.syterel.office.word.footnoteEndnote;

public enum EndnotePositioningLocation
{
	SECTION_END,
	DOCUMENT_END,
	NONE
}
