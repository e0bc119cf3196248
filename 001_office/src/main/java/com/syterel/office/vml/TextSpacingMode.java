/*
 * Text spacing modes, tightening or tracking, with NONE as a further member.
 */
package com.syterel.office.vml;

public enum TextSpacingMode
{
	TIGHTENING,
	TRACKING,
	NONE
}
