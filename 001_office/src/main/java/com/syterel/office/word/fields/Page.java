/*
 * Argument-free PAGE field whose toString always returns PAGE and whose clone returns a new
 * instance.
 */
package com.syterel.office.word.fields;

public class Page extends Field
{
	public Page()
	{
		
	}
	
	public Page clone()
	{
		Page field = new Page();		
		return field;
	}
	
	public String toString()
	{
		String result = "PAGE";		
		return result;
	}
}
