/*
 * Enumerates vertical and horizontal alignment positions, plus NONE as the last member.
 */
package com.syterel.office.vml;

public enum AlignmentType
{
	TOP,
	MIDDLE,
	BOTTOM,
	LEFT,
	CENTER,
	RIGHT,
	NONE
}
