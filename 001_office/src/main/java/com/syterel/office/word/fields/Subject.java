/*
 * Converts a SUBJECT field instruction to and from its text form. The text constructor splits raw
 * instruction text into an unescaped value and case switches. toString escapes the value again and
 * appends at most one switch. Setters can change the value and the four switch flags, and clone
 * copies all five into a fresh instance.
 */
package com.syterel.office.word.fields;

import com.syterel.office.Util;

public class Subject extends Field
{
	private String value;
	private boolean caps;
	private boolean firstCap;
	private boolean lower;
	private boolean upper;
	
	public Subject()
	{
		
	}
	
	/**
	 * Null or empty text leaves every field at its default. When a "\*" switch is present, the
	 * value is the slice between the first space and the switch, and the switch part is split on
	 * asterisks. For SUBJECT "My Doc" \* Upper, the slice is ` "My Doc" ` and the pieces are "\"
	 * and " Upper", so only upper becomes true.
	 */
	Subject(String field)
	{	
		if(field != null && field.length() > 0)
		{
			field = field.trim();
			
			int index = field.indexOf("\\*");
			
			if(index >= 0)
			{
				int fieldNameIndex = field.indexOf(" ");

				if(fieldNameIndex >= 0)
				{
					value = field.substring(fieldNameIndex, index);
				}

				field = field.substring(index);

				String[] formattingInfo = field.split("\\*");

				for(int i = 0; i < formattingInfo.length; i++)
				{
					String upperCase = formattingInfo[i].trim();

					if(upperCase.length() > 0 && !upperCase.equals("\\*"))
					{
						if(upperCase.equals("Caps"))
						{
							this.caps = true;
						}
						else if(upperCase.equals("FirstCap"))
						{
							this.firstCap = true;
						}
						else if(upperCase.equals("Lower"))
						{
							this.lower = true;
						}
						else if(upperCase.equals("Upper"))
						{
							this.upper = true;
						}
					}
				}
			}
			else
			{
				int startingQuoteIndex = field.indexOf(" ");

				if(startingQuoteIndex >= 0)
				{
					value = field.substring(startingQuoteIndex);
				}
			}
			
			// The value is trimmed and passed through Util.trim with a double quote, matching the
			// quotes toString adds around values containing spaces.
			if(value != null && value.length() > 0)
			{
				value = value.trim();
				value = Util.trim(value, "\"");
				
				// This reverses toString's escaping: a doubled backslash becomes one, and a
				// backslash before a quote is dropped.
				value = value.replace("\\\\", "\\");
				value = value.replace("\\\"", "\""); 	
			}
		}
	}
	
	@Override
	public Subject clone()
	{
		Subject copy = new Subject();
		copy.caps = this.caps;
		copy.firstCap = this.firstCap;
		copy.lower = this.lower;
		copy.upper = this.upper;
		copy.value = this.value;
		return copy;
	}

	@Override
	public String toString()
	{
		String field = "SUBJECT";
		
		if(value != null)
		{
			// Backslashes are doubled before quotes are escaped; in the other order, the backslash
			// just added in front of each quote would be doubled too.
			String valueTemp = value.replace("\\", "\\\\");
			valueTemp = valueTemp.replace("\"", "\\\"");
			
			if(valueTemp.indexOf(" ") >= 0)
			{
				field += " \"" + valueTemp + "\"";
			}
			else
			{
				field += " " + valueTemp;
			}
		}

		// Only one switch is written, picked in the order Caps, FirstCap, Lower, Upper, even if
		// parsing set more than one flag.
		if(caps)
		{
			field += " \\* Caps";
		}
		else if(firstCap)
		{
			field += " \\* FirstCap";
		}
		else if(lower)
		{
			field += " \\* Lower";
		}
		else if(upper)
		{
			field += " \\* Upper";
		}
		
		return field;
	}
	
	public String getValue() 
	{
		return value;
	}

	public void setValue(String value) 
	{
		this.value = value;
	}

	public boolean isCaps() 
	{
		return caps;
	}

	public void setCaps(boolean caps) 
	{
		this.caps = caps;
	}

	public boolean isFirstCap() 
	{
		return firstCap;
	}

	public void setFirstCap(boolean firstCap) 
	{
		this.firstCap = firstCap;
	}

	public boolean isLower() 
	{
		return lower;
	}

	public void setLower(boolean lower) 
	{
		this.lower = lower;
	}

	public boolean isUpper() 
	{
		return upper;
	}

	public void setUpper(boolean upper) 
	{
		this.upper = upper;
	}	
}
