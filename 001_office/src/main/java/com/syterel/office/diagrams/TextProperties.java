/*
 * Models a diagram txPr element that keeps an optional 3D shape and the z value of a flatTx
 * setting. The reader constructor scans until the closing txPr tag. It fills shape3D from an sp3d
 * child and noTextIn3DScene from the z attribute of flatTx. toString writes whichever of the two
 * is set, the shape first.
 */
package com.syterel.office.diagrams;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Unit;

import javax.xml.stream.XMLStreamException;

public class TextProperties {

	private com.syterel.office.drawing.Shape3D shape3D;
	private Unit noTextIn3DScene;

	public TextProperties() {

	}

	TextProperties(InternalXMLStreamReader reader) throws XMLStreamException {
		readTextProperties(reader);
	}

	private void readTextProperties(InternalXMLStreamReader reader) throws XMLStreamException {
		// Children other than sp3d and flatTx are skipped one event at a time; only txPr in the
		// diagram namespace ends the scan.
		while (true) {
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("sp3d") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				shape3D = new com.syterel.office.drawing.Shape3D(reader);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("flatTx") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				String z = reader.get().getAttributeValue(null, "z");

				// An absent or empty z leaves the field null, and toString then writes no flatTx
				// element at all.
				if (z != null && z.length() > 0) {
					noTextIn3DScene = new Unit(z);
				}
			}

			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("txPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram")) {
				break;
			}

			reader.get().next();
		}
	}

	@Override
	public TextProperties clone() {
		TextProperties copy = new TextProperties();

		// The Unit reference is assigned directly while the shape is cloned; a null shape stays
		// null in the copy.
		copy.noTextIn3DScene = noTextIn3DScene;

		if (shape3D != null) {
			copy.shape3D = shape3D.clone();
		}

		return copy;
	}

	@Override
	public String toString() {
		String result = "<dgm:txPr>";

		if (shape3D != null) {
			result += shape3D.toString();
		}

		if (noTextIn3DScene != null) {
			// z is always written through toEnglishMetricUnit.
			result += "<a:flatTx z=\"" + noTextIn3DScene.toEnglishMetricUnit() + "\"/>";
		}

		result += "</dgm:txPr>";

		return result;
	}

	public com.syterel.office.drawing.Shape3D getShape3D() {
		return shape3D;
	}

	public void setShape3D(com.syterel.office.drawing.Shape3D shape3D) {
		this.shape3D = shape3D;
	}

	public Unit getNoTextIn3DScene() {
		return noTextIn3DScene;
	}

	public void setNoTextIn3DScene(Unit noTextIn3DScene) {
		this.noTextIn3DScene = noTextIn3DScene;
	}
}
