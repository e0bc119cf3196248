package com.syterel.office.drawing;

/**
*
* Text spacing units.
* 
*/
public enum TextSpacingUnit
{
    PERCENT,
    POINT
}
