/*
 * Holds one editing-session id. It is written as a w:rsid element with w:val escaped, or as an
 * empty <w:rsid/> when the value is null.
 */
package com.syterel.office.word;

import com.syterel.office.Util;

/**
 * The identifier of an editing session (w:rsid).
 */
public class SessionRevision
{
	private String value;

	public SessionRevision()
	{

	}

	public SessionRevision(String value)
	{
		this.value = value;
	}

	@Override
	public SessionRevision clone()
	{
		return new SessionRevision(value);
	}

	@Override
	public String toString()
	{
		if (value != null)
		{
			return "<w:rsid w:val=\"" + Util.encodeEscapeCharacters(value) + "\"/>";
		}

		return "<w:rsid/>";
	}

	public String getValue()
	{
		return value;
	}

	public void setValue(String value)
	{
		this.value = value;
	}
}
