/*
 * Vertical anchors: margin, page, text or line, plus NONE.
 */
package com.syterel.office.vml;

public enum RelativeVerticalPosition
{
    MARGIN,
    PAGE,
    TEXT,
    LINE,
    NONE
}
