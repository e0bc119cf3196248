/*
 * Reads and writes an a:tr2bl element, the diagonal border from top right to bottom left, which
 * may hold a line definition (ln) and a line reference (lnRef). These are stored in the outline
 * and lineReference fields inherited from Border. The package-private reader constructor fills
 * them, clone deep-copies them, and toString writes them back.
 */
package com.syterel.office.drawing.tableStyles;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.drawing.LineReference;
import com.syterel.office.drawing.Outline;

import javax.xml.stream.XMLStreamException;

public class TopRightBottomLeftDiagonalBorder extends Border {

	public TopRightBottomLeftDiagonalBorder() {
	}

	/**
	 * The reader is expected on the tr2bl start element, and the constructor ends on its matching
	 * end element in the DrawingML namespace. Unrecognised children are passed over event by
	 * event, and a repeated ln or lnRef overwrites the earlier one.
	 */
	TopRightBottomLeftDiagonalBorder(InternalXMLStreamReader reader) throws XMLStreamException {
		String elementLocalName = "";
		String elementNamespace = "";

		String tempElementLocalName = "tr2bl";
		String tempElementNamespace = "http://schemas.openxmlformats.org/drawingml/2006/main";

		while (true) {
			if (reader.get().isStartElement()) {
				elementLocalName = reader.get().getLocalName();
				elementNamespace = reader.get().getNamespaceURI();

				if (elementLocalName != null && elementNamespace != null && elementLocalName.equals("ln")
						&& elementNamespace.equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
					outline = new Outline(reader);
				} else if (elementLocalName != null && elementNamespace != null && elementLocalName.equals("lnRef")
						&& elementNamespace.equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
					lineReference = new LineReference(reader);
				}
			}

			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null
					&& reader.get().getLocalName().equals(tempElementLocalName)
					&& reader.get().getNamespaceURI().equals(tempElementNamespace)) {
				break;
			}

			reader.get().next();
		}
	}

	@Override
	public TopRightBottomLeftDiagonalBorder clone() {
		TopRightBottomLeftDiagonalBorder topRightBottomLeftDiagonalBorder = new TopRightBottomLeftDiagonalBorder();

		if (outline != null) {
			topRightBottomLeftDiagonalBorder.outline = outline.clone();
		}

		if (lineReference != null) {
			topRightBottomLeftDiagonalBorder.lineReference = lineReference.clone();
		}

		return topRightBottomLeftDiagonalBorder;
	}

	@Override
	public String toString() {
		// Output order is fixed, ln before lnRef; if neither is set, the result is the empty pair
		// <a:tr2bl></a:tr2bl>.
		String result = "<a:tr2bl>";

		if (outline != null) {
			result += outline.toString();
		}

		if (lineReference != null) {
			result += lineReference.toString();
		}

		result += "</a:tr2bl>";

		return result;
	}
}
