/*
 * Six constants naming chapter separator kinds, the last being NONE.
 */
package com.syterel.office.word.sections;

public enum ChapterSeparatorType
{
	HYPHEN,
	PERIOD,
	COLON,
	EM_DASH,
	EN_DASH,
	NONE
}
