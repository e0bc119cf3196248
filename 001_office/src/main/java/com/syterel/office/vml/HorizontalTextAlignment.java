/*
 * Horizontal text alignment values, including justify and distributed, and NONE.
 */
package com.syterel.office.vml;

public enum HorizontalTextAlignment
{
    LEFT,
    JUSTIFY,
    CENTER,
    RIGHT,
    DISTRIBUTED,
    NONE;
}
