/*
 * Constants for break kinds: page, column, line, and NONE.
 */
package com.syterel.office.word;

public enum BreakType
{
	PAGE,
	COLUMN,
	LINE,
	NONE
}
