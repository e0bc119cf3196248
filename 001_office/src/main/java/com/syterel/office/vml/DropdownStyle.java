/*
 * Enumerates dropdown styles: COMBO, COMBO_EDIT, SIMPLE and finally NONE.
 */
package com.syterel.office.vml;

public enum DropdownStyle
{
	COMBO,
	COMBO_EDIT,
	SIMPLE,
	NONE
}
