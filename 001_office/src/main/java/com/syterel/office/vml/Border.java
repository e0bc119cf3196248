package com.syterel.office.vml;

/** 
	The attributes of a border of a shape: its type, its width and whether it has a shadow.
*/
public abstract class Border
{
	private boolean shadow;
	private BorderType type = BorderType.NONE;
	private int width = -1;

	public boolean hasShadow()
	{
		return shadow;
	}

	public void setShadow(boolean shadow)
	{
		this.shadow = shadow;
	}

	public BorderType getType()
	{
		return type;
	}

	public void setType(BorderType type)
	{
		this.type = type;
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
