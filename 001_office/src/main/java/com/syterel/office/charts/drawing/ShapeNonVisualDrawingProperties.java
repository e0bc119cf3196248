/*
 * Holds a chart shape's shape-specific non-visual settings: a text box flag and optional shape
 * locking, read from cdr:cNvSpPr. The parser reads the txBox attribute, then scans children for
 * spLocks in the DrawingML main namespace until the cNvSpPr end tag. ShapeNonVisual owns one
 * instance and compares its output with the empty form.
 */
package com.syterel.office.charts.drawing;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.charts.ChartsEnumUtil;
import com.syterel.office.drawing.ShapeLocking;

import javax.xml.stream.XMLStreamException;

final class ShapeNonVisualDrawingProperties {

	/**
	 * Null when no spLocks child was read or set; copy and toString skip it then.
	 */
	private ShapeLocking shapeLocking;
	private boolean textBox;

	ShapeNonVisualDrawingProperties() {
	}

	ShapeNonVisualDrawingProperties(InternalXMLStreamReader reader) throws XMLStreamException {
		parseXml(reader);
	}

	private void parseXml(InternalXMLStreamReader reader) throws XMLStreamException {
		String elementName = "cNvSpPr";

		String textBoxAttribute = reader.get().getAttributeValue(null, "txBox");

		// An absent or empty txBox leaves the flag false.
		if (textBoxAttribute != null && textBoxAttribute.length() > 0) {
			this.textBox = ChartsEnumUtil.parseBoolean(textBoxAttribute);
		}

		while (true) {
			// spLocks is matched in the DrawingML main namespace, while the end tag below is
			// matched in the chart drawing namespace.
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
					reader.get().getLocalName().equals("spLocks") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				shapeLocking = new ShapeLocking(reader);
			}

			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
					reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chartDrawing")) {
				break;
			}

			reader.get().next();
		}
	}

	public final ShapeNonVisualDrawingProperties copy() {
		ShapeNonVisualDrawingProperties copy = new ShapeNonVisualDrawingProperties();

		if (this.shapeLocking != null) {
			copy.shapeLocking = shapeLocking.clone();
		}

		copy.textBox = textBox;

		return copy;
	}

	@Override
	public final String toString() {
		// Open and close tags are always written, so the empty case is
		// "<cdr:cNvSpPr></cdr:cNvSpPr>", the exact string ShapeNonVisual tests for.
		String attributesXml = "";

		if (textBox) {
			attributesXml = attributesXml + " txBox=\"1\"";
		}

		String xml = "<cdr:cNvSpPr" + attributesXml + ">";

		if (shapeLocking != null) {
			xml = xml + shapeLocking.toString();
		}

		xml = xml + "</cdr:cNvSpPr>";

		return xml;
	}

	final ShapeLocking getShapeLocking() {
		return this.shapeLocking;
	}

	final void setShapeLocking(ShapeLocking shapeLocking) {
		this.shapeLocking = shapeLocking;
	}

	final boolean isTextBox() {
		return this.textBox;
	}

	final void setTextBox(boolean textBox) {
		this.textBox = textBox;
	}
}
