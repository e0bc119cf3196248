/*
 * Label placements; DataLabel treats NONE as unset and then omits dLblPos.
 */
package com.syterel.office.charts;

public enum DataLabelPosition {
	BOTTOM, BEST_FIT, CENTER, INSIDE_BASE, INSIDE_END, LEFT, OUTSIDE_END, RIGHT, TOP, NONE;
}
