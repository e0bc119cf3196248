/*
 * Axis along which error bars extend; NONE suppresses errDir output.
 */
package com.syterel.office.charts;

public enum ErrorBarDirection 
{
	X,
	Y,
	NONE
}
