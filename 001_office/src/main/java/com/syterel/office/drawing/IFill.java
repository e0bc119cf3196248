package com.syterel.office.drawing;

/**
 * A fill of a shape, a line or a style.
 */
public interface IFill
{
}
