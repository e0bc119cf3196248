/*
 * Two layout targets, INNER and OUTER, plus a NONE value.
 */
package com.syterel.office.charts;

public enum LayoutTarget
{
	INNER,
	OUTER,
	NONE
}
