/*
 * Two-member enumeration for alternate text layout flow: BOTTOM_TO_TOP and NONE.
 */
package com.syterel.office.vml;

public enum AlternateTextLayoutFlow
{
	BOTTOM_TO_TOP,
	NONE
}
