/*
 * Enumerates six chart shape kinds, plus a separate NONE value.
 */
package com.syterel.office.charts;

public enum ShapeType 
{
	BOX,
	CONE,
	CONE_TO_MAX,
	CYLINDER,
	PYRAMID,
	PYRAMID_TO_MAX,
    NONE;
}
