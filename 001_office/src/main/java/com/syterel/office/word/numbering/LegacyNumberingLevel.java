/*
 * Holds the legacy numbering settings of a level, a flag plus indent and space values, and writes
 * them as one self-closing w:legacy element. clone copies all three fields.
 */
package com.syterel.office.word.numbering;

import com.syterel.office.ExtendedBoolean;

public class LegacyNumberingLevel 
{
	/**
	 * Only OFF and TRUE produce a w:legacy attribute. FALSE, the default, and any other value
	 * write none.
	 */
	private ExtendedBoolean useLegacy = ExtendedBoolean.FALSE;
	/**
	 * -1 marks indent and space as unset. toString writes each only when it is zero or more, so
	 * with all defaults the output is <w:legacy />.
	 */
	private int indent = -1;
	private int space = -1;
	
	@Override
	public LegacyNumberingLevel clone()
	{
		LegacyNumberingLevel legacyLevel = new LegacyNumberingLevel();
		legacyLevel.indent = indent;
		legacyLevel.space = space;
		legacyLevel.useLegacy = useLegacy;
		
		return legacyLevel;
	}
	
	@Override
	public String toString()
	{
		String attributes = "";
		
		if(useLegacy == ExtendedBoolean.OFF)
		{
			attributes = " w:legacy=\"off\"";
		}
		else if(useLegacy == ExtendedBoolean.TRUE)
		{
			attributes = " w:legacy=\"on\"";
		}
		
		if(indent >= 0)
		{
			attributes += " w:legacyIndent=\"" + indent + "\"";
		}
		
		if(space >= 0)
		{
			attributes += " w:legacySpace=\"" + space + "\"";
		}
		
		String xml = "<w:legacy" + attributes + " />";
		
		return xml;
	}
	
	public ExtendedBoolean getUseLegacy()
	{
		return useLegacy;
	}

	public void setUseLegacy(ExtendedBoolean useLegacy)
	{
		this.useLegacy = useLegacy;
	}

	public int getIndent()
	{
		return indent;
	}

	public void setIndent(int indent)
	{
		this.indent = indent;
	}

	public int getSpace()
	{
		return space;
	}

	public void setSpace(int space)
	{
		this.space = space;
	}
}
