package com.syterel.office.word.numbering;

import com.syterel.office.word.TrackChange;

/**
 * A revision of numbering that keeps the original numbering value.
 */
public abstract class NumberingTrackChange extends TrackChange
{
	protected String original;
}
