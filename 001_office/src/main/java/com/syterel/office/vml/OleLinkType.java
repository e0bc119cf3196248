/*
 * Three image kinds for a link, plus NONE for none set.
 */
package com.syterel.office.vml;

public enum OleLinkType
{
    BITMAP_IMAGE,
    ENHANCED_METAFILE_IMAGE,
    OTHER_IMAGE,
    NONE
}
