package com.syterel.office.vml;

/** 
	Widths of a stroke arrowhead
*/
public enum StrokeArrowWidth
{
	MEDIUM,               
	NARROW,             
	WIDE,               
	NONE               
}
