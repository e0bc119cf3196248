/*
 * Which sides error bars are drawn on; NONE suppresses errBarType output.
 */
package com.syterel.office.charts;

public enum ErrorBarType 
{
	BOTH,
	MINUS,
	PLUS,
	NONE
}
