/*
 * Reads a dgm:linClrLst element into the colour list, hue direction and method that LineColorList
 * inherits from ColorList, and writes it back. The reader constructor takes hueDir and meth from
 * the start tag. It then walks events, adding each of six DrawingML colour kinds in stream order
 * until the linClrLst end tag. A field not set from the input keeps whatever ColorList starts it
 * with. clone copies each colour through its own clone, and toString omits an attribute whose
 * value is NONE.
 */
package com.syterel.office.diagrams;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.drawing.ColorChoice;
import com.syterel.office.drawing.HslColor;
import com.syterel.office.drawing.PresetColor;
import com.syterel.office.drawing.RgbColor;
import com.syterel.office.drawing.RgbHexColor;
import com.syterel.office.drawing.SchemeColor;
import com.syterel.office.drawing.SystemColor;

import javax.xml.stream.XMLStreamException;

public class LineColorList extends ColorList {

	public LineColorList() {

	}

	/**
	 * The reader must be on the linClrLst start tag, since the attributes are read before the
	 * reader moves.
	 */
	LineColorList(InternalXMLStreamReader reader) throws XMLStreamException {

		String hueDir = reader.get().getAttributeValue(null, "hueDir");
		String meth = reader.get().getAttributeValue(null, "meth");

		// An empty attribute counts as missing, and meth below is handled the same way.
		if (hueDir != null && hueDir.length() > 0) {
			hueDirection = DiagramAttributeConverter.parseHueDirection(hueDir);
		}

		if (meth != null && meth.length() > 0) {
			method = DiagramAttributeConverter.parseColorApplicationMethod(meth);
		}

		// The loop starts on the start tag itself; every colour element met before the end tag is
		// added in order, whatever its depth.
		while (true) {

			// Colours are matched in the DrawingML main namespace, while the closing tag below is
			// matched in the diagram namespace.
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("hslClr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				colorChoices.add(new HslColor(reader));
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("prstClr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				colorChoices.add(new PresetColor(reader));
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("schemeClr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				colorChoices.add(new SchemeColor(reader));
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("scrgbClr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				colorChoices.add(new RgbColor(reader));
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("srgbClr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				colorChoices.add(new RgbHexColor(reader));
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("sysClr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				colorChoices.add(new SystemColor(reader));
			}

			// The end check follows the colour branches in the same pass, so the reader is left on
			// the linClrLst end tag for the caller.
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("linClrLst") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram")) {
				break;
			}

			reader.get().next();
		}
	}

	@Override
	public LineColorList clone() {
		// Colours are copied one by one, so edits to the copy's list or its colours do not reach
		// this list.
		LineColorList copy = new LineColorList();

		for (ColorChoice colorChoice : colorChoices) {
			copy.colorChoices.add(colorChoice.clone());
		}

		copy.hueDirection = hueDirection;
		copy.method = method;

		return copy;
	}

	@Override
	public String toString() {
		String attributesText = "";

		// NONE stands for no attribute here, and the same holds for method below; other values go
		// through the converter unescaped.
		if (hueDirection != HueDirection.NONE) {
			attributesText = attributesText + " hueDir=\"" + DiagramAttributeConverter.formatHueDirection(hueDirection) + "\"";
		}

		if (method != ColorApplicationMethod.NONE) {
			attributesText = attributesText + " meth=\"" + DiagramAttributeConverter.formatColorApplicationMethod(method) + "\"";
		}

		String result = "<dgm:linClrLst" + attributesText + ">";

		// Colours are written in list order, which is the order they were read.
		for (int i = 0; i < colorChoices.size(); i++) {
			result += colorChoices.get(i).toString();
		}

		result += "</dgm:linClrLst>";

		return result;
	}
}
