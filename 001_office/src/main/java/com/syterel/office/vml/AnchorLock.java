package com.syterel.office.vml;

import com.syterel.office.IContentElement;

import java.util.ArrayList;
import java.util.List;

/** 
	This element specifies that the anchor of a shape cannot be moved when the shape is edited.
*/
public class AnchorLock implements IShapeElement
{
	public AnchorLock()
	{

	}

	public List<IContentElement> getContentElements()
	{
		return new ArrayList<IContentElement>();
	}

	@Override
	public AnchorLock clone()
	{
		return new AnchorLock();
	}

	@Override
	public String toString()
	{
		return "<w10:anchorlock/>";
	}
}
