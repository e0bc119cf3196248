/*
 * Run content with no state that always serialises to the empty w:annotationRef element; clone
 * returns a new instance, and getContentElements returns a new empty list.
 */
package com.syterel.office.word;

import com.syterel.office.IContentElement;

import java.util.ArrayList;
import java.util.List;

public class AnnotationReferenceMark implements IRunContent
{
	public AnnotationReferenceMark()
	{

	}

	@Override
	public List<IContentElement> getContentElements()
	{
		List<IContentElement> contentElements = new ArrayList<IContentElement>();
		return contentElements;
	}

	@Override
	public AnnotationReferenceMark clone()
	{
		AnnotationReferenceMark copy = new AnnotationReferenceMark();
		return copy;
	}
	
	@Override
	public String toString()
	{
		return "<w:annotationRef/>";
	}
}
