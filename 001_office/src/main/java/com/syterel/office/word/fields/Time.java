/*
 * Parses and rebuilds a TIME field instruction whose only setting is the date-time picture after
 * the \@ switch. Any "\*" part is dropped when parsing and never written back.
 */
package com.syterel.office.word.fields;

import com.syterel.office.Util;

public class Time extends Field
{
	private String format;

	public Time()
	{
		
	}
	
	Time(String field)
	{
		if(field != null && field.length() > 0)
		{
			field = field.trim();
			
			int index = field.indexOf("\\*");
			
			if(index >= 0)
			{
				// This cuts the text before "\*" and also drops the character just before it,
				// normally the separating space.
				field = field.substring(0, index -1);
			}
			
			index = field.indexOf("\\@");
			
			if(index >= 0)
			{
				// The picture begins two characters after the \@ marker. For TIME \@ "h:mm", the
				// trimmed picture is "h:mm" in quotes before Util.trim and unescaping.
				format =  field.substring(index + 2);
				format = format.trim();
				format = Util.trim(format, "\"");
				
				format = format.replace("\\\\", "\\");
				format = format.replace("\\\"", "\""); 
			}
		}
	}
	
	@Override
	public Time clone()
	{
		Time copy = new Time();
		copy.format = this.format;
		return copy;
	}

	@Override
	public String toString()
	{
		String field = "TIME";
		
		if(format != null)
		{
			String valueTemp = this.format.replace("\\", "\\\\");
			valueTemp = valueTemp.replace("\"", "\\\"");
			
			// A picture containing a space is quoted after \@; any other is written bare.
			if(valueTemp.indexOf(" ") >= 0)
			{
				field += " \\@ " + "\"" + valueTemp + "\"";
			}
			else
			{
				field += " \\@ " + valueTemp;
			}
		}

		return field;
	}
	
	public String getFormat() 
	{
		return format;
	}

	public void setFormat(String format) 
	{
		this.format = format;
	}
}
