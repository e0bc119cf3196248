/*
 * Choices for subtraction signs at a break: three sign pairings, NONE.
 */
package com.syterel.office.word.math;

public enum BinarySubtractionBreak
{
	MINUS_MINUS,
	MINUS_PLUS,
	PLUS_MINUS,
	NONE
}
