/*
 * Math text styles: plain, bold, italic, bold italic, or NONE.
 */
package com.syterel.office.word.math;

public enum MathStyle
{
	PLAIN,
	BOLD,
	ITALIC,
	BOLD_ITALIC,
	NONE
}
