/*
 * Holds a CREATEDATE field code: an optional date format from the \@ switch and flags for the \h
 * and \s calendar switches. The package-private constructor parses code text, and toString
 * rebuilds it, escaping the format and quoting it when needed.
 */
package com.syterel.office.word.fields;

import com.syterel.office.Util;

public class CreateDate extends Field
{
	private String format;
	private boolean hijriCalendar;
	private boolean sakaEraCalendar;
	
	public CreateDate()
	{
		
	}
	
	/**
	 * Any \* part is cut off first. The \@, \h and \s positions are then all found before further
	 * cutting, and each cut drops its switch and the character before it. For example, `CREATEDATE
	 * \@ "d MMM" \h` becomes `CREATEDATE \@ "d MMM"`, and the format d MMM is read from what
	 * remains.
	 */
	CreateDate(String code)
	{		
		if(code != null && code.length() > 0)
		{
			code = code.trim();
			
			int caseIndex = code.indexOf("\\*");

			if(caseIndex >= 0)
			{
				code = code.substring(0, caseIndex - 1);
			}
			
			int formatIndex = code.indexOf("\\@");

			int hIndex = code.indexOf("\\h");
			int sIndex = code.indexOf("\\s");
			
			if (hIndex >= 0)
			{
				hijriCalendar = true;
				code = code.substring(0, hIndex - 1);
			}
			
			if (sIndex >= 0)
			{
				sakaEraCalendar = true;
				code = code.substring(0, sIndex - 1);
			}
			
			if(formatIndex >= 0)
			{
				format = code.substring(formatIndex + 2);

				format = format.trim();
				format = Util.trim(format, "\"");
				format = format.replace("\\\\","\\");

				format = format.replace("\\\"","\"");
			}
		}				
	}
	
	public CreateDate clone()
	{
		CreateDate clone = new CreateDate();
		clone.format = format;
		clone.hijriCalendar = hijriCalendar;
		clone.sakaEraCalendar = sakaEraCalendar;

		return clone;
	}
	
	public String toString()
	{
		String code = "CREATEDATE";

		if (format != null)
		{
			// Doubling backslashes before escaping quotes keeps the added escape backslashes
			// single.
			String temp = format.replace("\\", "\\\\");

			temp = temp.replace("\"", "\\\"");

			if (temp.indexOf(" ") >= 0)
			{
				temp = "\"" + temp + "\"";
			}

			code = code + " \\@ " + temp;
		}

		// Only one calendar switch is written, with \h taking precedence over \s.
		if (hijriCalendar)
		{
			code = code + " \\h";
		}
		else if (sakaEraCalendar)
		{
			code = code + " \\s";
		}

		return code;
	}
	
	public String getFormat() 
	{
		return format;
	}
	
	public void setFormat(String format) 
	{
		this.format = format;
	}
	
	public boolean isHijriCalendar() 
	{
		return hijriCalendar;
	}
	
	public void setHijriCalendar(boolean hijriCalendar) 
	{
		this.hijriCalendar = hijriCalendar;
	}
	
	public boolean isSakaEraCalendar() 
	{
		return sakaEraCalendar;
	}
	
	public void setSakaEraCalendar(boolean sakaEraCalendar) 
	{
		this.sakaEraCalendar = sakaEraCalendar;
	}
}
