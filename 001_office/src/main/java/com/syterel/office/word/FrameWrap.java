/*
 * Constants for frame text wrapping, ending with a separate NONE.
 */
package com.syterel.office.word;

public enum FrameWrap
{
	AUTO,
	NOT_BESIDE,
	AROUND,
	TIGHT,
	THROUGH,
	NO_WRAP,
	NONE
}
