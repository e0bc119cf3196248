/*
 * Lists the cstate compression choices; NONE means no attribute.
 */
package com.syterel.office.drawing;

public enum BlipCompressionType
{
	EMAIL,
	HIGH_QUALITY_PRINTING,
	PRINTING,
	SCREEN_VIEWING,
	NONE
}
