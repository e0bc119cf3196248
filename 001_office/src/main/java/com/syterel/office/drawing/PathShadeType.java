/*
 * Path gradient shade kinds; NONE leaves the path attribute out.
 */
package com.syterel.office.drawing;

public enum PathShadeType {

    CIRCLE,
    RECTANGLE,
    SHAPE,
    NONE;
}
