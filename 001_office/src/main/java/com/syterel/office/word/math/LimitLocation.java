/*
 * Limit placement choices: under and over, sub- and superscript, or NONE.
 */
package com.syterel.office.word.math;

public enum LimitLocation
{
	UNDER_OVER,
	SUBSCRIPT_SUPERSCRIPT,
	NONE
}
