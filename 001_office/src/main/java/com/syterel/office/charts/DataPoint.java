/*
 * Reads one chart data-point element from an XML stream, deep-copies it, and writes it back as
 * chart XML. The reader loop fills the index, explosion and flags from "val" attributes and passes
 * marker, picture options and shape properties to their own constructors until the closing dPt
 * tag. toString emits only the children that are set, using -1 as the "absent" marker for the two
 * integers.
 */
package com.syterel.office.charts;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class DataPoint {
	
	/**
	 * Both integers use -1 to mean "not given". toString writes them only when they are zero or
	 * more.
	 */
	private int index = -1;
	private int explosion = -1;
	private boolean invertIfNegative;
	private boolean bubble3D;
	/**
	 * Never null in this class. It starts empty and is only replaced by a parsed instance, which
	 * clone and toString rely on.
	 */
	private ChartShapeProperties chartShapeProperties = new ChartShapeProperties();
	private Marker marker;
	private PictureOptions pictureOptions;

	public DataPoint() {

	}

	/**
	 * The reader should be at or inside the dPt start element. It returns positioned on the
	 * closing dPt tag.
	 */
	DataPoint(InternalXMLStreamReader reader) throws XMLStreamException {
		readDataPoint(reader);
	}

	private void readDataPoint(InternalXMLStreamReader reader) throws XMLStreamException {

		// Each pass matches chart-namespace child names, then checks for the closing tag, then
		// advances. Other elements are stepped over, and a repeated child overwrites the earlier
		// value.
		String elementName = "dPt";

		while (true) {
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("bubble3D")
					&& reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) {
				String val = reader.get().getAttributeValue(null, "val");

				if (val != null && val.length() > 0) {
					this.bubble3D = ChartsEnumUtil.parseBoolean(val);
				}
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("explosion")
					&& reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) {
				String val = reader.get().getAttributeValue(null, "val");

				if (val != null && val.length() > 0) {
					// Integer.parseInt throws NumberFormatException for a non-integer val. That
					// exception propagates out of the constructor alongside XMLStreamException.
					this.explosion = Integer.parseInt(val);
				}
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("idx")
					&& reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) {
				String val = reader.get().getAttributeValue(null, "val");

				if (val != null && val.length() > 0) {
					this.index = Integer.parseInt(val);
				}
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("invertIfNegative")
					&& reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) {
				String val = reader.get().getAttributeValue(null, "val");

				if (val != null && val.length() > 0) {
					this.invertIfNegative = ChartsEnumUtil.parseBoolean(val);
				}
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("marker")
					&& reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) {
				this.marker = new Marker(reader);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("pictureOptions")
					&& reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) {
				this.pictureOptions = new PictureOptions(reader);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("spPr")
					&& reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) {
				this.chartShapeProperties = new ChartShapeProperties(reader);
			}

			// This runs after the start checks, so the event a nested constructor leaves behind is
			// also tested before the reader advances.
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName)
					&& reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) {
				break;
			}

			reader.get().next();
		}
	}

	@Override
	public DataPoint clone() {
		// Copies deeply. The marker and picture options are cloned only when present, and the
		// shape properties are always cloned.
		DataPoint copy = new DataPoint();
		copy.bubble3D = this.bubble3D;
		copy.explosion = this.explosion;

		copy.index = this.index;
		copy.invertIfNegative = this.invertIfNegative;

		if (this.marker != null) {
			copy.marker = this.marker.clone();
		}

		if (this.pictureOptions != null) {
			copy.pictureOptions = this.pictureOptions.clone();
		}

		copy.chartShapeProperties = this.chartShapeProperties.clone();
		return copy;
	}

	@Override
	public String toString() {
		// Children are written in a fixed order. For example, index 3 with explosion 25, no marker
		// and empty shape properties gives the dPt wrapper around an idx val="3" element followed
		// by an explosion val="25" element.
		String str = "<c:dPt>";

		if (index >= 0) {
			str += "<c:idx val=\"" + index + "\" />";
		}

		if (invertIfNegative) {
			str += "<c:invertIfNegative val=\"1\" />";
		}

		if (marker != null) {
			str += marker.toString();
		}

		// An explosion of 0 is still written; only negative values are treated as absent.
		if (explosion >= 0) {
			str += "<c:explosion val=\"" + explosion + "\" />";
		}

		String shapePropertiesString = chartShapeProperties.toString();

		if (!ChartShapeProperties.isEmptyShapeProperties(shapePropertiesString)) {
			str += shapePropertiesString;
		}

		if (pictureOptions != null) {
			str += pictureOptions.toString();
		}

		str += "</c:dPt>";

		return str;
	}

	public boolean isBubble3D() {
		return bubble3D;
	}

	public void setBubble3D(boolean value) {
		this.bubble3D = value;
	}

	public int getExplosion() {
		return explosion;
	}

	public void setExplosion(int value) {
		this.explosion = value;
	}

	public int getIndex() {
		return index;
	}

	/**
	 * Passing a negative value, such as -1, removes the idx element from the output.
	 */
	public void setIndex(int value) {
		this.index = value;
	}

	public boolean isInvertIfNegative() {
		return invertIfNegative;
	}

	public void setInvertIfNegative(boolean value) {
		this.invertIfNegative = value;
	}

	public Marker getMarker() {
		return marker;
	}

	public void setMarker(Marker value) {
		this.marker = value;
	}

	public PictureOptions getPictureOptions() {
		return pictureOptions;
	}

	public void setPictureOptions(PictureOptions value) {
		this.pictureOptions = value;
	}

	public ChartShapeProperties getChartShapeProperties() {
		return chartShapeProperties;
	}
}
