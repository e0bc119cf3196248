/*
 * Lists the underline styles available for text, with NONE as an extra value for no style.
 */
package com.syterel.office.drawing;

/**
*
* Text underline types.
* 
*/
public enum TextUnderlineType
{
    DASHED,
    HEAVY_DASHED,
    LONG_DASHED,
    HEAVY_LONG_DASHED,
    DOUBLE,
    DOT_DASH,
    HEAVY_DOT_DASH,
    DOT_DOT_DASH,
    HEAVY_DOT_DOT_DASH,
    DOTTED,
    HEAVY_DOTTED,
    HEAVY,
    SINGLE,
    WAVY,
    DOUBLE_WAVY,
    HEAVY_WAVY,
    WORDS,
    NONE
}
