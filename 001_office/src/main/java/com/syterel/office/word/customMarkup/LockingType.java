/*
 * Enumerates five locking kinds, NONE among them; declaration order fixes each ordinal.
 */
package com.syterel.office.word.customMarkup;

public enum LockingType
{
	STRUCTURED_DOCUMENT_TAG_LOCKED,
	CONTENT_LOCKED,
	UNLOCKED,
	STRUCTURED_DOCUMENT_TAG_CONTENT_LOCKED,
	NONE
}
