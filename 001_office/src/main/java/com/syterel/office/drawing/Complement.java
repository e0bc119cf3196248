/*
 * Color transform without attributes: clone makes a new instance, and toString writes the empty
 * a:comp element.
 */
package com.syterel.office.drawing;

public class Complement extends ColorTransform 
{
	public Complement() 
	{
	}
	
	@Override
	public Complement clone()
	{
		Complement result = new Complement();

		return result;
	}

	@Override
	public String toString()
	{
		String result = "<a:comp/>";

		return result;
	}
}
