/*
 * Base type for frame contents, exposing child content elements and a clone typed as
 * GraphicObject.
 */
package com.syterel.office.drawing;

import com.syterel.office.IContentElement;

import java.util.List;

public abstract class GraphicObject implements IContentElement 
{
	public abstract List<IContentElement> getContentElements();
	
	@Override
	public abstract GraphicObject clone();
}
