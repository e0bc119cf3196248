/*
 * Horizontal position values, including absolute, inside and outside, and NONE.
 */
package com.syterel.office.vml;

public enum HorizontalPosition
{
    ABSOLUTE,
    LEFT,
    CENTER,
    RIGHT,
    INSIDE,
    OUTSIDE,
    NONE;
}
