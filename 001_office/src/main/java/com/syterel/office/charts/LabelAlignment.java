/*
 * Set of alignment choices for a label, with an extra NONE value.
 */
package com.syterel.office.charts;

public enum LabelAlignment
{
	CENTER,
	LEFT,
	RIGHT,
	NONE
}
