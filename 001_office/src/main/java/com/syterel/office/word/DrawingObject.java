/*
 * Parses a w:drawing run element, keeping only its wp:inline child as an Inline, and writes it
 * back. getContentElements exposes the inline followed by its own content elements. clone copies
 * the inline through its clone method, and toString wraps the inline's XML in w:drawing tags.
 */
package com.syterel.office.word;

import com.syterel.office.IContentElement;
import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;
import com.syterel.office.word.drawing.Inline;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

/**
 * A drawing in a run (w:drawing) that holds an inline object.
 */
public class DrawingObject implements IRunContent
{
	/**
	 * Null when the drawing had no inline child or was built with the no-argument constructor. The
	 * methods below test for that before using it.
	 */
	private Inline inline;

	public DrawingObject()
	{

	}

	public DrawingObject(Inline inline)
	{
		this.inline = inline;
	}

	public DrawingObject(InternalXMLStreamReader reader) throws XMLStreamException
	{
		parse(reader);
	}

	private void parse(InternalXMLStreamReader reader) throws XMLStreamException
	{
		while (true)
		{
			// Matched in the wordprocessingDrawing namespace. If several inline children occur,
			// each one replaces the previous, so the last is kept.
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("inline") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/wordprocessingDrawing"))
			{
				inline = new Inline(reader);
			}
			else if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("drawing") && reader.get().getNamespaceURI().equals(Util.W))
			{
				// Ending on the w:drawing end tag leaves the reader there for the caller to step
				// past.
				break;
			}

			// Advances after every event, including right after Inline has read its element, so
			// the loop continues from wherever Inline left the reader.
			reader.get().next();
		}
	}

	@Override
	public List<IContentElement> getContentElements()
	{
		List<IContentElement> contentElements = new ArrayList<IContentElement>();

		if (inline != null)
		{
			contentElements.add(inline);
			contentElements.addAll(inline.getContentElements());
		}

		return contentElements;
	}

	@Override
	public DrawingObject clone()
	{
		DrawingObject copy = new DrawingObject();

		if (inline != null)
		{
			copy.inline = inline.clone();
		}

		return copy;
	}

	@Override
	public String toString()
	{
		// With no inline the output is the empty pair <w:drawing></w:drawing>.
		String xml = "<w:drawing>";

		if (inline != null)
		{
			xml += inline.toString();
		}

		xml += "</w:drawing>";

		return xml;
	}

	public Inline getInline()
	{
		return inline;
	}
}
