/*
 * Attribute-free color transform that serializes as an empty a:inv element.
 */
package com.syterel.office.drawing;

public class Inverse extends ColorTransform
{
		
	@Override
	public Inverse clone() 
	{
		return new Inverse();
	}
	
	@Override
	public String toString()
	{
		String xml = "<a:inv/>";

		return xml;
	}
}
