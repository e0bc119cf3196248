/*
 * Represents a break inside a run, with a break type and a clear setting, written as a
 * self-closing w:br element.
 */
package com.syterel.office.word;

import com.syterel.office.IContentElement;

import java.util.ArrayList;
import java.util.List;

public class Break implements IRunContent
{
	private BreakClear clear = BreakClear.NONE;
	private BreakType type = BreakType.LINE;
	
	public Break()
	{
		
	}
	
	public Break(BreakClear clear)
	{
		this.clear = clear;
	}
	
	public Break(BreakType type)
	{
		this.type = type;
	}
	
	public Break(BreakType type, BreakClear clear)
	{
		this.type = type;
		this.clear = clear;
	}
	
	/**
	 * A break has no nested content, so a new empty list is returned on every call.
	 */
	@Override
	public List<IContentElement> getContentElements()
	{
		List<IContentElement> contentElements = new ArrayList<IContentElement>();
		return contentElements;
	}

	@Override
	public Break clone()
	{
		Break copy = new Break();

		copy.clear = this.clear;
		copy.type = this.type;

		return copy;
	}
	
	@Override
	public String toString()
	{
		String str = "";
		
		// The default type is LINE, so a plain new Break() still writes a w:type attribute; NONE
		// for type or clear drops that attribute.
		if(type != BreakType.NONE)
		{
			str += " w:type=\"" + WordEnumUtil.parseBreakType(type) + "\"";
		}
		
		if(clear != BreakClear.NONE)
		{
			str += " w:clear=\"" + WordEnumUtil.parseBreakClear(clear) + "\"";
		}
		
		return "<w:br" + str + "/>";
	}
	
	public BreakClear getClear()
	{
		return clear;
	}
	
	public void setClear(BreakClear clear)
	{
		this.clear = clear;
	}
	
	public BreakType getType()
	{
		return type;
	}
	
	public void setType(BreakType type)
	{
		this.type = type;
	}
}
