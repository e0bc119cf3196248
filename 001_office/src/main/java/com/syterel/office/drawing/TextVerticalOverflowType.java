package com.syterel.office.drawing;

/**
*
* Text vertical overflow types.
* 
*/
public enum TextVerticalOverflowType
{
    CLIP,
    ELLIPSIS,
    OVERFLOW,
    NONE
}
