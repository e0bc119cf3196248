package com.syterel.office.word.math;

import java.util.ArrayList;
import java.util.List;

public abstract class MathArgument 
{
	protected int argumentSize = Integer.MIN_VALUE;
	protected ControlProperties controlProperties = new ControlProperties();
	protected List<IMathElement> mathElements = new ArrayList<IMathElement>();
	
	/**
	 * Returns a list of math elements. A math element may be math run, function and so on 
	 * 
	 * @return a list of math elements 
	 */
	public List<IMathElement> getMathElements()
	{
		return mathElements;
	}
	
	/**
	 * Returns size of the current argument
	 * 
	 * @return size of the current argument  
	 */
	public int getArgumentSize()
	{
		return argumentSize;
	}
	
	/**
	 * Sets size of the current argument
	 * 
	 * @param value size of the current argument   
	 */
	public void setArgumentSize(int value)
	{
		argumentSize = value;
	}
	
	/**
	 * Returns control properties 
	 * 
	 * @return control properties 
	 */
	public ControlProperties getControlProperties()
	{
		return controlProperties;
	}
	
	/**
	 * Clones this instance 
	 * 
	 * @return  clone of this instance
	 */
	@Override
	public abstract MathArgument clone(); 
	
}
