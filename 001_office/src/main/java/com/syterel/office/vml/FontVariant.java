/*
 * Font variant choices: normal or small caps, plus NONE.
 */
package com.syterel.office.vml;

public enum FontVariant
{
	NORMAL,
	SMALL_CAPS,
	NONE
}
