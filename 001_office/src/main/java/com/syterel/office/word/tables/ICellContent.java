package com.syterel.office.word.tables;

import com.syterel.office.IContentElement;

/**
 * An element that can stand in a table row: a cell, or an element that holds cells or marks a range among them.
 */
public interface ICellContent extends IContentElement
{
	ICellContent clone();
}
