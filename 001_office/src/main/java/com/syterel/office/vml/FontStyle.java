/*
 * Font style choices: normal, italic or oblique, plus NONE.
 */
package com.syterel.office.vml;

public enum FontStyle
{
	NORMAL,
	ITALIC,
	OBLIQUE,
	NONE
}
