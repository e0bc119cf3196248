/*
 * Enumerates five split kinds, AUTO through VALUE, plus NONE.
 */
package com.syterel.office.charts;

public enum SplitType 
{
	AUTO,
	CUSTOM,
	PERCENT,
	POSITION,
	VALUE,
    NONE;
}
