/*
 * Layout algorithm kinds; Algorithm writes no type attribute for NONE.
 */
package com.syterel.office.diagrams;

public enum AlgorithmType
{
	COMPOSITE,
	CONNECTOR,
	CYCLE,
	HIERARCHY_CHILD,
	HIERARCHY_ROOT,
	PYRAMID,
	LINEAR,
	SPACE,
	TEXT,
	SNAKE,
	NONE
}
