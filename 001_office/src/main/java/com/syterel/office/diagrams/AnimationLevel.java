/*
 * Animation level choices for a diagram, with NONE as a separate value.
 */
package com.syterel.office.diagrams;

public enum AnimationLevel
{
	FROM_CENTER,
	BY_LEVEL,
	DISABLE_LEVEL_AT_ONCE,
	NONE
}
