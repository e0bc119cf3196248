/*
 * Constants for line spacing rules: AUTO, EXACT and AT_LEAST, plus NONE.
 */
package com.syterel.office.word;

public enum LineSpacingRule
{
	AUTO,
	EXACT,
	AT_LEAST,
	NONE
}
