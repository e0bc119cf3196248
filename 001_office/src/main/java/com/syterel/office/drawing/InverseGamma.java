/*
 * Attribute-free color transform written as an empty a:invGamma element when serialized.
 */
package com.syterel.office.drawing;

public class InverseGamma extends ColorTransform
{
		
	@Override
	public InverseGamma clone() 
	{
		return new InverseGamma();
	}
	
	@Override
	public String toString()
	{
		String xml = "<a:invGamma/>";

		return xml;
	}
}
