/*
 * Caption placement constants: above, below, or NONE.
 */
package com.syterel.office.word;

public enum CaptionPosition
{
	ABOVE,
	BELOW,
	NONE
}
