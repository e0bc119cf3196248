/*
 * Enumerates color modes: AUTO, CUSTOM and NONE as the remaining member.
 */
package com.syterel.office.vml;

public enum ColorMode
{
	AUTO,
	CUSTOM,
	NONE
}
