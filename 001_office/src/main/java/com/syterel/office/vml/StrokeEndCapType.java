/*
 * Stroke end cap shapes; NONE marks a cap that toString leaves out.
 */
package com.syterel.office.vml;

public enum StrokeEndCapType
{
	FLAT,
	SQUARE,
	ROUND,
	NONE
}
