/*
 * Stroke join styles; NONE marks a join that toString leaves out.
 */
package com.syterel.office.vml;

public enum StrokeJoinStyle
{
	ROUND,
	BEVEL,
	MITER,
	NONE
}
