/*
 * Line cap styles, with NONE listed after the three caps.
 */
package com.syterel.office.drawing;

public enum LineCap
{
	FLAT,
	ROUND,
	SQUARE,
	NONE
}
