/*
 * Holds the three optional distance components of an a:norm element as Unit objects. The reader
 * constructor builds a Unit from each non-empty dx, dy or dz string and then skips to the closing
 * norm tag. clone copies each present component through Unit.clone, and toString emits each
 * present one via toEnglishMetricUnit.
 */
package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Unit;

import javax.xml.stream.XMLStreamException;

public class NormalVector {
	/**
	 * Each component stays null when its attribute is missing or empty, and a null component is
	 * not written.
	 */
	private Unit distanceX;
	private Unit distanceY;
	private Unit distanceZ;

	public NormalVector() {

	}

	/**
	 * Expects the reader on the norm start tag and leaves it on the matching end tag; child
	 * elements are passed over unread.
	 */
	NormalVector(InternalXMLStreamReader reader) throws XMLStreamException {
		readElement(reader);
	}

	private void readElement(InternalXMLStreamReader reader) throws XMLStreamException {
		String elementName = "norm";

		String dxStr = reader.get().getAttributeValue(null, "dx");
		String dyStr = reader.get().getAttributeValue(null, "dy");
		String dzStr = reader.get().getAttributeValue(null, "dz");

		if (dxStr != null && dxStr.length() > 0) {
			distanceX =  new Unit(dxStr);
		}

		if (dyStr != null && dyStr.length() > 0) {
			distanceY =  new Unit(dyStr);
		}

		if (dzStr != null && dzStr.length() > 0) {
			distanceZ =  new Unit(dzStr);
		}

		while (true) {
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				return;
			}

			reader.get().next();
		}
	}

	public NormalVector clone() {
		NormalVector normalVector = new NormalVector();

		// The null checks keep missing components null in the copy instead of calling clone on
		// null.
		if (distanceX != null) {
			normalVector.distanceX = distanceX.clone();
		}
		if (distanceY != null) {
			normalVector.distanceY = distanceY.clone();
		}
		if (distanceZ != null) {
			normalVector.distanceZ = distanceZ.clone();
		}

		return normalVector;
	}

	public String toString() {
		String xml = "";

		// Attributes are written in dx, dy, dz order; with no component set the result is
		// <a:norm/>.
		if (distanceX != null) {
			xml += " dx=" + "\"" + distanceX.toEnglishMetricUnit() + "\"";
		}

		if (distanceY != null) {
			xml += " dy=" + "\"" + distanceY.toEnglishMetricUnit() + "\"";
		}

		if (distanceZ != null) {
			xml += " dz=" + "\"" + distanceZ.toEnglishMetricUnit() + "\"";
		}

		xml = "<a:norm" + xml + "/>";

		return xml;
	}

	/**
	 * @return the distanceX
	 */
	public Unit getDistanceX() {
		return distanceX;
	}

	/**
	 * @param distanceX the distanceX to set
	 */
	public void setDistanceX(Unit distanceX) {
		this.distanceX = distanceX;
	}

	/**
	 * @return the distanceY
	 */
	public Unit getDistanceY() {
		return distanceY;
	}

	/**
	 * @param distanceY the distanceY to set
	 */
	public void setDistanceY(Unit distanceY) {
		this.distanceY = distanceY;
	}

	/**
	 * @return the distanceZ
	 */
	public Unit getDistanceZ() {
		return distanceZ;
	}

	/**
	 * @param distanceZ the distanceZ to set
	 */
	public void setDistanceZ(Unit distanceZ) {
		this.distanceZ = distanceZ;
	}
}
