/*
 * Holds the id of a w:commentReference run element, with -1 standing for no id. The parsing
 * constructor reads w:id and skips to the end tag, and toString writes the id only when it is zero
 * or more.
 */
package com.syterel.office.word;

import com.syterel.office.IContentElement;
import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

public class CommentReference implements IRunContent
{
	private long id = -1;

	public CommentReference()
	{

	}

	public CommentReference(long id)
	{
		this.id = id;
	}

	public CommentReference(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String idValue = reader.get().getAttributeValue(Util.W, "id");

		if (idValue != null && idValue.length() > 0)
		{
			id = Long.parseLong(idValue);
		}

		// Leaves the reader on the w:commentReference end tag so the caller's loop moves past it.
		while (!(reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("commentReference") && reader.get().getNamespaceURI().equals(Util.W)))
		{
			reader.get().next();
		}
	}

	@Override
	public List<IContentElement> getContentElements()
	{
		return new ArrayList<IContentElement>();
	}

	@Override
	public CommentReference clone()
	{
		return new CommentReference(id);
	}

	@Override
	public String toString()
	{
		String attributes = "";

		// For new CommentReference(7) the output is <w:commentReference w:id="7"/>. With the
		// default -1 it is <w:commentReference/>.
		if (id > -1)
		{
			attributes += " w:id=\"" + id + "\"";
		}

		return "<w:commentReference" + attributes + "/>";
	}

	public long getID()
	{
		return id;
	}

	public void setID(long id)
	{
		this.id = id;
	}
}
