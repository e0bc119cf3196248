/*
 * Names the text decoration kinds used in VML, plus NONE.
 */
package com.syterel.office.vml;

public enum TextDecoration 
{
	UNDERLINE,
    OVERLINE,
    LINE_THROUGH,
    B_lINK,
    NONE
}
