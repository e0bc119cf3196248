package com.syterel.office.word;

public enum TabStopType
{
	CLEAR,
	START,
	CENTER,
	END,
	DECIMAL,
	BAR,
	LIST,
	LEFT,
	RIGHT,
	NONE
}
