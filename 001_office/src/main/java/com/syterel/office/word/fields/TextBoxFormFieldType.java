/*
 * Kinds of text input form field content, plus NONE.
 */
package com.syterel.office.word.fields;

public enum TextBoxFormFieldType
{
	REGULAR,
	NUMBER,
	DATE,
	CURRENT_TIME,
	CURRENT_DATE,
	CALCULATED,
	NONE
}
