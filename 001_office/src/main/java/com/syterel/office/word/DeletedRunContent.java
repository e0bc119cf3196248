/*
 * Tracked-deletion run content for w:del. It is parsed by the inherited read and written by the
 * inherited write, both given the tag name del.
 */
package com.syterel.office.word;

import com.syterel.office.IContentElement;
import com.syterel.office.InternalXMLStreamReader;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

public class DeletedRunContent extends RunTrackChange
{
	public DeletedRunContent()
	{

	}

	public DeletedRunContent(InternalXMLStreamReader reader) throws XMLStreamException
	{
		read(reader, "del");
	}

	@Override
	public List<IContentElement> getContentElements()
	{
		// Returns an empty list even when content holds elements.
		return new ArrayList<IContentElement>();
	}

	@Override
	public DeletedRunContent clone()
	{
		DeletedRunContent copy = new DeletedRunContent();
		copy.author = author;
		copy.date = date;
		copy.id = id;

		// Each content element is cloned into the copy's own list. Author, date and id are copied
		// as plain field assignments.
		for (IRunTrackChangeContent element : content)
		{
			copy.content.add(element.clone());
		}

		return copy;
	}

	@Override
	public String toString()
	{
		return write("del");
	}
}
