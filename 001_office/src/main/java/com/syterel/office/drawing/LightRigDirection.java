/*
 * Light directions; LightRig treats NONE as unset and omits dir.
 */
package com.syterel.office.drawing;

public enum LightRigDirection 
{
	BOTTOM,
	BOTTOM_LEFT,
	BOTTOM_RIGHT,
	LEFT,
	RIGHT,
	TOP,
	TOP_LEFT,
	TOP_RIGHT,
	NONE
}
