package com.syterel.office.drawing;

/**
* Text wrapping types.
* 
*/
public enum TextWrappingType
{
    SQUARE,
    NONE
}
