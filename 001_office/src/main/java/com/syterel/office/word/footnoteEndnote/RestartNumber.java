/*
 * Note numbering restart choices: continuous, each section, each page, or NONE.
 */
package com.syterel.office.word.footnoteEndnote;

public enum RestartNumber
{
	CONTINUOUS,
	EACH_SECTION,
	EACH_PAGE,
	NONE
}
