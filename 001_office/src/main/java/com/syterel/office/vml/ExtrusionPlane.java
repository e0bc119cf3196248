/*
 * Extrusion planes matched from exact upper-case text; NONE leaves the attribute unwritten.
 */
package com.syterel.office.vml;

public enum ExtrusionPlane 
{
	XY,
	YZ,
	ZX,
	NONE	
}
