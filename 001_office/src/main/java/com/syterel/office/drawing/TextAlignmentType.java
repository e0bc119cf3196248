/*
 * Enumerates eight text alignment values, seven named alignments plus NONE.
 */
package com.syterel.office.drawing;

public enum TextAlignmentType
{
	CENTER, DISTRIBUTED, JUSTIFIED, JUSTIFIED_LOW, LEFT, RIGHT, THAI_DISTRIBUTED, NONE
}
