package com.syterel.office.word;

import com.syterel.office.IContentElement;

/**
 * An element that can stand at block level: in a body, header, footer, comment, note, text box or cell.
 */
public interface IBlockElement extends IContentElement
{
	IBlockElement clone();
}
