/*
 * Lists the printed page orientations, plus DEFAULT and NONE choices.
 */
package com.syterel.office.charts;

public enum PrintedPageOrientation 
{
	DEFAULT,
	LANDSCAPE,
	PORTRAIT,
	NONE
}
