/*
 * Three positioning modes, static, absolute and relative, plus NONE.
 */
package com.syterel.office.vml;

public enum Position
{
	STATIC,
	ABSOLUTE,
	RELATIVE,
	NONE
}
