/*
 * Lists the selection modes SINGLE, MULTI and EXTEND, plus a NONE constant.
 */
package com.syterel.office.vml;

public enum SelectionType 
{
	SINGLE,
	MULTI,
	EXTEND,
	NONE
}
