/*
 * Line end shapes, with NONE listed after the six kinds.
 */
package com.syterel.office.drawing;

public enum LineEndType 
{
	ARROW_HEAD,
	DIAMOND,
	NO_END,
	OVAL,
	STEALTH_ARROW,
	TRIANGLE_ARROW_HEAD,
	NONE
}
