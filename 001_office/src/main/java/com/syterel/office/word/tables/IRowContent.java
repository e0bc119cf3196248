package com.syterel.office.word.tables;

import com.syterel.office.IContentElement;

/**
 * An element that can stand in a table: a row, or an element that holds rows or marks a range among them.
 */
public interface IRowContent extends IContentElement
{
	IRowContent clone();
}
