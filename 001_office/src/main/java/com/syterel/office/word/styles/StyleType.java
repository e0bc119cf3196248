/*
 * Kinds a style can have, as an enum ending with NONE.
 */
package com.syterel.office.word.styles;

public enum StyleType
{
	PARAGRAPH,
	CHARACTER,
	TABLE,
	NUMBERING,
	NONE
}
