/*
 * Enumerates five clipboard formats for pictures and metafiles, plus NONE.
 */
package com.syterel.office.vml;

public enum ClipboardFormatType
{
	BITMAP,
	ENHANCED_METAFILE,
	WINDOWS_METAFILE,
	PRINTER_PICTURE,
	SCREEN_PICTURE,
	NONE
}
