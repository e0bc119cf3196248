/*
 * Ways an error bar amount is computed; NONE suppresses errValType output.
 */
package com.syterel.office.charts;

public enum ErrorValueType 
{
	CUSTOM,
	FIXED,
	PERCENTAGE,
	STANDARD_DEVIATION,
	STANDARD_ERROR,
	NONE
}
