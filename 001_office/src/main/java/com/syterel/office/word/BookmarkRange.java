package com.syterel.office.word;

/**
 * Base of the range marks that can span table columns.
 */
public abstract class BookmarkRange extends MarkupRange
{
	protected int firstColumn = -1;
	protected int lastColumn = -1;

	public abstract BookmarkRange clone();

	public void setFirstColumn(int firstColumn)
	{
		this.firstColumn = firstColumn;
	}

	public void setLastColumn(int lastColumn)
	{
		this.lastColumn = lastColumn;
	}
}
