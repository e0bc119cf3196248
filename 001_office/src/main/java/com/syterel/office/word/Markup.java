package com.syterel.office.word;

/**
 * Base of the elements that carry an annotation identifier.
 */
public abstract class Markup
{
	protected long id = -1;

	public long getID()
	{
		return id;
	}

	public void setID(long id)
	{
		this.id = id;
	}
}
