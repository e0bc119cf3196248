/*
 * The merge states of a table cell; NONE means unset, and writers omit it.
 */
package com.syterel.office.word.tables;

public enum MergeCellType
{
	CONTINUE,
	RESTART,
	NONE
}
