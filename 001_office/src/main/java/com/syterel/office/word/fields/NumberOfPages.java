/*
 * Represents the NUMPAGES field with no arguments: clone makes a fresh instance and toString
 * returns NUMPAGES.
 */
package com.syterel.office.word.fields;

public class NumberOfPages extends Field
{
	public NumberOfPages()
	{
		
	}
	
	public NumberOfPages clone()
	{
		NumberOfPages field = new NumberOfPages();		
		return field;
	}
	
	public String toString()
	{
		String result = "NUMPAGES";			
		return result;
	}
}
