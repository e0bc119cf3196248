package com.syterel.office.word;

/**
 * An abstract TrackChange subtype that adds no members of its own.
 */
public abstract class RunPropertiesChange extends TrackChange
{
}
