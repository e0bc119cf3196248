/*
 * Lists the symbol shapes a chart `Marker` can use, with NONE as the unset default.
 */
package com.syterel.office.charts;

public enum MarkerStyle 
{
	CIRCLE,
	DASH,
	DIAMOND,
	DOT,
	PICTURE,
	PLUS,
	SQUARE,
	STAR,
	TRIANGLE,
	X,
	NONE
}
