/*
 * Footnote or endnote kinds: normal, separator, continuation kinds, or NONE.
 */
package com.syterel.office.word.footnoteEndnote;

public enum FootnoteEndnoteType
{
	NORMAL,
	SEPARATOR,
	CONTINUATION_SEPARATOR,
	CONTINUATION_NOTICE,
	NONE
}
