/*
 * Level number suffix: tab, space, nothing, or NONE; NumberingLevel treats NONE as unset.
 */
package com.syterel.office.word.numbering;

public enum LevelSuffix
{
	TAB,
	SPACE,
	NOTHING,
	NONE
}
