/*
 * Holds a start and end position fixed at construction; the no-argument constructor leaves both at
 * zero.
 */
package com.syterel.office.word;

class Span
{
    private int start;
    private int end;

    Span()
    {

    }

    Span(int start, int end)
    {
        this.start = start;
        this.end = end;
    }

    int getStart()
    {
        return this.start;
    }

    int getEnd()
    {
        return this.end;
    }
}
