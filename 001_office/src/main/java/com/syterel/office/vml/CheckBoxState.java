/*
 * Enumerates check box states: unchecked, checked, mixed selection and NONE.
 */
package com.syterel.office.vml;

public enum CheckBoxState
{
	UNCHECKED,
	CHECKED,
	MIXED_SELECTION,
	NONE
}
