/*
 * Models a picture's non-visual block (cdr:nvPicPr) by pairing common non-visual properties with
 * picture drawing properties. Parsing walks the reader through the block and hands each recognised
 * child start element to that child's constructor. copy duplicates both parts, and toString writes
 * them inside one wrapper.
 */
package com.syterel.office.charts.drawing;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

final class PictureNonVisual {

	/**
	 * Both parts start as empty instances, so copy and toString never meet null when the source
	 * lacks a child.
	 */
	private NonVisualProperties nonVisualProperties = new NonVisualProperties();
	private PictureNonVisualDrawingProperties pictureDrawingProperties = new PictureNonVisualDrawingProperties();

	PictureNonVisual() {
	}

	PictureNonVisual(InternalXMLStreamReader reader) throws XMLStreamException {
		parseXml(reader);
	}

	private void parseXml(InternalXMLStreamReader reader) throws XMLStreamException {
		String elementName = "nvPicPr";

		// NonVisualProperties returns with the reader on its own end tag, which the end check
		// below does not match, so next() moves past it.
		while (true) {
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
					reader.get().getLocalName().equals("cNvPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chartDrawing")) {
				nonVisualProperties = new NonVisualProperties(reader);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
					reader.get().getLocalName().equals("cNvPicPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chartDrawing")) {
				pictureDrawingProperties = new PictureNonVisualDrawingProperties(reader);
			}

			// The loop ends on the nvPicPr end tag in the chart drawing namespace; a repeated
			// child replaces the earlier one.
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
					reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chartDrawing")) {
				break;
			}

			reader.get().next();
		}
	}

	PictureNonVisual copy() {
		PictureNonVisual copy = new PictureNonVisual();

		copy.nonVisualProperties = nonVisualProperties.clone();
		copy.pictureDrawingProperties = pictureDrawingProperties.copy();

		return copy;
	}

	@Override
	public String toString() {
		String nonVisualPropertiesXml = nonVisualProperties.toString();
		String drawingPropertiesXml = pictureDrawingProperties.toString();

		// When both parts give only their empty markup, the wrapper is written with nothing inside
		// it.
		if (NonVisualProperties.isEmpty(nonVisualPropertiesXml) && drawingPropertiesXml.equals("<cdr:cNvPicPr></cdr:cNvPicPr>")) {
			return "<cdr:nvPicPr></cdr:nvPicPr>";
		}

		return "<cdr:nvPicPr>" + nonVisualPropertiesXml + drawingPropertiesXml + "</cdr:nvPicPr>";
	}

	NonVisualProperties getNonVisualProperties() {
		return nonVisualProperties;
	}

	PictureNonVisualDrawingProperties getPictureDrawingProperties() {
		return pictureDrawingProperties;
	}
}
