/*
 * Enumerates six comparison operators, plus NONE for no operator.
 */
package com.syterel.office.diagrams;

public enum FunctionOperator
{
	EQUAL,
	GREATER_THAN,
	GREATER_THAN_OR_EQUAL_TO,
	LESS_THAN,
	LESS_THAN_OR_EQUAL_TO,
	NOT_EQUAL,
	NONE
}
