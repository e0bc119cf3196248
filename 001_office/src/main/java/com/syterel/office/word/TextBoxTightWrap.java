package com.syterel.office.word;

public enum TextBoxTightWrap
{
	NO_TIGHT_WRAP,
	ALL_LINES,
	FIRST_AND_LAST_LINE,
	FIRST_LINE_ONLY,
	LAST_LINE_ONLY,
	NONE
}
