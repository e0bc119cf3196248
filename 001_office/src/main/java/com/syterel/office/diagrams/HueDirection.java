/*
 * Two rotation directions plus NONE; FillColorList omits hueDir for NONE.
 */
package com.syterel.office.diagrams;

public enum HueDirection 
{
	COUNTERCLOCKWISE, 
	CLOCKWISE,
	NONE
}
