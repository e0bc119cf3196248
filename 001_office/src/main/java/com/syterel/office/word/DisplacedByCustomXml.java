/*
 * Displacement values; range markers omit the attribute when NONE.
 */
package com.syterel.office.word;

public enum DisplacedByCustomXml
{
	NEXT,
	PREVIOUS,
	NONE
}
