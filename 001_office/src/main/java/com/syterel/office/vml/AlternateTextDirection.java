/*
 * Two-member enumeration for alternate text direction: CONTEXT and NONE.
 */
package com.syterel.office.vml;

public enum AlternateTextDirection
{
	CONTEXT,
	NONE
}
