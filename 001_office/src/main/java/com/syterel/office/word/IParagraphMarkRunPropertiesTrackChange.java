package com.syterel.office.word;

/**
 * A revision of the paragraph mark.
 */
public interface IParagraphMarkRunPropertiesTrackChange
{
	IParagraphMarkRunPropertiesTrackChange clone();
}
