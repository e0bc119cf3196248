/*
 * Chapter separator characters as constants, plus a NONE value.
 */
package com.syterel.office.word;

public enum ChapterSeparator
{
	HYPHEN,
	PERIOD,
	COLON,
	EM_DASH,
	EN_DASH,
	NONE
}
