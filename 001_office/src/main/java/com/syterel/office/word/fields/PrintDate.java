/*
 * Parses and rebuilds a PRINTDATE field code: a date picture taken from the \@ switch plus Hijri
 * (\h) and Saka Era (\s) calendar flags. The constructor cuts the code down at each switch before
 * reading the picture. clone copies all three fields, and toString writes the picture, escaped and
 * quoted when it holds a space, then at most one calendar switch.
 */
package com.syterel.office.word.fields;

import com.syterel.office.Util;

public class PrintDate extends Field
{
	private String format;
	private boolean hijriCalendar;
	private boolean sakaEraCalendar;
	
	public PrintDate()
	{
		
	}
	
	PrintDate(String value)
	{
		if(value != null && value.length() > 0)
		{
			value = value.trim();
			
			// drop the general format switch and everything after it
			int index = value.indexOf("\\*");
			
			if(index >= 0)
			{
				// The index - 1 also drops the character before the switch, normally the
				// separating space, and a general format switch is not kept.
				value = value.substring(0, index - 1);
			}
			
			int index2 = value.indexOf("\\@");
			int index3 = value.indexOf("\\h");
			int index4 = value.indexOf("\\s");
			
			if(index3 >= 0)
			{
				hijriCalendar = true;
				// Cut positions come from the string before any cutting, which reads the picture
				// correctly when \@ precedes \h and \s. Example: in PRINTDATE \@ "dd MM" \h, \@ is
				// at 10 and \h at 21. Cutting at 20 leaves PRINTDATE \@ "dd MM", and substring(12)
				// yields ' "dd MM"' for the cleanup.
				value = value.substring(0, index3 - 1);
			}
			
			if(index4 >= 0)
			{
				sakaEraCalendar = true;
				value = value.substring(0, index4 - 1);
			}
			
			if(index2 >= 0)
			{
				this.format = value.substring(index2 + 2);
				this.format = this.format.trim();
				this.format = Util.trim(this.format, "\"");
				this.format = this.format.replace("\\\\", "\\");
				this.format = this.format.replace("\\\"", "\"");
			}
		}
	}
	
	public PrintDate clone()
	{
		PrintDate field = new PrintDate();
		field.format = format;
		field.hijriCalendar = hijriCalendar;
		field.sakaEraCalendar = sakaEraCalendar;
		
		return field;
	}
	
	public String toString()
	{
		String result = "PRINTDATE";
		
		if(format != null)
		{
			String formatValue = format;
	
			formatValue = formatValue.replace("\\", "\\\\");
			formatValue = formatValue.replace("\"", "\\\"");
			
			if(formatValue.indexOf(" ") >= 0)
			{
				formatValue = "\"" + formatValue + "\"";
			}

			// The picture is always introduced by " \@ ", so a null format writes no \@ switch.
			result = result + " \\@ " + formatValue;
		}
		
		// When both calendar flags are true only \h is written.
		if(hijriCalendar)
		{
			result = result + " \\h";
		}
		else if (sakaEraCalendar)
		{
			result = result + " \\s";
		}
		
		return result;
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
	
	public void setHijriCalendar(boolean value)
	{
		this.hijriCalendar = value;
	}
	
	public boolean isSakaEraCalendar()
	{
		return sakaEraCalendar;
	}
	
	public void setSakaEraCalendar(boolean value)
	{
		this.sakaEraCalendar = value;
	}
}
