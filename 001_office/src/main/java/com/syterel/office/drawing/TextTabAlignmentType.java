package com.syterel.office.drawing;

    /**
*
* Text tab alignment types.
* 
*/
public enum TextTabAlignmentType
{
    CENTER,
    DECIMAL,
    LEFT,
    RIGHT,
    NONE
}
