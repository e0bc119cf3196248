/*
 * Lists the rule kinds ALIGNMENT, ARC, CALLOUT and CONNECTOR, plus NONE.
 */
package com.syterel.office.vml;

public enum RuleType 
{
	ALIGNMENT,
	ARC,
	CALLOUT,
	CONNECTOR,
	NONE
}
