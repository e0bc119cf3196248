package com.syterel.office.word;

import com.syterel.office.IContentElement;

/**
 * An element that can stand in an inserted, deleted or moved run content.
 */
public interface IRunTrackChangeContent extends IContentElement
{
	IRunTrackChangeContent clone();
}
