/*
 * Which pages carry a page border: all, first, not first, NONE.
 */
package com.syterel.office.word.sections;

public enum PageBorderDisplayType
{
	ALL_PAGES,
	FIRST_PAGE,
	NOT_FIRST_PAGE,
	NONE
}
