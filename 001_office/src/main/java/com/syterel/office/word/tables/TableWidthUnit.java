package com.syterel.office.word.tables;

public enum TableWidthUnit
{
	NIL,
	PERCENT,
	POINT,
	AUTO,
	NONE
}
