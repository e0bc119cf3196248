/*
 * Parses and rebuilds a LASTSAVEDBY field code, which holds an optional text value and case
 * switches. The package-private constructor splits a raw code into the value and four case flags,
 * and the public no-argument constructor with setters builds one by hand. clone copies all five
 * fields, and toString turns them back into code text, escaping and quoting the value.
 */
package com.syterel.office.word.fields;

import com.syterel.office.Util;

public class LastSavedBy extends Field
{
	private String value;
	private boolean caps;
	private boolean firstCap;
	private boolean lower;
	private boolean upper;
	
	public LastSavedBy()
	{
		
	}
	
	/**
	 * Text after the first space is the value, cut short at the first "\*" if present. Without a
	 * space the value stays null while the flags are still read. Example: LASTSAVEDBY Ann \* Caps
	 * gives value Ann and sets caps.
	 */
	LastSavedBy(String value)
	{
		if(value != null && value.length() > 0)
		{
			value = value.trim();
			
			int index = value.indexOf("\\*");
			
			if(index >= 0)
			{
				int index2 = value.indexOf(" ");
				
				if(index2 >= 0)
				{
					this.value = value.substring(index2, index);
				}
				
				value = value.substring(index);
				
				// The regex "\\*" matches a single asterisk, so the backslash of each switch is
				// left as its own part. That part matches no switch name, and unknown names are
				// ignored too.
				String []parts = value.split("\\*");
				
				for(int i = 0; i < parts.length; i++)
				{
					String part = parts[i];
					
					part = part.trim();
					
					if(part.length() > 0 && !part.equals("\\*"))
					{
						if(part.equals("Caps"))
						{
							this.caps = true;
						}
						else if(part.equals("FirstCap"))
						{
							this.firstCap = true;
						}
						else if(part.equals("Lower"))
						{
							this.lower = true;
						}
						else if(part.equals("Upper"))
						{
							this.upper = true;
						}
					}			
				}
			}
			else
			{
				int index2 = value.indexOf(" ");
				
				if(index2 >= 0)
				{
					this.value = value.substring(index2);
				}
			}
			
			// strip surrounding quotes and unescape backslashes and quotes
			if(this.value != null && this.value.length() > 0)
			{
				this.value = this.value.trim();
				this.value = Util.trim(this.value, "\"");
				// Unescaping runs backslashes first, then quotes, the mirror of toString's
				// escaping.
				this.value = this.value.replace("\\\\", "\\");
				this.value = this.value.replace("\\\"", "\"");
			}
		}				
	}
	
	public LastSavedBy clone()
	{
		LastSavedBy field = new LastSavedBy();
		field.caps = caps;
		field.firstCap = firstCap;
		field.lower = lower;
		field.upper = upper;
		field.value = value;
		
		return field;
	}
	
	/**
	 * A null value writes only the field name, followed by any case switch.
	 */
	public String toString()
	{
		String result = "LASTSAVEDBY";
		
		if(value != null)
		{
			String fieldValue = value;
	
			// Doubling backslashes before escaping quotes keeps the new quote escapes from being
			// doubled.
			fieldValue = fieldValue.replace("\\", "\\\\");
			fieldValue = fieldValue.replace("\"", "\\\"");
			
			// Quotes are added only when the escaped value contains a space.
			if(fieldValue.indexOf(" ") >= 0)
			{
				fieldValue = "\"" + fieldValue + "\"";
			}

			result = result + " " + fieldValue;
		}
		
		// Only one case switch is emitted, chosen in the order Caps, FirstCap, Lower, Upper, even
		// when several flags are true.
		if(caps)
		{
			result = result + " \\* Caps";
		}
		else if (firstCap)
		{
			result = result + " \\* FirstCap";
		}
		else if (lower)
		{
			result = result + " \\* Lower";
		}
		else if (upper)
		{
			result = result + " \\* Upper";
		}
		
		return result;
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
