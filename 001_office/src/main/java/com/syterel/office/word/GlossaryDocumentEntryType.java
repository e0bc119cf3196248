/*
 * Constants for glossary entry types, with NO_TYPE distinct from NONE.
 */
package com.syterel.office.word;

public enum GlossaryDocumentEntryType
{
	NO_TYPE,
	NORMAL,
	AUTO_REPLACE,
	TOOLBAR,
	SPELLER,
	FORM_FIELD,
	STRUCTURED_DOCUMENT_TAG_PLACEHOLDER,
	NONE
}
