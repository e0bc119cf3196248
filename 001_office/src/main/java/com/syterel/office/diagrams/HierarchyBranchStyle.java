/*
 * Enumerates five hierarchy branch styles, plus a NONE value.
 */
package com.syterel.office.diagrams;

public enum HierarchyBranchStyle
{
	HANGING,
	INITIAL,
	LEFT,
	RIGHT,
	STANDARD,
	NONE
}
