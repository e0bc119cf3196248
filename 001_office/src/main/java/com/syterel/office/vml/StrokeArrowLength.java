package com.syterel.office.vml;

/** 
	Lengths of a stroke arrowhead
*/
public enum StrokeArrowLength
{
	LONG,               
	MEDIUM,             
	SHORT,              
	NONE               
}
