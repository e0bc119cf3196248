/*
 * What an anchor is placed relative to: text, margin or page, plus NONE.
 */
package com.syterel.office.word;

public enum AnchorLocation
{
	TEXT,
	MARGIN,
	PAGE,
	NONE
}
