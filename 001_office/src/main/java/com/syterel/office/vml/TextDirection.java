/*
 * Names the two VML text directions, plus a NONE value.
 */
package com.syterel.office.vml;

public enum TextDirection 
{
	LEFT_TO_RIGHT,
	RIGHT_TO_LEFT,
	NONE
}
