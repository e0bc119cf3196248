/*
 * Enumerates blend modes. BlendEffect treats NONE as the absence of a blend attribute.
 */
package com.syterel.office.drawing;

public enum BlendMode
{
	DARKEN,
	LIGHTEN,
	MULTIPLY,
	OVERLAY,
	SCREEN,
	NONE
}
