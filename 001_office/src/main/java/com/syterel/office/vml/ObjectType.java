/*
 * Enumerates object kinds from buttons and checkboxes to notes, images and shapes, with NONE for
 * no kind.
 */
package com.syterel.office.vml;

public enum ObjectType
{
    BUTTON,
    CHECKBOX,
    DIALOG,
    DROPDOWN_BOX,
    EDIT,
    GROUP_BOX,
    GROUP,
    LABEL,
    AUDITING_LINE,
    LIST,
    MOVIE,
    NOTE,
    IMAGE,
    RADIO_BUTTON,
    RECTANGLE,
    AUDITING_RECTANGLE,
    SCROLL_BAR,
    SHAPE,
    SPIN_BUTTON,
    NONE
}
