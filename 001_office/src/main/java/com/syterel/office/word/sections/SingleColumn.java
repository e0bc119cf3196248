/*
 * Holds the width and spacing of one column and writes them as a self-closing w:col tag. Either
 * value below zero is left out, and -1 from the no-argument constructor marks unset.
 */
package com.syterel.office.word.sections;

public class SingleColumn 
{
	private int space;
	private int width;

	public SingleColumn()
	{
		space = -1;
		width = -1;
	}
	
	/**
	 * Takes width first, then space. For example, (4320, 720) gives <w:col w:w="4320"
	 * w:space="720"/>.
	 */
	public SingleColumn(int width, int space)
	{
		this.space = space;
		this.width = width;
	}
	
	public SingleColumn clone()
	{
		SingleColumn singleColumn = new SingleColumn();
		
		singleColumn.space = space;
		singleColumn.width = width;
		
		return singleColumn;
	}
	
	public String toString()
	{
		String str = "<w:col";
		
		if(width >= 0)
		{
			str += " w:w=\"" + width + "\"";
		}
		
		if(space >= 0)
		{
			str += " w:space=\"" + space + "\"";
		}
		
		str += "/>";
		
		return str;
	}

	public int getSpace() 
	{
		return space;
	}

	public void setSpace(int space) 
	{
		this.space = space;
	}

	public int getWidth() 
	{
		return width;
	}

	public void setWidth(int width) 
	{
		this.width = width;
	}
}
