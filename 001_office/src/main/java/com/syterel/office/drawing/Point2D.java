/*
 * Abstract point holding x and y as Unit values; each subclass supplies its own clone.
 */
package com.syterel.office.drawing;

import com.syterel.office.Unit;

public abstract class Point2D
{
	/**
	 * Both coordinates stay null until a setter or subclass assigns them.
	 */
	protected Unit x;
	protected Unit y;
	
	@Override
	public abstract Point2D clone();
	
	public Unit getX()
	{
		return x;
	}
	
	public void setX(Unit x)
	{
		this.x = x;
	}
	
	public Unit getY()
	{
		return y;
	}
	
	public void setY(Unit y)
	{
		this.y = y;
	}

}
