/*
 * What a vertical position is measured from: margin, page, text or line, plus NONE.
 */
package com.syterel.office.vml;

public enum VerticalAnchorType
{
	MARGIN,
	PAGE,
	TEXT,
	LINE,
	NONE
}
