/*
 * Abstract base for a color list: an ordered list of color choices, a hue direction and an
 * application method, with both of the latter starting at NONE. Each subclass must supply its own
 * clone.
 */
package com.syterel.office.diagrams;

import com.syterel.office.drawing.ColorChoice;

import java.util.ArrayList;
import java.util.List;

public abstract class ColorList 
{
	/**
	 * The getter returns this list itself, so callers add or remove choices through it; there is
	 * no setter.
	 */
	List<ColorChoice> colorChoices = new ArrayList<ColorChoice>();
	HueDirection hueDirection = HueDirection.NONE;
	ColorApplicationMethod method = ColorApplicationMethod.NONE;
	
	@Override
	public abstract ColorList clone();

	public List<ColorChoice> getColorChoices() 
	{
		return colorChoices;
	}
	
	public HueDirection getHueDirection() 
	{
		return hueDirection;
	}

	public void setHueDirection(HueDirection hueDirection) 
	{
		this.hueDirection = hueDirection;
	}

	public ColorApplicationMethod getMethod() 
	{
		return method;
	}

	public void setMethod(ColorApplicationMethod method) 
	{
		this.method = method;
	}
}
