/*
 * Justification choices: left, right, center, centered as a group, or NONE.
 */
package com.syterel.office.word.math;

public enum Justification
{
	LEFT,
	RIGHT,
	CENTER,
	CENTER_GROUP,
	NONE
}
