/*
 * Constants for emphasis marks, with NO_EMPHASIS distinct from NONE.
 */
package com.syterel.office.word;

public enum EmphasisMarkType
{
	NO_EMPHASIS,
	DOT,
	COMMA,
	CIRCLE,
	UNDER_DOT,
	NONE
}
