/*
 * Three constants for page border offset: PAGE, TEXT, or NONE.
 */
package com.syterel.office.word.sections;

public enum PageBorderOffset
{
	PAGE,
	TEXT,
	NONE
}
