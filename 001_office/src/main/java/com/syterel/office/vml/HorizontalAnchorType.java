/*
 * Horizontal anchor values: character, margin, page, text, or NONE.
 */
package com.syterel.office.vml;

public enum HorizontalAnchorType
{
    CHARACTER,
    MARGIN,
    PAGE,
    TEXT,
    NONE;
}
