/*
 * Four ways a color list can be applied; NONE is the default in ColorList.
 */
package com.syterel.office.diagrams;

public enum ColorApplicationMethod
{
    CYCLE,
    REPEAT,
    SPAN,
    NONE
}
