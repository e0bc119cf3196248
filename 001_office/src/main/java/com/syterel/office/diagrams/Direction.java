/*
 * Direction constants NORMAL and REVERSED, with NONE as a third member.
 */
package com.syterel.office.diagrams;

public enum Direction 
{
	NORMAL,
	REVERSED,
	NONE 
}
