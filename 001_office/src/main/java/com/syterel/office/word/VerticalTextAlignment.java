package com.syterel.office.word;

public enum VerticalTextAlignment
{
	TOP,
	CENTER,
	BASELINE,
	BOTTOM,
	AUTO,
	NONE
}
