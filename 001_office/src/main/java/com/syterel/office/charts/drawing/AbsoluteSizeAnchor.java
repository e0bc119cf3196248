/*
 * Represents a chart-drawing anchor that places one drawing item by a start point and an absolute
 * extent, reading it from XML and writing it back. The streaming constructor walks the reader from
 * the absSizeAnchor start tag to its matching end tag. It hands each recognised child to that
 * type's own parsing constructor, which consumes it. The inherited element and start fields, plus
 * the extent held here, are deep-copied by clone and emitted by toString in a fixed order.
 */
package com.syterel.office.charts.drawing;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class AbsoluteSizeAnchor extends Anchor
{
	/**
	 * Size of the anchored item; null when no ext child was read or set, in which case toString
	 * writes no extent.
	 */
	private ShapeExtent shapeExtent;
	
	public AbsoluteSizeAnchor()
	{	
	}
	
	/**
	 * The reader must be positioned on the absSizeAnchor start element, and on return it rests on
	 * that element's end tag. Each of the five shape kinds overwrites element, so if several
	 * appear the last one read is kept.
	 */
	public AbsoluteSizeAnchor(InternalXMLStreamReader reader) throws XMLStreamException
	{	
		String elementName = "absSizeAnchor";

		while (true)
		{	
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && 
					reader.get().getLocalName().equals("pic") && 
					reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chartDrawing"))
			{	
				this.element = new Picture(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && 
					reader.get().getLocalName().equals("graphicFrame") && 
					reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chartDrawing"))
			{	
				this.element = new GraphicFrame(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && 
					reader.get().getLocalName().equals("sp") && 
					reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chartDrawing"))
			{	
				this.element = new Shape(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && 
					reader.get().getLocalName().equals("grpSp") && 
					reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chartDrawing"))
			{	
				this.element = new GroupShape(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && 
					reader.get().getLocalName().equals("cxnSp") && 
					reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chartDrawing"))
			{	
				this.element = new ConnectionShape(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && 
					reader.get().getLocalName().equals("from") && 
					reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chartDrawing"))
			{	
				this.start = new StartAnchorPoint(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && 
					reader.get().getLocalName().equals("ext") && 
					reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chartDrawing"))
			{	
				this.shapeExtent = new ShapeExtent(reader);
			}

			// This test runs after the dispatch, so a child parser that stops on its own end tag
			// simply lets the loop step on; only the closing absSizeAnchor tag in the
			// chart-drawing namespace ends the loop.
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && 
					reader.get().getLocalName().equals(elementName) && 
					reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chartDrawing"))
			{
				break;
			}

			reader.get().next();
		}
	}

	@Override
	public AbsoluteSizeAnchor clone()
	{
		// Built with the no-argument constructor so nothing is read; each non-null part is cloned
		// and null parts stay null.
		AbsoluteSizeAnchor anchor = new AbsoluteSizeAnchor();

		if (this.element != null)
		{
			anchor.element = this.element.clone();
		}

		if (this.start != null)
		{
			anchor.start = this.start.clone();
		}

		if (this.shapeExtent != null)
		{
			anchor.shapeExtent = this.shapeExtent.clone();
		}

		return anchor;
	}

	@Override
	public String toString()
	{
		// Only this root declares the cdr prefix, and the children written below rely on it.
		// Children come out as from, ext, then the item, whatever their input order; an empty
		// anchor yields just the open and close tags.
		String outerXml = "<cdr:absSizeAnchor xmlns:cdr=\"http://schemas.openxmlformats.org/drawingml/2006/chartDrawing\">";

		if (this.start != null)
		{
			outerXml += start.toString();
		}
		
		if (this.shapeExtent != null)
		{
			outerXml += this.shapeExtent.toString();
		}

		if (this.element != null)
		{
			outerXml += this.element.toString();
		}

		outerXml += "</cdr:absSizeAnchor>";

		return outerXml;
	}

	public ShapeExtent getShapeExtent()
	{
		return shapeExtent;
	}

	public void setShapeExtent(ShapeExtent shapeExtent)
	{
		this.shapeExtent = shapeExtent;
	}
}
