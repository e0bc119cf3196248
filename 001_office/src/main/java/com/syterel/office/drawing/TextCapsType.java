/*
 * Three capitalization values, ALL, SMALL and NONE, used as an enumerated choice.
 */
package com.syterel.office.drawing;

public enum TextCapsType
{
	ALL,
	SMALL,
	NONE
}
