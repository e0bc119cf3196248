/*
 * Constants for insertion behaviour: content, paragraph or page, plus NONE.
 */
package com.syterel.office.word;

public enum InsertionBehavior
{
	CONTENT,
	PARAGRAPH,
	PAGE,
	NONE
}
