/*
 * Stroke alignment choices; NONE makes Outline omit the algn attribute.
 */
package com.syterel.office.drawing;

public enum PenAlignmentType {

    CENTER,
    INSET,
    NONE;
}
