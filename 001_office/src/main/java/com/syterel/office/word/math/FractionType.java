/*
 * Fraction kinds: bar, skewed, linear, no bar, or NONE.
 */
package com.syterel.office.word.math;

public enum FractionType
{
	BAR,
	SKEWED,
	LINEAR,
	NO_BAR,
	NONE
}
