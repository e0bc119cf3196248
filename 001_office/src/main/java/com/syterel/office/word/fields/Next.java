/*
 * Represents the NEXT field, which has no arguments, and toString always yields NEXT.
 */
package com.syterel.office.word.fields;

public class Next extends Field
{
	public Next()
	{
		
	}
	
	public Next clone()
	{
		Next field = new Next();		
		return field;
	}
	
	public String toString()
	{
		String result = "NEXT";			
		return result;
	}
}
