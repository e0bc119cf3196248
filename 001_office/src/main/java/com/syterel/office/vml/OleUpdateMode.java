/*
 * Two update modes, always and on call, plus NONE.
 */
package com.syterel.office.vml;

public enum OleUpdateMode
{
    ALWAYS,
    ON_CALL,
    NONE
}
