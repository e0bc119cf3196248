/*
 * Constants for height rules: AUTO, EXACT, AT_LEAST, plus NONE.
 */
package com.syterel.office.word;

public enum HeightRule
{
	AUTO,
	EXACT,
	AT_LEAST,
	NONE
}
