/*
 * Extrusion render modes parsed from camel-case keywords; NONE means the attribute is omitted.
 */
package com.syterel.office.vml;

public enum ExtrusionRenderingType 
{
	BOUNDING_CUBE,
	SOLID,
	WIRE_FRAME,
	NONE	
}
