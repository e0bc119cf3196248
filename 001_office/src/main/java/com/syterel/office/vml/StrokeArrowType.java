package com.syterel.office.vml;

/** 
	Kinds of arrowheads on the stroke
*/
public enum StrokeArrowType
{
	BLOCK,           
	CLASSIC,         
	DIAMOND,        
	OPEN,            
	OVAL,          
	NONE           
}
