/*
 * Enumerates connect types: FOUR, EDIT_POINT, CUSTOM and NONE.
 */
package com.syterel.office.vml;

public enum ConnectType
{
	FOUR,
	EDIT_POINT,
	CUSTOM,
	NONE
}
