/*
 * Parses and rebuilds a PAGEREF field code made of a bookmark value and the \h and \p switches.
 * The package-private constructor reads the value and both flags from a raw code. clone copies all
 * three fields, and toString joins them back in the order value, \h, \p.
 */
package com.syterel.office.word.fields;

import com.syterel.office.Util;

public class PageReference extends Field
{
	private boolean hyperlink;
	private boolean relativePosition;
	private String value;
			
	public PageReference()
	{
		
	}
	
	PageReference(String value)
	{
		if(value != null && value.length() > 0)
		{
			value = value.trim();
			
			// the value is the token between the first and second space
			int index = value.indexOf(" ");
			
			if(index >= 0)
			{
				// Example: in PAGEREF _Toc1 \h the spaces sit at 7 and 13, giving " _Toc1" and
				// then _Toc1. With no second space, as in PAGEREF _Toc1, the value stays null.
				int index2 = value.indexOf(" ", index + 1);
				
				if(index2 > index)
				{
					this.value = value.substring(index, index2);
					this.value = this.value.trim();
					this.value = Util.trim(this.value, "\"");
					this.value = this.value.replace("\\\\", "\\");
					this.value = this.value.replace("\\\"", "\"");
				}
			}
			
			// Both switches are found by plain substring search anywhere in the trimmed code,
			// independent of whether a value was read.
			int index2 = value.indexOf("\\h");
			int index3 = value.indexOf("\\p");
			
			if(index2 >= 0)
			{
				hyperlink = true;
			}
			
			if(index3 >= 0)
			{
				relativePosition = true;
			}
		}				
	}
	
	public PageReference clone()
	{
		PageReference field = new PageReference();
		field.hyperlink = hyperlink;
		field.relativePosition = relativePosition;
		field.value = value;
		
		return field;
	}
	
	public String toString()
	{
		String result = "PAGEREF";			
			
		if(value != null)
		{		
			// The value is written as stored, without the escaping or quoting that the other field
			// classes here apply.
			result = result + " " + value;
		}
		
		if(hyperlink)
		{
			result = result + " \\h";
		}
		
		if(relativePosition)
		{
			result = result + " \\p";
		}
		
		return result;
	}
	
	public String getValue()
	{
		return value;
	}
	
	public void setValue(String value)
	{
		this.value = value;
	}
	
	public boolean useHyperlink()
	{
		return hyperlink;
	}
	
	public void setUseHyperlink(boolean value)
	{
		this.hyperlink = value;
	}
	
	public boolean useRelativePosition()
	{
		return relativePosition;
	}
	
	public void setUseRelativePosition(boolean value)
	{
		this.relativePosition = value;
	}
}
