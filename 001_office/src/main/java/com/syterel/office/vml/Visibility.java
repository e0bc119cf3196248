/*
 * Visibility states: visible, hidden, inherited, plus NONE.
 */
package com.syterel.office.vml;

public enum Visibility
{
	VISIBLE,
	HIDDEN,
	INHERIT,
	NONE
}
