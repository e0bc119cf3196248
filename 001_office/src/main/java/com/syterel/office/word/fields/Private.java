package com.syterel.office.word.fields;

public class Private extends Field
{
	public Private()
	{
		
	}
	
	public Private clone()
	{
		Private field = new Private();		
		return field;
	}
	
	public String toString()
	{
		String result = "PRIVATE";			
		return result;
	}
}
