/*
 * Constants for horizontal text alignment, ending with a separate NONE.
 */
package com.syterel.office.word;

public enum HorizontalAlignmentType
{
	START,
	CENTER,
	END,
	JUSTIFIED,
	MEDIUM_KASHIDA,
	DISTRIBUTED,
	NUMBER_TAB,
	HIGH_KASHIDA,
	LOW_KASHIDA,
	THAI_DISTRIBUTED,
	LEFT,
	RIGHT,
	NONE
}
