/*
 * Five document grid kinds, from DEFAULT through SNAP_TO_CHARACTERS, plus NONE.
 */
package com.syterel.office.word.sections;

public enum DocumentGridType
{
	DEFAULT,
	LINES,
	LINES_AND_CHARACTERS,
	SNAP_TO_CHARACTERS,
	NONE
}
