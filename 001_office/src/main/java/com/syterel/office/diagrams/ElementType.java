/*
 * Eleven element-type constants, with NONE as the last member.
 */
package com.syterel.office.diagrams;

public enum ElementType 
{
	ALL,
	ASSISTANT,
	DOCUMENT,
	NODE,
	NON_ASSISTANT,
	NON_NORMAL,
	NORMAL,
	PARENT_TRANSITION,
	PRESENTATION,
	SIBLING_TRANSITION,
	NONE 
}
