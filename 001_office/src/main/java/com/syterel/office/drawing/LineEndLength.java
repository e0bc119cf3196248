/*
 * Line end lengths, with NONE listed after the three sizes.
 */
package com.syterel.office.drawing;

public enum LineEndLength 
{
	LARGE,
	MEDIUM,
	SMALL,
	NONE
}
