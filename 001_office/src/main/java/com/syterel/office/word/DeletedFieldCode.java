/*
 * Holds the text of a w:delInstrText run element and whether it is written with xml:space set to
 * preserve. It has no parsing constructor and reports no child content.
 */
package com.syterel.office.word;

import com.syterel.office.IContentElement;
import com.syterel.office.Util;

import java.util.ArrayList;
import java.util.List;

public class DeletedFieldCode implements IRunContent
{
	/**
	 * Defaults to true, so the no-argument and one-argument constructors write
	 * xml:space="preserve".
	 */
	private boolean preserveSpace = true;
	private String value;

	public DeletedFieldCode()
	{

	}

	public DeletedFieldCode(String value)
	{
		this.value = value;
	}

	public DeletedFieldCode(String value, boolean preserveSpace)
	{
		this.value = value;
		this.preserveSpace = preserveSpace;
	}

	public List<IContentElement> getContentElements()
	{
		return new ArrayList<IContentElement>();
	}

	@Override
	public DeletedFieldCode clone()
	{
		return new DeletedFieldCode(value, preserveSpace);
	}

	@Override
	public String toString()
	{
		// A null value gives the empty form <w:delInstrText/>. An empty string still gives an
		// opening and closing tag.
		if (value != null)
		{
			String property = "";

			if (preserveSpace)
			{
				property += " xml:space=\"preserve\"";
			}

			return "<w:delInstrText" + property + ">" + Util.encodeEscapeCharacters(value) + "</w:delInstrText>";
		}

		return "<w:delInstrText/>";
	}

	public String getValue()
	{
		return value;
	}

	public void setValue(String value)
	{
		this.value = value;
	}

	public boolean getPreserveSpace()
	{
		return preserveSpace;
	}

	public void setPreserveSpace(boolean preserveSpace)
	{
		this.preserveSpace = preserveSpace;
	}
}
