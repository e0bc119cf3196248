/*
 * Two drawing aspects, content and icon, plus NONE for none set.
 */
package com.syterel.office.vml;

public enum OleDrawAspect
{
    CONTENT,
    ICON,
    NONE
}
