/*
 * Distinguishes embedded from linked objects, with NONE for none set.
 */
package com.syterel.office.vml;

public enum OleType
{
    EMBEDDED_OBJECT,
    LINKED_OBJECT,
    NONE
}
