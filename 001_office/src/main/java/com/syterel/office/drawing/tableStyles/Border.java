/*
 * Abstract base for table cell borders. It keeps an outline and a line reference that subclasses
 * fill while parsing and copy in clone, and its setters store references without copying them.
 */
package com.syterel.office.drawing.tableStyles;

import com.syterel.office.drawing.LineReference;
import com.syterel.office.drawing.Outline;

public abstract class Border 
{
	protected Outline outline;
	protected LineReference lineReference;
	
	abstract public Border clone();
	
	public Outline getOutline()
	{
		return outline;
	}

	public void setOutline(Outline outline)
	{
		this.outline = outline;
	}

	public LineReference getLineReference()
	{
		return lineReference;
	}

	public void setLineReference(LineReference lineReference)
	{
		this.lineReference = lineReference;
	}
}
