/*
 * Bracket shapes for combined text, with NO_BRACKETS and NONE.
 */
package com.syterel.office.word;

public enum CombineBrackets
{
	NO_BRACKETS,
	ROUND,
	SQUARE,
	ANGLE,
	CURLY,
	NONE
}
