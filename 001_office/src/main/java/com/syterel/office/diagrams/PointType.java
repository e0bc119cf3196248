/*
 * Point kinds for Point's type attribute; NONE means absent or unrecognized.
 */
package com.syterel.office.diagrams;

public enum PointType {
    ASSISTANT_ELEMENT,
    DOCUMENT,
    NODE,
    PARENT_TRANSITION,
    PRESENTATION,
    SIBLING_TRANSITION, 
    NONE;
}
