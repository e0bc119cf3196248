/*
 * Reads and writes the cdr:cNvGraphicFramePr element, keeping only an optional graphic-frame
 * locking child. parseXml runs from the current event to the end tag and stores a
 * GraphicFrameLocking when graphicFrameLocks appears. copy, not clone, gives a deep copy, and
 * toString writes the wrapper with or without the locking.
 */
package com.syterel.office.charts.drawing;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.drawing.GraphicFrameLocking;

import javax.xml.stream.XMLStreamException;

final class GraphicFrameNonVisualDrawingProperties {

	private GraphicFrameLocking locking;

	GraphicFrameNonVisualDrawingProperties() {
	}

	GraphicFrameNonVisualDrawingProperties(InternalXMLStreamReader reader) throws XMLStreamException {
		parseXml(reader);
	}

	private void parseXml(InternalXMLStreamReader reader) throws XMLStreamException {
		String elementName = "cNvGraphicFramePr";

		while (true) {
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
					reader.get().getLocalName().equals("graphicFrameLocks") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				locking = new GraphicFrameLocking(reader);
			}

			// The end tag is matched in the chart drawing namespace, while the locking child above
			// is matched in the DrawingML main namespace.
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
					reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chartDrawing")) {
				break;
			}

			reader.get().next();
		}
	}

	public final GraphicFrameNonVisualDrawingProperties copy() {
		GraphicFrameNonVisualDrawingProperties copy = new GraphicFrameNonVisualDrawingProperties();

		if (this.locking != null) {
			copy.locking = locking.clone();
		}

		return copy;
	}

	@Override
	public final String toString() {
		// With no locking this yields exactly <cdr:cNvGraphicFramePr></cdr:cNvGraphicFramePr>, the
		// literal that GraphicFrameNonVisualProperties.toString compares against to detect an
		// empty part.
		String xml = "<cdr:cNvGraphicFramePr>";

		if (locking != null) {
			xml = xml + locking.toString();
		}

		xml = xml + "</cdr:cNvGraphicFramePr>";

		return xml;
	}

	final GraphicFrameLocking getLocking() {
		return this.locking;
	}

	final void setLocking(GraphicFrameLocking locking) {
		this.locking = locking;
	}
}
