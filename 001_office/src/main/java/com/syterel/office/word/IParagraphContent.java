package com.syterel.office.word;

import com.syterel.office.IContentElement;

/**
 * An element that can stand in a paragraph.
 */
public interface IParagraphContent extends IContentElement
{
	IParagraphContent clone();
}
