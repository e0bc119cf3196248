/*
 * Line end widths, with NONE listed after the three sizes.
 */
package com.syterel.office.drawing;

public enum LineEndWidth 
{
	LARGE,
	MEDIUM,
	SMALL,
	NONE
}
