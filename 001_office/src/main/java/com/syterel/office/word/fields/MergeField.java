/*
 * Parses and rebuilds a MERGEFIELD code whose only state is the field name. The package-private
 * constructor takes the text from the first space up to the first "\*", or to the end, and cleans
 * it. Anything from "\*" on is dropped, so toString never writes a format switch and only escapes
 * the name and quotes it when it holds a space.
 */
package com.syterel.office.word.fields;

import com.syterel.office.Util;

public class MergeField extends Field
{
	private String name;
	
	public MergeField()
	{
		
	}
	
	MergeField(String value)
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
					// Example: MERGEFIELD "First Name" \* Upper keeps ' "First Name" ' for the
					// cleanup below.
					this.name = value.substring(index2, index);
				}
			}
			else
			{
				int index2 = value.indexOf(" ");
				
				if(index2 >= 0)
				{
					this.name = value.substring(index2);
				}
			}
			
			// strip surrounding quotes and unescape backslashes and quotes
			if(this.name != null && this.name.length() > 0)
			{
				this.name = this.name.trim();
				this.name = Util.trim(this.name, "\"");
				this.name = this.name.replace("\\\\", "\\");
				this.name = this.name.replace("\\\"", "\"");
			}
		}				
	}
	
	public MergeField clone()
	{
		MergeField field = new MergeField();
		field.name = name;
		
		return field;
	}
	
	public String toString()
	{
		String result = "MERGEFIELD";
			
		if(name != null)
		{
			String fieldName = name;	
			
			// Backslashes are doubled before quotes are escaped so that the added escapes are not
			// doubled.
			fieldName = fieldName.replace("\\", "\\\\");
			fieldName = fieldName.replace("\"", "\\\"");
			
			if(fieldName.indexOf(" ") >= 0)
			{
				fieldName = "\"" + fieldName + "\"";
			}

			result = result + " " + fieldName;
		}
		
		return result;
	}
	
	public String getName()
	{
		return name;
	}
	
	public void setName(String name)
	{
		this.name = name;
	}
}
