/*
 * Four crossing choices for a chart axis: ZERO, MINIMUM, MAXIMUM or NONE.
 */
package com.syterel.office.charts;

public enum Crosses {
	ZERO, MINIMUM, MAXIMUM, NONE;
}
