/*
 * Reads and writes cdr:nvGraphicFramePr, which pairs general non-visual properties (cNvPr) with
 * graphic-frame drawing properties (cNvGraphicFramePr). parseXml sends each child to its own
 * constructor and stops on the nvGraphicFramePr end tag. clone deep-copies both parts, and
 * toString collapses the element to an empty wrapper when both parts render empty. Both parts
 * start as default objects, so a frame whose XML lacks either child still has both.
 */
package com.syterel.office.charts.drawing;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

final class GraphicFrameNonVisualProperties {

	private NonVisualProperties nonVisualProperties = new NonVisualProperties();
	/**
	 * The defaults let clone and toString use both fields without null checks.
	 */
	private GraphicFrameNonVisualDrawingProperties nonVisualDrawingProperties = new GraphicFrameNonVisualDrawingProperties();

	GraphicFrameNonVisualProperties() {
	}

	GraphicFrameNonVisualProperties(InternalXMLStreamReader reader) throws XMLStreamException {
		parseXml(reader);
	}

	private void parseXml(InternalXMLStreamReader reader) throws XMLStreamException {
		String elementName = "nvGraphicFramePr";

		while (true) {
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
					reader.get().getLocalName().equals("cNvPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chartDrawing")) {
				nonVisualProperties = new NonVisualProperties(reader);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
					reader.get().getLocalName().equals("cNvGraphicFramePr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chartDrawing")) {
				nonVisualDrawingProperties = new GraphicFrameNonVisualDrawingProperties(reader);
			}

			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
					reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chartDrawing")) {
				break;
			}

			reader.get().next();
		}
	}

	@Override
	public GraphicFrameNonVisualProperties clone() {
		GraphicFrameNonVisualProperties copy = new GraphicFrameNonVisualProperties();

		copy.nonVisualProperties = nonVisualProperties.clone();
		// GraphicFrameNonVisualDrawingProperties offers copy rather than clone.
		copy.nonVisualDrawingProperties = nonVisualDrawingProperties.copy();

		return copy;
	}

	@Override
	public String toString() {
		String nonVisualPropertiesXml = nonVisualProperties.toString();
		String drawingPropertiesXml = nonVisualDrawingProperties.toString();

		// The drawing part is compared with the literal its toString gives when it has no locking.
		// If either part has content, both are written, an empty one included: a cNvPr with
		// content plus no locking gives the cNvPr XML followed by
		// <cdr:cNvGraphicFramePr></cdr:cNvGraphicFramePr>.
		if (NonVisualProperties.isEmpty(nonVisualPropertiesXml) && drawingPropertiesXml.equals("<cdr:cNvGraphicFramePr></cdr:cNvGraphicFramePr>")) {
			return "<cdr:nvGraphicFramePr></cdr:nvGraphicFramePr>";
		}

		return "<cdr:nvGraphicFramePr>" + nonVisualPropertiesXml + drawingPropertiesXml + "</cdr:nvGraphicFramePr>";
	}

	/**
	 * Lets callers test rendered XML for the empty form that toString returns when both parts are
	 * empty.
	 */
	static boolean isEmpty(String xml) {
		return xml.equals("<cdr:nvGraphicFramePr></cdr:nvGraphicFramePr>");
	}

	NonVisualProperties getNonVisualProperties() {
		return nonVisualProperties;
	}

	GraphicFrameNonVisualDrawingProperties getNonVisualDrawingProperties() {
		return nonVisualDrawingProperties;
	}
}
