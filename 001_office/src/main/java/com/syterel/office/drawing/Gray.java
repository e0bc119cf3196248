/*
 * Stateless a:gray color transform. Every clone is a fresh instance, and the output is fixed.
 */
package com.syterel.office.drawing;

public class Gray extends ColorTransform 
{
	public Gray() 
	{
	}
	
	@Override
	public Gray clone()
	{
		Gray result = new Gray();

		return result;
	}

	@Override
	public String toString()
	{
		String result = "<a:gray/>";

		return result;
	}
}
