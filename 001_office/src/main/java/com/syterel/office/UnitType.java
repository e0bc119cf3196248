package com.syterel.office;

/**
 * The unit in which a length is given.
 */
public enum UnitType
{
	ENGLISH_METRIC_UNIT,
	PIXEL,
	POINT,
	INCH,
	CENTIMETER,
	MILLIMETER
}
