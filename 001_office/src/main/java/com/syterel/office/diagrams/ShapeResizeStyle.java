/*
 * Lists three shape resize styles: exact, relative and none.
 */
package com.syterel.office.diagrams;

public enum ShapeResizeStyle 
{
	EXACT,
	RELATIVE, 
	NONE
}
