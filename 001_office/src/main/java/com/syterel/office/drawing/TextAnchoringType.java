/*
 * Enumerates six text anchoring values, five named positions plus NONE.
 */
package com.syterel.office.drawing;

public enum TextAnchoringType
{
	BOTTOM, CENTER, DISTRIBUTED, JUSTIFIED, TOP, NONE
}
