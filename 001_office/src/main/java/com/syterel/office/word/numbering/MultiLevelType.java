/*
 * Numbering list kinds: single level, multi-level, hybrid multi-level, or NONE.
 */
package com.syterel.office.word.numbering;

public enum MultiLevelType
{
	SINGLE_LEVEL,
	MULTI_LEVEL,
	HYBRID_MULTI_LEVEL,
	NONE
}
