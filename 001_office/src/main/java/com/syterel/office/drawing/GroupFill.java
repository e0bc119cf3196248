/*
 * Stateless fill choice written as an empty a:grpFill element. clone returns a new empty instance.
 */
package com.syterel.office.drawing;

public class GroupFill implements IFill 
{
	public GroupFill() 
	{		
	}
	
	@Override
	public GroupFill clone()
	{
		GroupFill result = new GroupFill();

		return result;
	}

	@Override
	public String toString()
	{
		String result = "<a:grpFill/>";

		return result;
	}
}
