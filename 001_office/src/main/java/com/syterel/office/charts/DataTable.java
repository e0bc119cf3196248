/*
 * Reads a chart data-table element from an XML stream, deep-copies it, and writes it back as chart
 * XML. Four border and legend-key flags come from "val" attributes, and the shape and text
 * properties are handed to their own constructors until the closing dTable tag. toString writes
 * only the flags that are true, and only non-empty properties.
 */
package com.syterel.office.charts;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class DataTable {
	
	/**
	 * Flags default to false and stay false when val is missing or empty. Because toString writes
	 * only true flags, an input val="0" comes back as an absent element.
	 */
	private boolean showHorizontalBorder;
	private boolean showVerticalBorder;
	private boolean showOutlineBorder;
	private boolean showLegendKeys;

	/**
	 * Neither object is ever null here. Each starts empty and is only replaced by a parsed
	 * instance, which clone and toString rely on.
	 */
	private ChartShapeProperties chartShapeProperties = new ChartShapeProperties();
	private TextProperties textProperties = new TextProperties();

	public DataTable() {

	}

	/**
	 * The reader should be at or inside the dTable start element. It returns positioned on the
	 * closing dTable tag.
	 */
	DataTable(InternalXMLStreamReader reader) throws XMLStreamException {
		readDataTable(reader);
	}

	private void readDataTable(InternalXMLStreamReader reader) throws XMLStreamException {

		String elementName = "dTable";

		// Each pass tests for known chart-namespace children, then for the closing tag, then
		// advances. Unknown elements are stepped over, and a repeated child overwrites the earlier
		// value.
		while (true) {
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("showHorzBorder")
					&& reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) {
				String val = reader.get().getAttributeValue(null, "val");

				if (val != null && val.length() > 0) {
					this.showHorizontalBorder = ChartsEnumUtil.parseBoolean(val);
				}
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("showKeys")
					&& reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) {
				String val = reader.get().getAttributeValue(null, "val");

				if (val != null && val.length() > 0) {
					this.showLegendKeys = ChartsEnumUtil.parseBoolean(val);
				}
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("showOutline")
					&& reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) {
				String val = reader.get().getAttributeValue(null, "val");

				if (val != null && val.length() > 0) {
					this.showOutlineBorder = ChartsEnumUtil.parseBoolean(val);
				}
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("showVertBorder")
					&& reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) {
				String val = reader.get().getAttributeValue(null, "val");

				if (val != null && val.length() > 0) {
					this.showVerticalBorder = ChartsEnumUtil.parseBoolean(val);
				}
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("spPr")
					&& reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) {
				this.chartShapeProperties = new ChartShapeProperties(reader);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("txPr")
					&& reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) {
				this.textProperties = new TextProperties(reader);
			}
			// This is tested after the start checks, so the event a nested properties reader
			// leaves behind is examined before next() is called.
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName)
					&& reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) {
				break;
			}

			reader.get().next();
		}
	}

	@Override
	public DataTable clone() {
		// The flags are copied and both property objects are cloned, so the copy shares no mutable
		// state with the original.
		DataTable copy = new DataTable();
		copy.showHorizontalBorder = this.showHorizontalBorder;
		copy.showLegendKeys = this.showLegendKeys;
		copy.showOutlineBorder = this.showOutlineBorder;
		copy.showVerticalBorder = this.showVerticalBorder;
		copy.chartShapeProperties = this.chartShapeProperties.clone();
		copy.textProperties = this.textProperties.clone();

		return copy;
	}

	@Override
	public String toString() {
		// Children are written in a fixed order. For example, with only the horizontal and outline
		// flags true and empty properties, the output is the dTable wrapper around showHorzBorder
		// val="1" and then showOutline val="1".
		String str = "<c:dTable>";

		if (showHorizontalBorder) {
			str += "<c:showHorzBorder val=\"1\" />";
		}

		if (showVerticalBorder) {
			str += "<c:showVertBorder val=\"1\" />";
		}

		if (showOutlineBorder) {
			str += "<c:showOutline val=\"1\" />";
		}

		if (showLegendKeys) {
			str += "<c:showKeys val=\"1\" />";
		}

		// Shape and text properties the helpers judge empty are left out, so a default instance
		// writes no spPr or txPr.
		String shapePropertiesString = chartShapeProperties.toString();

		if (!ChartShapeProperties.isEmptyShapeProperties(shapePropertiesString)) {
			str += shapePropertiesString;
		}

		String textPropertiesString = textProperties.toString();

		if (!TextProperties.isEmptyProperties(textPropertiesString)) {
			str += textPropertiesString;
		}

		str += "</c:dTable>";

		return str;
	}

	public boolean isShowHorizontalBorder() {
		return showHorizontalBorder;
	}

	public void setShowHorizontalBorder(boolean value) {
		this.showHorizontalBorder = value;
	}

	public boolean isShowLegendKeys() {
		return showLegendKeys;
	}

	public void setShowLegendKeys(boolean value) {
		this.showLegendKeys = value;
	}

	public boolean isShowOutlineBorder() {
		return showOutlineBorder;
	}

	public void setShowOutlineBorder(boolean value) {
		this.showOutlineBorder = value;
	}

	public boolean isShowVerticalBorder() {
		return showVerticalBorder;
	}

	public void setShowVerticalBorder(boolean value) {
		this.showVerticalBorder = value;
	}

	/**
	 * Returns the live object; edits to it appear in later toString and clone results.
	 */
	public ChartShapeProperties getChartShapeProperties() {
		return chartShapeProperties;
	}

	public TextProperties getTextProperties() {
		return textProperties;
	}
}
