/*
 * Lists script language constants, including OTHER and a separate NONE constant.
 */
package com.syterel.office.vml;

public enum ScriptLanguage
{
	JAVA,
	VISUAL_BASIC,
	ASP,
	OTHER,
	NONE
}
