/*
 * Sources of form field text, plus NONE, the value HelpText keeps when no type is given.
 */
package com.syterel.office.word.fields;

public enum InfoTextType
{
	TEXT,
	AUTO_TEXT,
	NONE
}
