/*
 * Models one chart data label (dLbl), holding an index, a delete flag, a position, layout, number
 * format, separator, six show flags, shape properties, text and text properties. The reader
 * constructor scans forward from the current position. Each recognized start element is handled
 * either by reading its val attribute or by a child object's own reader constructor, and the scan
 * stops at the dLbl end tag in the chart namespace. clone deep-copies the child objects, and
 * toString writes the fields back as a c:dLbl element in a fixed child order. Shape and text
 * properties are never null, since they start initialized and parsing only replaces them with
 * newly constructed objects.
 */
package com.syterel.office.charts;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import javax.xml.stream.XMLStreamException;

public class DataLabel {
	/**
	 * -1 marks an unset index; toString writes c:idx only for values of zero or more.
	 */
	private int index = -1;
	/**
	 * Written as <c:delete val="1" /> only when true; false produces no element at all.
	 */
	private boolean delete;
	private DataLabelPosition position = DataLabelPosition.NONE;

	/**
	 * Number format, text and layout stay null until parsed or set, and toString and clone skip
	 * them while null; separator is likewise omitted while null.
	 */
	private NumberFormat numberFormat;
	/**
	 * Created eagerly and given no setter, so toString and clone call it without a null check;
	 * callers change it through the getter.
	 */
	private TextProperties textProperties = new TextProperties();

	private ChartShapeProperties chartShapeProperties = new ChartShapeProperties();
	private ChartText chartText;
	private Layout layout;
	private String separator;
	/**
	 * All six show flags default to false and, unlike the other fields, are always written, as val
	 * 0 or 1.
	 */
	private boolean showBubbleSize;
	private boolean showCategoryName;
	private boolean showLegendKey;
	private boolean showPercent;
	private boolean showSeriesName;
	private boolean showValue;

	public DataLabel() {

	}

	/**
	 * Parsing consumes events up to the dLbl end tag in the chart namespace and leaves the reader
	 * positioned on it.
	 */
	DataLabel(InternalXMLStreamReader reader) throws XMLStreamException {
		parseXml(reader);
	}

	/**
	 * Each pass tests the current event against the known child names in the main drawing
	 * namespace, handles at most one of them, then checks for the closing dLbl before calling
	 * next(). Nested parsers such as Layout or NumberFormat advance the shared reader themselves,
	 * so the loop carries on from wherever they stopped.
	 */
	private void parseXml(InternalXMLStreamReader reader) throws XMLStreamException {
		String endTag = null;

		endTag = "dLbl";

		while (true) {
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("delete") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				// A missing or empty val leaves the field unchanged, which is false unless a later
				// element of the same name sets it.
				String val = reader.get().getAttributeValue(null, "val");

				if (val != null && val.length() > 0) {
					this.delete = ChartsEnumUtil.parseBoolean(val);
				}
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("dLblPos") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				String val = reader.get().getAttributeValue(null, "val");

				if (val != null && val.length() > 0) {
					this.position = ChartsEnumUtil.parseDataLabelPosition(val);
				}
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("idx") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				String val = reader.get().getAttributeValue(null, "val");

				if (val != null && val.length() > 0) {
					// Integer.parseInt throws NumberFormatException on non-numeric text, and that
					// exception propagates out of the constructor.
					this.index = Integer.parseInt(val);
				}
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("layout") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				this.layout = new Layout(reader);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("numFmt") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				this.numberFormat = new NumberFormat(reader);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("separator") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				// getElementText reads the text content and leaves the reader on the separator end
				// element, which fails the dLbl end check and is stepped over by next().
				this.separator = reader.get().getElementText();
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("showBubbleSize") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				String val = reader.get().getAttributeValue(null, "val");

				if (val != null && val.length() > 0) {
					this.showBubbleSize = ChartsEnumUtil.parseBoolean(val);
				}
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("showCatName") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				String val = reader.get().getAttributeValue(null, "val");

				if (val != null && val.length() > 0) {
					this.showCategoryName = ChartsEnumUtil.parseBoolean(val);
				}
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("showLegendKey") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				String val = reader.get().getAttributeValue(null, "val");

				if (val != null && val.length() > 0) {
					this.showLegendKey = ChartsEnumUtil.parseBoolean(val);
				}
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("showPercent") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				String val = reader.get().getAttributeValue(null, "val");

				if (val != null && val.length() > 0) {
					this.showPercent = ChartsEnumUtil.parseBoolean(val);
				}
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("showSerName") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				String val = reader.get().getAttributeValue(null, "val");

				if (val != null && val.length() > 0) {
					this.showSeriesName = ChartsEnumUtil.parseBoolean(val);
				}
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("showVal") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				String val = reader.get().getAttributeValue(null, "val");

				if (val != null && val.length() > 0) {
					this.showValue = ChartsEnumUtil.parseBoolean(val);
				}
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("spPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				// A parsed child object replaces the eagerly created default, and if an element
				// appears twice the last occurrence wins.
				this.chartShapeProperties = new ChartShapeProperties(reader);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("tx") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				this.chartText = new ChartText(reader);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("txPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				this.textProperties = new TextProperties(reader);
			}

			// The break comes before next(), so the caller resumes on this end tag.
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(endTag) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) {
				break;
			}

			reader.get().next();
		}
	}

	/**
	 * Layout, number format and text are deep-copied only when present, while shape and text
	 * properties are cloned unconditionally because they are never null.
	 */
	@Override
	public DataLabel clone() {
		DataLabel dataLabel = new DataLabel();
		dataLabel.delete = this.delete;
		dataLabel.position = this.position;
		dataLabel.index = this.index;

		if (this.layout != null) {
			dataLabel.layout = this.layout.clone();
		}

		if (this.numberFormat != null) {
			dataLabel.numberFormat = this.numberFormat.clone();
		}

		dataLabel.separator = this.separator;
		dataLabel.showBubbleSize = this.showBubbleSize;
		dataLabel.showCategoryName = this.showCategoryName;
		dataLabel.showLegendKey = this.showLegendKey;
		dataLabel.showPercent = this.showPercent;
		dataLabel.showSeriesName = this.showSeriesName;
		dataLabel.showValue = this.showValue;

		dataLabel.chartShapeProperties = this.chartShapeProperties.clone();

		if (this.chartText != null) {
			dataLabel.chartText = this.chartText.clone();
		}

		dataLabel.textProperties = this.textProperties.clone();

		return dataLabel;
	}

	/**
	 * Children are emitted in the order idx, delete, dLblPos, layout, numFmt, separator, the six
	 * show flags, spPr, tx, txPr. For example, index 2 with no position, no nullable children and
	 * default flags starts <c:dLbl><c:idx val="2" /><c:showBubbleSize val="0" /> and continues
	 * with the other five flags at 0.
	 */
	@Override
	public String toString() {
		String xml = "<c:dLbl>";

		if (index >= 0) {
			xml += "<c:idx val=\"" + index + "\" />";
		}

		if (delete) {
			xml += "<c:delete val=\"1\" />";
		}

		if (position != DataLabelPosition.NONE) {
			// ChartsEnumUtil.formatDataLabelPosition supplies the attribute text for the enum
			// value; NONE never gets here.
			xml += "<c:dLblPos val=\"" + ChartsEnumUtil.formatDataLabelPosition(position) + "\" />";
		}

		if (layout != null) {
			xml += layout.toString();
		}

		if (numberFormat != null) {
			xml += numberFormat.toString();
		}

		if (separator != null) {
			// The separator is passed through Util.encodeEscapeCharacters before it is placed
			// inside the element.
			xml += "<c:separator>" + Util.encodeEscapeCharacters(separator) + "</c:separator>";
		}

		if (showBubbleSize) {
			xml += "<c:showBubbleSize val=\"1\" />";
		} else {
			xml += "<c:showBubbleSize val=\"0\" />";
		}

		if (showCategoryName) {
			xml += "<c:showCatName val=\"1\" />";
		} else {
			xml += "<c:showCatName val=\"0\" />";
		}

		if (showLegendKey) {
			xml += "<c:showLegendKey val=\"1\" />";
		} else {
			xml += "<c:showLegendKey val=\"0\" />";
		}

		if (showPercent) {
			xml += "<c:showPercent val=\"1\" />";
		} else {
			xml += "<c:showPercent val=\"0\" />";
		}

		if (showSeriesName) {
			xml += "<c:showSerName val=\"1\" />";
		} else {
			xml += "<c:showSerName val=\"0\" />";
		}

		if (showValue) {
			xml += "<c:showVal val=\"1\" />";
		} else {
			xml += "<c:showVal val=\"0\" />";
		}

		// The shape properties are rendered first and then tested with
		// ChartShapeProperties.isEmptyShapeProperties, so an empty spPr is left out instead of
		// written.
		String shapePropertyXml = chartShapeProperties.toString();

		if (!ChartShapeProperties.isEmptyShapeProperties(shapePropertyXml)) {
			xml += shapePropertyXml;
		}

		if (chartText != null) {
			xml += chartText.toString();
		}

		// Same pattern as spPr: txPr is dropped when TextProperties.isEmptyProperties reports its
		// rendered output as empty.
		String propertiesXml = textProperties.toString();

		if (!TextProperties.isEmptyProperties(propertiesXml)) {
			xml += propertiesXml;
		}

		xml += "</c:dLbl>";
		return xml;
	}

	public boolean isDelete() {
		return this.delete;
	}

	public void setDelete(boolean delete) {
		this.delete = delete;
	}

	public DataLabelPosition getPosition() {
		return this.position;
	}

	public void setPosition(DataLabelPosition position) {
		this.position = position;
	}

	/**
	 * Returns -1 when no index has been parsed or set.
	 */
	public int getIndex() {
		return this.index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public Layout getLayout() {
		return this.layout;
	}

	public void setLayout(Layout layout) {
		this.layout = layout;
	}

	public NumberFormat getNumberFormat() {
		return this.numberFormat;
	}

	public void setNumberFormat(NumberFormat numberFormat) {
		this.numberFormat = numberFormat;
	}

	public String getSeparator() {
		return this.separator;
	}

	public void setSeparator(String separator) {
		this.separator = separator;
	}

	public boolean isShowBubbleSize() {
		return this.showBubbleSize;
	}

	public void setShowBubbleSize(boolean showBubbleSize) {
		this.showBubbleSize = showBubbleSize;
	}

	public boolean isShowCategoryName() {
		return this.showCategoryName;
	}

	public void setShowCategoryName(boolean showCategoryName) {
		this.showCategoryName = showCategoryName;
	}

	public boolean isShowLegendKey() {
		return this.showLegendKey;
	}

	public void setShowLegendKey(boolean showLegendKey) {
		this.showLegendKey = showLegendKey;
	}

	public boolean isShowPercent() {
		return this.showPercent;
	}

	public void setShowPercent(boolean showPercent) {
		this.showPercent = showPercent;
	}

	public boolean isShowSeriesName() {
		return this.showSeriesName;
	}

	public void setShowSeriesName(boolean showSeriesName) {
		this.showSeriesName = showSeriesName;
	}

	public boolean isShowValue() {
		return this.showValue;
	}

	public void setShowValue(boolean showValue) {
		this.showValue = showValue;
	}

	/**
	 * There is no setter, so edits are made on the returned object, which is the same one toString
	 * and clone use.
	 */
	public ChartShapeProperties getChartShapeProperties() {
		return this.chartShapeProperties;
	}

	public ChartText getChartText() {
		return this.chartText;
	}

	public void setChartText(ChartText chartText) {
		this.chartText = chartText;
	}

	public TextProperties getTextProperties() {
		return this.textProperties;
	}
}
