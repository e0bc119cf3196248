package com.syterel.office.word;

public enum VerticalAlignment
{
	BASELINE,
	SUPERSCRIPT,
	SUBSCRIPT,
	NONE
}
