/*
 * An enum of three constants with no fields or behavior of its own.
 */
package com.syterel.office.drawing;

public enum EffectContainerType
{
	SIBLING,
	TREE,
	NONE
}
