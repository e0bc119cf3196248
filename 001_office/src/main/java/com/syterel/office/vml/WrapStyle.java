/*
 * Holds two wrap style constants, SQUARE and NONE, for marking the style unset.
 */
package com.syterel.office.vml;

public enum WrapStyle
{
	SQUARE,
	NONE
}
