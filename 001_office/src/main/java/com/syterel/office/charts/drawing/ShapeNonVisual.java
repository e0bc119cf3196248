/*
 * Models a shape's non-visual block (cdr:nvSpPr), made of common non-visual properties and shape
 * drawing properties. Parsing passes each recognised child start element to that child's
 * constructor until the block's end tag. copy duplicates both parts, and toString either nests
 * them in the wrapper or collapses to an empty wrapper.
 */
package com.syterel.office.charts.drawing;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

final class ShapeNonVisual {

	/**
	 * Both parts default to empty instances, so an element without children still copies and
	 * serialises without null checks.
	 */
	private NonVisualProperties nonVisualProperties = new NonVisualProperties();
	private ShapeNonVisualDrawingProperties shapeDrawingProperties = new ShapeNonVisualDrawingProperties();

	ShapeNonVisual() {
	}

	ShapeNonVisual(InternalXMLStreamReader reader) throws XMLStreamException {
		parseXml(reader);
	}

	private void parseXml(InternalXMLStreamReader reader) throws XMLStreamException {
		String elementName = "nvSpPr";

		while (true) {
			// A child constructor consumes its element; the end check below ignores the child's
			// end tag, and next() steps past it.
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
					reader.get().getLocalName().equals("cNvPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chartDrawing")) {
				nonVisualProperties = new NonVisualProperties(reader);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
					reader.get().getLocalName().equals("cNvSpPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chartDrawing")) {
				shapeDrawingProperties = new ShapeNonVisualDrawingProperties(reader);
			}

			// Parsing stops only on the nvSpPr end tag in the chart drawing namespace; a repeated
			// child replaces the earlier one.
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
					reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chartDrawing")) {
				break;
			}

			reader.get().next();
		}
	}

	ShapeNonVisual copy() {
		ShapeNonVisual copy = new ShapeNonVisual();

		copy.nonVisualProperties = nonVisualProperties.clone();
		copy.shapeDrawingProperties = shapeDrawingProperties.copy();

		return copy;
	}

	@Override
	public String toString() {
		String nonVisualPropertiesXml = nonVisualProperties.toString();
		String drawingPropertiesXml = shapeDrawingProperties.toString();

		// The literal is what ShapeNonVisualDrawingProperties.toString gives with txBox false and
		// no locking, so a block with nothing set writes an empty nvSpPr.
		if (NonVisualProperties.isEmpty(nonVisualPropertiesXml) && drawingPropertiesXml.equals("<cdr:cNvSpPr></cdr:cNvSpPr>")) {
			return "<cdr:nvSpPr></cdr:nvSpPr>";
		}

		return "<cdr:nvSpPr>" + nonVisualPropertiesXml + drawingPropertiesXml + "</cdr:nvSpPr>";
	}

	NonVisualProperties getNonVisualProperties() {
		return nonVisualProperties;
	}

	ShapeNonVisualDrawingProperties getShapeDrawingProperties() {
		return shapeDrawingProperties;
	}
}
