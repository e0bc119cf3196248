/*
 * Enumerates four date mapping kinds, NONE among them, in a fixed declaration order.
 */
package com.syterel.office.word.customMarkup;

public enum DateMappingType
{
	TEXT,
	DATE,
	DATE_TIME,
	NONE
}
