/*
 * Parallel or perspective extrusion; NONE keeps the type attribute out of the output.
 */
package com.syterel.office.vml;

public enum ExtrusionType 
{
	PARALLEL,
	PERSPECTIVE,	
	NONE	
}
