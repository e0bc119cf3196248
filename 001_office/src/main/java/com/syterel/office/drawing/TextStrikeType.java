package com.syterel.office.drawing;

/**
*
* Text strike types.
* 
*/
public enum TextStrikeType
{
    DOUBLE_STRIKE,
    NO_STRIKE,
    SINGLE_STRIKE,
    NONE
}
