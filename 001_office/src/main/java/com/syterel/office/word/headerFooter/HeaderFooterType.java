/*
 * Header or footer kinds: even, default, first page, or NONE.
 */
package com.syterel.office.word.headerFooter;

public enum HeaderFooterType
{
	EVEN,
	DEFAULT,
	FIRST,
	NONE
}
