/*
 * Defines five zoom setting constants, from NO_PRESET to NONE.
 */
package com.syterel.office.word;

public enum ZoomType
{
	NO_PRESET,
	FULL_PAGE,
	BEST_FIT,
	TEXT_FIT,
	NONE
}
