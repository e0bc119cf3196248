/*
 * Stroke line styles, single or doubled; NONE means none is written.
 */
package com.syterel.office.vml;

public enum StrokeLineStyle
{
	SINGLE,
	THIN_THIN,
	THIN_THICK,
	THICK_THIN,
	THICK_BETWEEN_THIN,
	NONE
}
