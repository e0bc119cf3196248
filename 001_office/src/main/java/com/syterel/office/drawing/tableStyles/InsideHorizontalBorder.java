/*
 * Parses and writes the insideH border entry of a table style. The reading constructor walks the
 * stream from the element's start, builds an Outline from an ln child and a LineReference from an
 * lnRef child, and stores them in the outline and lineReference fields inherited from Border. It
 * stops on the closing insideH tag, and clone and toString rebuild the same two optional children.
 */
package com.syterel.office.drawing.tableStyles;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.drawing.LineReference;
import com.syterel.office.drawing.Outline;

import javax.xml.stream.XMLStreamException;

public class InsideHorizontalBorder extends Border {	

	public InsideHorizontalBorder() {
		
	}	
	
	InsideHorizontalBorder(InternalXMLStreamReader reader) throws XMLStreamException {
		boolean done = false;

		// The reader advances only while not done, so it is left on the closing insideH tag for
		// the caller. Other children are stepped over, and a second ln or lnRef replaces the
		// first.
		while (!done) {
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("ln") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				outline = new Outline(reader);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("lnRef") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				lineReference = new LineReference(reader);
			}

			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("insideH") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				done = true;
			}

			if (!done) {
				reader.get().next();
			}
		}
	}
	
	@Override
	public InsideHorizontalBorder clone() {
		// Each non-null child is copied through its own clone; a child that is null stays null in
		// the copy.
		InsideHorizontalBorder copy = new InsideHorizontalBorder();

		if (outline != null) {
			copy.outline = outline.clone();
		}

		if (lineReference != null) {
			copy.lineReference = lineReference.clone();
		}

		return copy;
	}

	@Override
	public String toString() {
		// The outline is written before the line reference; with neither set, the result is just
		// <a:insideH></a:insideH>.
		String str = "<a:insideH>";
		
		if (outline != null) {
			str = str + outline.toString();
		}
		
		if (lineReference != null) {
			str = str + lineReference.toString();
		}
		
		str = str + "</a:insideH>";

		return str;
	}
}
