/*
 * Page border stacking choices: FRONT, BACK, or NONE, three constants.
 */
package com.syterel.office.word.sections;

public enum PageBorderZOrder
{
	FRONT,
	BACK,
	NONE
}
