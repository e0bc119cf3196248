/*
 * The w:separator mark inside a run. It has no attributes or content, so clone just makes a new
 * instance and toString always gives <w:separator/>.
 */
package com.syterel.office.word;

import com.syterel.office.IContentElement;

import java.util.ArrayList;
import java.util.List;

public class Separator implements IRunContent
{
	public Separator()
	{

	}

	@Override
	public List<IContentElement> getContentElements()
	{
		List<IContentElement> contentElements = new ArrayList<IContentElement>();
		return contentElements;
	}

	@Override
	public Separator clone()
	{
		Separator copy = new Separator();
		return copy;
	}
	
	@Override
	public String toString()
	{
		return "<w:separator/>";
	}
}
