/*
 * Inset modes, automatic or custom, plus NONE.
 */
package com.syterel.office.vml;

public enum InsetMode
{
	AUTO,
	CUSTOM,
	NONE
}
