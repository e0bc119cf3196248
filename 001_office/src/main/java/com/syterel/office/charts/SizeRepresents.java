/*
 * Enumerates AREA and WIDTH as size meanings, plus a NONE value.
 */
package com.syterel.office.charts;

public enum SizeRepresents 
{
	AREA,
	WIDTH,
    NONE;
}
