/*
 * Lists the compound line kinds, plus NONE as a separate value.
 */
package com.syterel.office.drawing;

public enum CompoundLineType
{
	DOUBLE,
	SINGLE,
	THICK_THIN_DOUBLE,
	THIN_THICK_DOUBLE,
	THIN_THICK_THIN_TRIPLE,
	NONE
}
