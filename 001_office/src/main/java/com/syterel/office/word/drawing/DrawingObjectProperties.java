/*
 * Reads, copies and writes a wp:docPr element: id, name, descr and title as strings and hidden as
 * a boolean. The reading constructor takes the attributes from the current start tag and skips to
 * the end tag; toString writes only what is set, and isEmpty tests that output.
 */
package com.syterel.office.word.drawing;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;
import com.syterel.office.drawing.DrawingEnumUtil;

import javax.xml.stream.XMLStreamException;

/**
 * The non-visual properties of a drawing object (wp:docPr): its id, name, description and visibility.
 */
public class DrawingObjectProperties
{
	private String id;
	private String name;
	private String description;
	private String title;
	private boolean hidden;

	public DrawingObjectProperties()
	{

	}

	DrawingObjectProperties(InternalXMLStreamReader reader) throws XMLStreamException
	{
		// A null namespace argument means StAX matches these attributes by local name without
		// checking their namespace.
		id = reader.get().getAttributeValue(null, "id");
		name = reader.get().getAttributeValue(null, "name");
		description = reader.get().getAttributeValue(null, "descr");
		title = reader.get().getAttributeValue(null, "title");

		String hiddenString = reader.get().getAttributeValue(null, "hidden");

		// A missing or empty hidden attribute leaves the field false instead of reaching
		// DrawingEnumUtil.parseBoolean.
		if (hiddenString != null && hiddenString.length() > 0)
		{
			hidden = DrawingEnumUtil.parseBoolean(hiddenString);
		}

		// Skips any children up to the docPr end tag in the wordprocessing-drawing namespace,
		// where the caller resumes.
		while (true)
		{
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null
				&& reader.get().getLocalName().equals("docPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/wordprocessingDrawing"))
			{
				break;
			}

			reader.get().next();
		}
	}

	public DrawingObjectProperties copy()
	{
		DrawingObjectProperties copy = new DrawingObjectProperties();

		copy.id = id;
		copy.name = name;
		copy.description = description;
		copy.title = title;
		copy.hidden = hidden;

		return copy;
	}

	@Override
	public String toString()
	{
		String xml = "<wp:docPr";

		if (id != null)
		{
			xml += " id=\"" + Util.encodeEscapeCharacters(id) + "\"";
		}

		if (name != null)
		{
			xml += " name=\"" + Util.encodeEscapeCharacters(name) + "\"";
		}

		if (description != null)
		{
			xml += " descr=\"" + Util.encodeEscapeCharacters(description) + "\"";
		}

		// hidden is written only as 1 when true; false is never written, so reading the output
		// back yields false.
		if (hidden)
		{
			xml += " hidden=\"1\"";
		}

		if (title != null)
		{
			xml += " title=\"" + Util.encodeEscapeCharacters(title) + "\"";
		}

		xml += "/>";

		return xml;
	}

	/**
	 * True only when all four strings are null and hidden is false; an empty string still writes
	 * its attribute.
	 */
	static boolean isEmpty(String xml)
	{
		return xml.equals("<wp:docPr/>");
	}

	public String getID()
	{
		return id;
	}

	public void setID(String id)
	{
		this.id = id;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getDescription()
	{
		return description;
	}

	public void setDescription(String description)
	{
		this.description = description;
	}

	public String getTitle()
	{
		return title;
	}

	public void setTitle(String title)
	{
		this.title = title;
	}

	public boolean isHidden()
	{
		return hidden;
	}

	public void setHidden(boolean hidden)
	{
		this.hidden = hidden;
	}
}
