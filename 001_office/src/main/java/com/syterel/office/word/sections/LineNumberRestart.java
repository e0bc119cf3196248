/*
 * Four line number restart choices: page, section, continuous, or NONE.
 */
package com.syterel.office.word.sections;

public enum LineNumberRestart
{
	NEW_PAGE,
	NEW_SECTION,
	CONTINUOUS,
	NONE
}
