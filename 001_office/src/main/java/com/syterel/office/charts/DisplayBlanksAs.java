/*
 * Constants GAP, SPAN, ZERO and NONE for how blank values display.
 */
package com.syterel.office.charts;

public enum DisplayBlanksAs
{
	GAP,
	SPAN,
	ZERO,
	NONE
}
