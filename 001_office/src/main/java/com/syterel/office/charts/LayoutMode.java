/*
 * Two layout modes, EDGE and FACTOR, plus a NONE value.
 */
package com.syterel.office.charts;

public enum LayoutMode
{
	EDGE,
	FACTOR,
	NONE
}
