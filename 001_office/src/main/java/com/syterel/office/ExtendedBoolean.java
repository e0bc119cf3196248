package com.syterel.office;

/**
 * An on/off property of a document element: FALSE when it is not set, TRUE when it is on,
 * OFF when it is set and turned off.
 */
public enum ExtendedBoolean
{
	TRUE,
	FALSE,
	OFF
}
