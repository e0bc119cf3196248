/*
 * Constants for horizontal alignment locations, ending with a separate NONE.
 */
package com.syterel.office.word;

public enum HorizontalAlignmentLocation
{
	LEFT,
	CENTER,
	RIGHT,
	INSIDE,
	OUTSIDE,
	NONE
}
