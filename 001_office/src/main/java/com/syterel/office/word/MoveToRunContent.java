/*
 * Represents a w:moveTo element. Reading and writing are done by RunTrackChange's read and write
 * under that element name, and clone deep-copies each child through its own clone.
 */
package com.syterel.office.word;

import com.syterel.office.IContentElement;
import com.syterel.office.InternalXMLStreamReader;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

public class MoveToRunContent extends RunTrackChange
{
	public MoveToRunContent()
	{

	}

	public MoveToRunContent(InternalXMLStreamReader reader) throws XMLStreamException
	{
		read(reader, "moveTo");
	}

	/**
	 * Returns an empty list, so the children of this element are not added when a paragraph or
	 * hyperlink flattens its content.
	 */
	@Override
	public List<IContentElement> getContentElements()
	{
		return new ArrayList<IContentElement>();
	}

	@Override
	public MoveToRunContent clone()
	{
		// Copies the author, date and id, then clones each child so that the copy's list is
		// independent.
		MoveToRunContent copy = new MoveToRunContent();
		copy.author = author;
		copy.date = date;
		copy.id = id;

		for (IRunTrackChangeContent element : content)
		{
			copy.content.add(element.clone());
		}

		return copy;
	}

	@Override
	public String toString()
	{
		return write("moveTo");
	}
}
