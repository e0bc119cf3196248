package com.syterel.office.word.fields;

public class RevisionNumber extends Field
{
	public RevisionNumber()
	{
		
	}
	
	public RevisionNumber clone()
	{
		RevisionNumber field = new RevisionNumber();		
		return field;
	}
	
	public String toString()
	{
		String result = "REVNUM";			
		return result;
	}
}
