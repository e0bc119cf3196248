/*
 * Represents a piece of math text and writes it as an m:t element, escaping the value through Util
 * and adding xml:space="preserve" unless preserveSpace is turned off.
 */
package com.syterel.office.word.math;

import com.syterel.office.IContentElement;
import com.syterel.office.Util;
import com.syterel.office.word.IRunContent;

import java.util.ArrayList;
import java.util.List;

public class MathText implements IRunContent
{
	private String value;
	/**
	 * Defaults to true, so the no-argument and single-value constructors both write
	 * xml:space="preserve".
	 */
	private boolean preserveSpace = true;
	
	public MathText()
	{
		
	}
	
	public MathText(String value)
	{
		this.value = value;
	}
	
	public MathText(String value, boolean preserveSpace)
	{
		this.value = value;
		this.preserveSpace = preserveSpace;
	}
	
	/**
	 * Returns a new empty list on every call, since the text has no nested content elements.
	 */
	@Override
	public List<IContentElement> getContentElements() 
	{
		List<IContentElement> tempList = new ArrayList<IContentElement>();
		return tempList;
	}

	@Override
	public MathText clone()
	{
		MathText clone = new MathText();
		clone.preserveSpace = this.preserveSpace;
		clone.value = this.value;
		
		return clone;
	}
	
	@Override
	public String toString()
	{			
		// A null value gives <m:t/> whatever preserveSpace is set to, while an empty string gives
		// an opening and closing tag pair.
		if (value != null)
		{
			String xml = "<m:t";
			
			if(preserveSpace)
			{
				xml += " xml:space=\"preserve\"";
			}
			
			xml += ">" + Util.encodeEscapeCharacters(value) + "</m:t>";
			return xml;
		}
		else
		{
			return "<m:t/>";
		}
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
