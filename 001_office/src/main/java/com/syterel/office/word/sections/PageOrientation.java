/*
 * Three page orientation constants: PORTRAIT, LANDSCAPE, and NONE.
 */
package com.syterel.office.word.sections;

public enum PageOrientation
{
	PORTRAIT,
	LANDSCAPE,
	NONE
}
