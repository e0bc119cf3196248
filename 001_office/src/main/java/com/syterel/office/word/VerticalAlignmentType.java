package com.syterel.office.word;

public enum VerticalAlignmentType
{
	TOP,
	CENTER,
	JUSTIFIED,
	BOTTOM,
	NONE
}
