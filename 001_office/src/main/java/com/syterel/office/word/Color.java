/*
 * Holds a colour as either the automatic value or a hex string, as used in w:color attributes.
 */
package com.syterel.office.word;

import com.syterel.office.Util;

public class Color
{
	private boolean auto;
	private String hexValue;
	
	public Color()
	{
		
	}
	
	public Color(String value)
	{
		// Only the exact, case-sensitive "auto" sets auto; any other value goes through Util.trim
		// with "#", and null throws NullPointerException.
		if(value.equals("auto"))
		{
			this.auto = true;
		}
		else
		{
			this.hexValue = Util.trim(value, "#");
		}
	}
	
	@Override
	public Color clone()
	{
		Color color = new Color();
		
		color.hexValue = this.hexValue;
		color.auto = this.auto;
		
		return color;
	}
	
	@Override
	public String toString()
	{
		// auto takes precedence over a stored hex value, and a colour with neither also writes
		// "auto".
		if (auto)
		{
			return "auto";
		}
		else if (hexValue != null)
		{
			return hexValue.toUpperCase(); // must be in hex format without “#” prefix
		}
		else
		{
			return "auto"; // default
		}
	}
	
	public boolean isAuto()
	{
		return auto;
	}
	
	public void setAuto(boolean auto)
	{
		this.auto = auto;
	}
	
	public String getHexValue()
	{
		return hexValue;
	}
	
	public void setHexValue(String hexValue)
	{
		this.hexValue = Util.trim(hexValue, "#");
	}
}
