/*
 * Enumerates black-and-white rendering modes, with a trailing NONE constant.
 */
package com.syterel.office.drawing;

public enum BlackWhiteMode
{
	AUTO,
	BLACK,
	BLACK_GRAY,
	BLACK_WHITE,
	COLOR,
	GRAY,
	GRAY_WHITE,
	HIDDEN,
	INVERSE_GRAY,
	LIGHT_GRAY,
	WHITE,
	NONE
}
