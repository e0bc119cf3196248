/*
 * Six section type constants, NEXT_PAGE through ODD_PAGE, ending with NONE.
 */
package com.syterel.office.word.sections;

public enum SectionType
{
	NEXT_PAGE,
	NEXT_COLUMN,
	CONTINUOUS,
	EVEN_PAGE,
	ODD_PAGE,
	NONE
}
