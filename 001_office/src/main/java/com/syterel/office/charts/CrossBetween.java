/*
 * Three placement choices, BETWEEN, MIDPOINT_OF_CATEGOTY and NONE, for chart axis crossing.
 */
package com.syterel.office.charts;

public enum CrossBetween {
	BETWEEN, MIDPOINT_OF_CATEGOTY, NONE;
}
