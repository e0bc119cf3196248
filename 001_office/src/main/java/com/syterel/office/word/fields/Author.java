/*
 * Holds an AUTHOR field code, which is an optional text value plus up to four case flags. The
 * package-private constructor fills these from code text, and toString writes them back. Parsing
 * strips the surrounding quotes from the value and unescapes it. toString escapes the value again
 * and quotes it when it contains a space, so a value with spaces comes back as one argument.
 */
package com.syterel.office.word.fields;

import com.syterel.office.Util;

public class Author extends Field
{
	private String value;
	private boolean caps;
	private boolean firstCap;
	private boolean lower;
	private boolean upper;
	
	public Author()
	{
		
	}
	
	/**
	 * The value is the text from the first space up to the \* switch, or up to the end of the code
	 * when there is no switch. Null or empty code leaves the value null and all four flags false.
	 * For example, `AUTHOR "A B" \* Caps` gives the value A B and sets caps.
	 */
	Author(String code)
	{		
		if(code != null && code.length() > 0)
		{
			code = code.trim();
			
			int caseIndex = code.indexOf("\\*");

			if(caseIndex >= 0)
			{				
				int spaceIndex = code.indexOf(" ");

				if(spaceIndex >= 0)
				{
					value = code.substring(spaceIndex, caseIndex);
				}
				
				// The regex splits on each '*', so `\* Caps` gives the pieces "\" and " Caps".
				// Each piece is trimmed and compared with the four case names, and any piece that
				// matches none of them is ignored.
				String[] parts = code.substring(caseIndex).split("\\*");

				for (int i = 0; i < parts.length; i++) 
				{
					String part = parts[i];
	
					part = part.trim();
	
					if (part.length() > 0 && !part.equals("\\*"))
					{
						if (part.equals("Caps"))
						{
							caps = true;
						} 
						else if (part.equals("FirstCap"))
						{
							firstCap = true;
						} 
						else if (part.equals("Lower"))
						{
							lower = true;
						} 
						else if (part.equals("Upper"))
						{
							upper = true;
						}
					}
				}
			}
			else
			{
				int spaceIndex = code.indexOf(" ");

				if(spaceIndex >= 0)
				{
					value = code.substring(spaceIndex);
				}
			}
			
			if(value != null && value.length() > 0)
			{
				value = value.trim();
				value = Util.trim(value, "\"");
				// Doubled backslashes are collapsed before escaped quotes are, so \\ becomes \ and
				// \" becomes a plain quote.
				value = value.replace("\\\\","\\");

				value = value.replace("\\\"","\"");
			}
		}		
	}
	
	public Author clone()
	{
		Author clone = new Author();
		clone.caps = caps;
		clone.firstCap = firstCap;
		clone.lower = lower;
		clone.upper = upper;
		clone.value = value;

		return clone;
	}
	
	public String toString()
	{
		String code = "AUTHOR";

		if (value != null)
		{
			// Backslashes are doubled before quotes are escaped, so the backslash added in front
			// of each quote is not doubled a second time.
			String temp = value.replace("\\", "\\\\");

			temp = temp.replace("\"", "\\\"");

			if (temp.indexOf(" ") >= 0)
			{
				temp = "\"" + temp + "\"";
			}

			code = code + " " + temp;
		}

		// At most one case switch is written, checked in the order Caps, FirstCap, Lower, Upper,
		// even when a setter has turned on more than one flag.
		if (caps)
		{
			code = code + " \\* Caps";
		}
		else if (firstCap)
		{
			code = code + " \\* FirstCap";
		}
		else if (lower)
		{
			code = code + " \\* Lower";
		}
		else if (upper)
		{
			code = code + " \\* Upper";
		}

		return code;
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
