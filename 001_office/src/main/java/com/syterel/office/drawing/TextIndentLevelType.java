/*
 * Enumerates nine indent levels, LEVEL_0 through LEVEL_8, followed by NONE.
 */
package com.syterel.office.drawing;

public enum TextIndentLevelType
{
	LEVEL_0,
	LEVEL_1,
	LEVEL_2,
	LEVEL_3,
	LEVEL_4,
	LEVEL_5,
	LEVEL_6,
	LEVEL_7,
	LEVEL_8,
	NONE
}
