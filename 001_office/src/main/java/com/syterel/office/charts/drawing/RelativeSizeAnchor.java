/*
 * Anchors one drawing element within a chart by a start point and an end point, read from and
 * written as cdr:relSizeAnchor markup. The parsing constructor fills the inherited element and
 * start fields and its own end field from child events. clone copies each non-null part, and
 * toString writes from, to and the element, in that order, inside a tag that declares the cdr
 * namespace.
 */
package com.syterel.office.charts.drawing;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

/**
 * Represents a relative size anchor inside drawing.
 *
 */
public class RelativeSizeAnchor extends Anchor {

	/**
	 * Null until parsed or set. When it is null, no end point is written and clone leaves the
	 * copy's end null.
	 */
	private EndAnchorPoint end;

	/**
	 * Initializes a new instance of the RelativeSizeAnchor class.
	 *
	 */
	public RelativeSizeAnchor() {

	}

	/**
	 * Public, unlike the parsing constructors of Picture and Shape. It expects the reader at the
	 * relSizeAnchor start element and leaves it on the matching end element.
	 */
	public RelativeSizeAnchor(InternalXMLStreamReader reader) throws XMLStreamException {
		String endElementLocalName = "relSizeAnchor";

		while (true) {
			// All five element kinds assign the same inherited field, so if more than one appears,
			// the last one parsed is the one kept.
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("pic") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chartDrawing")) {
				element = new Picture(reader);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("graphicFrame") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chartDrawing")) {
				element = new GraphicFrame(reader);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("sp") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chartDrawing")) {
				element = new Shape(reader);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("grpSp") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chartDrawing")) {
				element = new GroupShape(reader);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("cxnSp") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chartDrawing")) {
				element = new ConnectionShape(reader);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("from") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chartDrawing")) {
				// from fills the start point inherited from Anchor, and to fills the end field of
				// this class.
				start = new StartAnchorPoint(reader);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("to") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chartDrawing")) {
				end = new EndAnchorPoint(reader);
			}

			// This runs after dispatch because each nested parser stops on its own end element,
			// and the next() below steps past it.
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(endElementLocalName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chartDrawing")) {
				break;
			}

			reader.get().next();
		}
	}

	@Override
	public RelativeSizeAnchor clone() {
		RelativeSizeAnchor copy = new RelativeSizeAnchor();

		// element, start and end are each cloned only when non-null, so missing parts stay missing
		// in the copy.
		if (element != null) {
			copy.element = element.clone();
		}

		if (start != null) {
			copy.start = start.clone();
		}

		if (end != null) {
			copy.end = end.clone();
		}

		return copy;
	}

	@Override
	public String toString() {
		// The cdr namespace is declared here, so the unprefixed-declaration cdr elements written
		// by Picture, Shape and the anchor points resolve inside it.
		String xml = "<cdr:relSizeAnchor xmlns:cdr=\"http://schemas.openxmlformats.org/drawingml/2006/chartDrawing\">";

		if (start != null) {
			xml = xml + start.toString();
		}
		
		if (end != null) {
			xml = xml + end.toString();
		}
		
		// Output order is from, to, then the element, and a missing part is simply left out.
		// Example: with only start set, the result is the opening tag, the start markup and the
		// closing tag.
		if (element != null) {
			xml = xml + element.toString();
		}

		xml = xml + "</cdr:relSizeAnchor>";

		return xml;
	}

	/**
	 * The end point of the relative size anchor.
	 *
	 */
	public EndAnchorPoint getEnd() {
		// May be null for a default-built anchor or one parsed without a to element.
		return end;
	}

	/**
	 * The end point of the relative size anchor.
	 *
	 */
	public void setEnd(EndAnchorPoint end) {
		this.end = end;
	}
}
