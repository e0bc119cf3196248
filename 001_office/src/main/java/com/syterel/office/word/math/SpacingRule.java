/*
 * Line spacing rules: single, one and a half, double, exactly, multiple, NONE.
 */
package com.syterel.office.word.math;

public enum SpacingRule
{
	SINGLE,
	ONE_AND_A_HALF,
	DOUBLE,
	EXACTLY,
	MULTIPLE,
	NONE
}
