/*
 * Names the VML text layout flows, plus a NONE value.
 */
package com.syterel.office.vml;

public enum TextLayoutFlow 
{
	HORIZONTAL,
    VERTICAL,
    VERTICAL_IDEOGRAPHIC,
    HORIZONTAL_IDEOGRAPHIC,
    NONE
}
