/*
 * Child order choices: BOTTOM, TOP or NONE.
 */
package com.syterel.office.diagrams;

public enum ChildOrderType
{
	BOTTOM,
	TOP,
	NONE
}
