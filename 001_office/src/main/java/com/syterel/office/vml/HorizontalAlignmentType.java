/*
 * Horizontal alignment values: center, left, right, or NONE.
 */
package com.syterel.office.vml;

public enum HorizontalAlignmentType
{
    CENTER,
    LEFT,
    RIGHT,
    NONE;
}
