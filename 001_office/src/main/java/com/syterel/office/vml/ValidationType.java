/*
 * Kinds of value a validation takes: text, integer, number, reference, formula, or NONE.
 */
package com.syterel.office.vml;

public enum ValidationType
{
	TEXT,
	INTEGER,
	NUMBER,
	REFERENCE,
	FORMULA,
	NONE
}
