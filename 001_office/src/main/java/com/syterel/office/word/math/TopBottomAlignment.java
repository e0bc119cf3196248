/*
 * Top or bottom position; BarProperties treats NONE as unset and omits m:pos.
 */
package com.syterel.office.word.math;

public enum TopBottomAlignment
{
	TOP,
	BOTTOM,
	NONE
}
