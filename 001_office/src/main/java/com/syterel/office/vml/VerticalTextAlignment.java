/*
 * Vertical text alignment values, from top to distributed, plus NONE.
 */
package com.syterel.office.vml;

public enum VerticalTextAlignment
{
	TOP,
	CENTER,
	BOTTOM,
	JUSTIFY,
	DISTRIBUTED,
	NONE
}
