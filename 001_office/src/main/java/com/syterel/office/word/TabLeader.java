package com.syterel.office.word;

public enum TabLeader
{
	NO_LEADER,
	DOT,
	HYPHEN,
	UNDERSCORE,
	HEAVY,
	MIDDLE_DOT,
	NONE
}
