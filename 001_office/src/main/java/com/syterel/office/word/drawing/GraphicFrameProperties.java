/*
 * Holds the optional frame locking of a wp:cNvGraphicFramePr element, reading it from a stream and
 * writing it back. The reading constructor walks forward from the current event to the
 * wp:cNvGraphicFramePr end tag. On the way it hands any a:graphicFrameLocks start tag to
 * GraphicFrameLocking. toString always emits the wrapper element, and the static isEmpty lets a
 * caller detect the bare wrapper and drop it.
 */
package com.syterel.office.word.drawing;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.drawing.GraphicFrameLocking;

import javax.xml.stream.XMLStreamException;

/**
 * The non-visual properties of the graphic frame of a drawing object (wp:cNvGraphicFramePr): its locking.
 */
public class GraphicFrameProperties
{
	private GraphicFrameLocking locking;

	public GraphicFrameProperties()
	{

	}

	GraphicFrameProperties(InternalXMLStreamReader reader) throws XMLStreamException
	{
		while (true)
		{
			// The namespace check keeps a graphicFrameLocks element from any other namespace from
			// being taken.
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null
				&& reader.get().getLocalName().equals("graphicFrameLocks") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				locking = new GraphicFrameLocking(reader);
			}

			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null
				&& reader.get().getLocalName().equals("cNvGraphicFramePr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/wordprocessingDrawing"))
			{
				break;
			}

			reader.get().next();
		}
	}

	/**
	 * Builds a new object and duplicates the locking through its clone(), rather than sharing the
	 * reference.
	 */
	public GraphicFrameProperties copy()
	{
		GraphicFrameProperties copy = new GraphicFrameProperties();

		if (locking != null)
		{
			copy.locking = locking.clone();
		}

		return copy;
	}

	@Override
	public String toString()
	{
		String xml = "<wp:cNvGraphicFramePr>";

		if (locking != null)
		{
			xml += locking.toString();
		}

		xml += "</wp:cNvGraphicFramePr>";

		return xml;
	}

	/**
	 * True only for the exact string toString gives when it adds no locking text, as when locking
	 * is null.
	 */
	static boolean isEmpty(String xml)
	{
		return xml.equals("<wp:cNvGraphicFramePr></wp:cNvGraphicFramePr>");
	}

	public GraphicFrameLocking getLocking()
	{
		return locking;
	}

	public void setLocking(GraphicFrameLocking locking)
	{
		this.locking = locking;
	}
}
