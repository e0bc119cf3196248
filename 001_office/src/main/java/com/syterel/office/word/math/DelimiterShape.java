/*
 * Delimiter shape values; DelimiterProperties treats NONE as unset and writes nothing.
 */
package com.syterel.office.word.math;

public enum DelimiterShape
{
	CENTERED,
	MATCH,
	NONE
}
