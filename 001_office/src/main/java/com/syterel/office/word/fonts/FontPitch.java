/*
 * Values of w:pitch, plus NONE, the value Font keeps when no pitch is given.
 */
package com.syterel.office.word.fonts;

public enum FontPitch
{
	FIXED,
	VARIABLE,
	DEFAULT,
	NONE
}
