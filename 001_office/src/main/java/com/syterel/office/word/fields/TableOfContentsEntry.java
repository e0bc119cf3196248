/*
 * Represents a TC field instruction made of an optional type, level and page-number switch.
 * toString writes them in the order TC \f type \l level \n. The text constructor reads only the \n
 * switch; type and level are set through setters.
 */
package com.syterel.office.word.fields;

public class TableOfContentsEntry extends Field
{
	private String type;
	/**
	 * The value -1 marks the level as unset, so toString leaves out \l; zero and higher are
	 * written.
	 */
	private int level = -1;
	private boolean omitPageNumber;

	public TableOfContentsEntry()
	{
		
	}
	
	TableOfContentsEntry(String field)
	{		
		if(field != null && field.length() > 0)
		{
			field = field.trim();

			field.indexOf("\\f");
			
			field.indexOf("\\l");
			
			// Any occurrence of "\n" in the trimmed text sets omitPageNumber.
			int nIndex = field.indexOf("\\n");

			if(nIndex >= 0)
			{
				omitPageNumber = true;
			}
		}
	}
	
	@Override
	public TableOfContentsEntry clone()
	{
		TableOfContentsEntry copy = new TableOfContentsEntry();
		copy.level = this.level;
		copy.omitPageNumber = this.omitPageNumber;
		copy.type = this.type;
		return copy;
	}
	
	@Override
	public String toString()
	{
		String field = "TC";
		
		if(type != null)
		{
			field += " \\f " + type;
		}
		
		if(level >= 0)
		{
			field += " \\l " + level;
		}
		
		if(omitPageNumber)
		{
			field += " \\n";
		}

		return field;
	}
	
	public String getType() 
	{
		return type;
	}

	public void setType(String type) 
	{
		this.type = type;
	}

	public int getLevel() 
	{
		return level;
	}

	public void setLevel(int level) 
	{
		this.level = level;
	}

	public boolean isOmitPageNumber()
	{
		return omitPageNumber;
	}

	public void setOmitPageNumber(boolean omitPageNumber) 
	{
		this.omitPageNumber = omitPageNumber;
	}
}
