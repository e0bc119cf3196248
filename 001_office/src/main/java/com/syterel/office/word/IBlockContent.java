package com.syterel.office.word;

/**
 * Block-level content proper: a paragraph or a table.
 */
public interface IBlockContent extends IBlockElement
{
	IBlockContent clone();
}
