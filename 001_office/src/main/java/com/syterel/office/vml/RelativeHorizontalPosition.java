/*
 * Horizontal anchors: margin, page, text or character, plus NONE.
 */
package com.syterel.office.vml;

public enum RelativeHorizontalPosition
{
    MARGIN,
    PAGE,
    TEXT,
    CHAR,
    NONE
}
