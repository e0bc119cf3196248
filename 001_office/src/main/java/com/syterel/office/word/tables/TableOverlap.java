package com.syterel.office.word.tables;

public enum TableOverlap
{
	NEVER,
	OVERLAP,
	NONE
}
