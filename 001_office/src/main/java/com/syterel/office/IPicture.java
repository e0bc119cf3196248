package com.syterel.office;

/**
 * A picture element of a drawing.
 */
public interface IPicture
{
}
