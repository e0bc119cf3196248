/*
 * Choices for breaking at a binary operator: before, after, repeat, NONE.
 */
package com.syterel.office.word.math;

public enum BinaryOperatorBreak
{
	BEFORE,
	AFTER,
	REPEAT,
	NONE
}
