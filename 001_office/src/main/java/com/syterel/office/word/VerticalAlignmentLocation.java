package com.syterel.office.word;

public enum VerticalAlignmentLocation
{
	INLINE,
	TOP,
	CENTER,
	BOTTOM,
	INSIDE,
	OUTSIDE,
	NONE
}
