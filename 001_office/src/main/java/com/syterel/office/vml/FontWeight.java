/*
 * Font weight choices, absolute and relative, plus NONE.
 */
package com.syterel.office.vml;

public enum FontWeight
{
	NORMAL,
	LIGHTER,
	BOLD,
	BOLDER,
	NONE
}
