/*
 * Constants for drop-cap settings, with NO_DROP_CAP distinct from NONE.
 */
package com.syterel.office.word;

public enum DropCap
{
	NO_DROP_CAP,
	DROP,
	MARGIN,
	NONE
}
