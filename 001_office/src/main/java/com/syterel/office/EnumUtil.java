package com.syterel.office;

/**
 * Conversions of XML values shared by all parts of a document.
 */
public class EnumUtil
{
	private EnumUtil()
	{
	}

	/**
	 * Reads an on/off value (ST_OnOff): "true", "1" and "on" are on, every other value is off.
	 */
	public static boolean parseOnOff(String value)
	{
		if (value != null && (value.equals("true") || value.equals("1") || value.equals("on")))
		{
			return true;
		}

		return false;
	}
}
