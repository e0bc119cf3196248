/*
 * Document protection kinds, from NO_PROTECTION to FORMS, plus NONE.
 */
package com.syterel.office.word;

public enum DocumentProtectionType
{
	NO_PROTECTION,
	READ_ONLY,
	COMMENTS,
	TRACKED_CHANGES,
	FORMS,
	NONE
}
