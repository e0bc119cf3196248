/*
 * Wraps deleted run text and writes it as a w:delText element, escaping the value and marking
 * whitespace as preserved by default.
 */
package com.syterel.office.word;

import com.syterel.office.IContentElement;
import com.syterel.office.Util;

import java.util.ArrayList;
import java.util.List;

public class DeletedText implements IRunContent
{
	private String value;
	private boolean preserveSpace = true; // xml:space

	public DeletedText()
	{
		
	}
	
	public DeletedText(String text)
	{
		this.value = text;
	}
	
	public DeletedText(String text, boolean preserveSpace)
	{
		this.value = text;
		this.preserveSpace = preserveSpace;
	}
	
	/**
	 * Returns a new empty list on every call, so the text never reports child elements.
	 */
	public List<IContentElement> getContentElements()
	{
		return new ArrayList<IContentElement>();
	}
	
	public DeletedText clone()
	{
		DeletedText deletedText = new DeletedText();
		deletedText.preserveSpace = this.preserveSpace;
		deletedText.value = this.value;
		return deletedText;
	}

	public String toString()
	{
		String xml = "";
        
		// A null value produces <w:delText/> with no xml:space attribute even when preserveSpace
		// is true, while an empty string produces <w:delText xml:space="preserve"></w:delText>.
		if (value != null)
		{
			xml = "<w:delText";
		
			if (preserveSpace)
			{
				xml += " xml:space=\"preserve\"";
			}
			
			xml += ">" + Util.encodeEscapeCharacters(value) + "</w:delText>";
		}
		else
		{
			xml = "<w:delText/>";
		}
		
		return xml;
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
