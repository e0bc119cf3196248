/*
 * Constants for a break's clear setting, with NONE among them.
 */
package com.syterel.office.word;

public enum BreakClear
{
	NO_CLEAR,
	LEFT,
	RIGHT,
	ALL,
	NONE
}
