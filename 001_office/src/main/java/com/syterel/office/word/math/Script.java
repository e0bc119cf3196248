/*
 * Math script kinds such as roman, fraktur and monospace, plus NONE.
 */
package com.syterel.office.word.math;

public enum Script
{
	ROMAN,
	SCRIPT,
	FRAKTUR,
	DOUBLE_STRUCK,
	SANS_SERIF,
	MONOSPACE,
	NONE
}
