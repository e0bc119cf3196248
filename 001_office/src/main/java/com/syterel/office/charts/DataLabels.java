/*
 * Reads a chart data-labels element from an XML stream into fields, deep-copies it, and writes it
 * back out as chart XML text. The private reader walks events until the closing dLbls tag, filling
 * flags and values from "val" attributes and handing nested elements (single labels, leader lines,
 * number format, shape and text properties) to their own constructors. toString rebuilds the
 * element in a fixed child order, writing the six show flags every time and other children only
 * when set. The getters return live objects, so callers change labels and properties in place.
 */
package com.syterel.office.charts;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

public class DataLabels {

	/**
	 * Defaults to NONE, which toString treats as "write no dLblPos". It stays NONE when the input
	 * has no dLblPos or its val is missing or empty.
	 */
	private DataLabelPosition position = DataLabelPosition.NONE;
	private NumberFormat numberFormat;

	/**
	 * A null separator means toString writes no separator element. Text read from the stream is
	 * stored as is and escaped only when written.
	 */
	private String separator;

	/**
	 * All six show flags default to false and keep that value when their val attribute is missing
	 * or empty. toString always writes them as 0 or 1, so a flag absent from the input comes back
	 * as an explicit val="0".
	 */
	private boolean showLegendKey;
	private boolean showValue;
	private boolean showCategoryName;
	private boolean showSeriesName;
	private boolean showPercent;
	private boolean showBubbleSize;

	/**
	 * Unlike the six flags above, this is written only when true. A false value leaves the element
	 * out entirely.
	 */
	private boolean showLeaderLines;

	/**
	 * Written as val="1" only when true. Otherwise no delete element is emitted.
	 */
	private boolean delete;
	private LeaderLines leaderLines;
	/**
	 * Both property objects start as empty instances and are only ever replaced by parsed ones,
	 * never set to null here. clone and toString call methods on them without null checks and rely
	 * on this.
	 */
	private ChartShapeProperties chartShapeProperties = new ChartShapeProperties();
	private TextProperties textProperties = new TextProperties();
	/**
	 * Holds individual label overrides in the order their dLbl elements appear. Each dLbl adds an
	 * entry, so repeated elements accumulate rather than replace.
	 */
	private List<DataLabel> labels = new ArrayList<DataLabel>();

	/**
	 * Builds an instance with all defaults. clone uses it before copying fields across.
	 */
	public DataLabels() {

	}

	/**
	 * The reader should be at the dLbls start element or inside it. On return it sits on the
	 * matching closing tag, so the caller's own loop sees that end event next.
	 */
	DataLabels(InternalXMLStreamReader reader) throws XMLStreamException {
		readDataLabels(reader);
	}

	/**
	 * Each pass tests the current event against known child names, qualified by the chart
	 * namespace, then checks for the closing tag, then advances. Elements in other namespaces, and
	 * unknown chart elements, are stepped over. If a single-valued child appears twice, the later
	 * one wins.
	 */
	private void readDataLabels(InternalXMLStreamReader reader) throws XMLStreamException {

		// Used only by the end-of-element test below. Start elements are matched by their literal
		// names.
		String elementName = "dLbls";

		// The loop has no end-of-document guard. If the closing dLbls tag never arrives, the StAX
		// next() call eventually throws once the stream is exhausted.
		while (true) {
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("delete")
					&& reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) {
				String val = reader.get().getAttributeValue(null, "val");

				if (val != null && val.length() > 0) {
					this.delete = ChartsEnumUtil.parseBoolean(val);
				}
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("dLbl")
					&& reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) {
				// The nested constructor starts from this start event. Whatever event it leaves
				// the reader on is still tested against the closing-tag check below before next()
				// moves on.
				DataLabel label = new DataLabel(reader);
				labels.add(label);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("leaderLines")
					&& reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) {
				this.leaderLines = new LeaderLines(reader);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("dLblPos")
					&& reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) {
				String val = reader.get().getAttributeValue(null, "val");

				if (val != null && val.length() > 0) {
					this.position = ChartsEnumUtil.parseDataLabelPosition(val);
				}
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("numFmt")
					&& reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) {
				this.numberFormat = new NumberFormat(reader);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("separator")
					&& reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) {
				// StAX getElementText reads text-only content and leaves the reader on the
				// separator's end element. It throws XMLStreamException if the separator contains
				// child elements.
				this.separator = reader.get().getElementText();
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("showBubbleSize")
					&& reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) {
				String val = reader.get().getAttributeValue(null, "val");

				if (val != null && val.length() > 0) {
					this.showBubbleSize = ChartsEnumUtil.parseBoolean(val);
				}
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("showCatName")
					&& reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) {
				String val = reader.get().getAttributeValue(null, "val");

				if (val != null && val.length() > 0) {
					this.showCategoryName = ChartsEnumUtil.parseBoolean(val);
				}
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("showLeaderLines")
					&& reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) {
				String val = reader.get().getAttributeValue(null, "val");

				if (val != null && val.length() > 0) {
					this.showLeaderLines = ChartsEnumUtil.parseBoolean(val);
				}
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("showLegendKey")
					&& reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) {
				String val = reader.get().getAttributeValue(null, "val");

				if (val != null && val.length() > 0) {
					this.showLegendKey = ChartsEnumUtil.parseBoolean(val);
				}
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("showPercent")
					&& reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) {
				String val = reader.get().getAttributeValue(null, "val");

				if (val != null && val.length() > 0) {
					this.showPercent = ChartsEnumUtil.parseBoolean(val);
				}
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("showSerName")
					&& reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) {
				String val = reader.get().getAttributeValue(null, "val");

				if (val != null && val.length() > 0) {
					this.showSeriesName = ChartsEnumUtil.parseBoolean(val);
				}
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("showVal")
					&& reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) {
				String val = reader.get().getAttributeValue(null, "val");

				if (val != null && val.length() > 0) {
					this.showValue = ChartsEnumUtil.parseBoolean(val);
				}
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("spPr")
					&& reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) {
				this.chartShapeProperties = new ChartShapeProperties(reader);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("txPr")
					&& reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) {
				this.textProperties = new TextProperties(reader);
			}
			// This check runs after the start-element branches in the same pass, so an end event
			// left behind by a nested reader is also tested. Only the dLbls end tag in the chart
			// namespace stops the loop; a closing dLbl tag does not match.
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName)
					&& reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) {
				break;
			}

			reader.get().next();
		}
	}

	@Override
	public DataLabels clone() {
		// Copies deeply. Each label, the leader lines, the number format and both property objects
		// are cloned, while the string and enum values are shared because they are immutable.
		DataLabels copy = new DataLabels();
		copy.delete = this.delete;

		for (DataLabel item : this.labels) {
			copy.labels.add(item.clone());
		}

		if (this.leaderLines != null) {
			copy.leaderLines = this.leaderLines.clone();
		}

		copy.position = this.position;

		if (this.numberFormat != null) {
			copy.numberFormat = this.numberFormat.clone();
		}

		copy.separator = this.separator;
		copy.showBubbleSize = this.showBubbleSize;
		copy.showCategoryName = this.showCategoryName;
		copy.showLeaderLines = this.showLeaderLines;
		copy.showLegendKey = this.showLegendKey;
		copy.showPercent = this.showPercent;
		copy.showSeriesName = this.showSeriesName;
		copy.showValue = this.showValue;

		// No null check is needed because these fields are never null, as noted at their
		// declarations.
		copy.chartShapeProperties = this.chartShapeProperties.clone();
		copy.textProperties = this.textProperties.clone();
		return copy;
	}

	@Override
	public String toString() {
		// Elements use the c: prefix with no namespace declaration, so the enclosing document must
		// bind that prefix to the chart namespace.
		String str = "<c:dLbls>";

		// Label overrides come first, followed by the remaining children in a fixed sequence.
		// Reordering these appends can make the result invalid against the chart schema.
		for (int i = 0; i < labels.size(); i++) {
			str += labels.get(i).toString();
		}

		if (delete) {
			str += "<c:delete val=\"1\" />";
		}

		if (numberFormat != null) {
			str += numberFormat.toString();
		}

		// The shape and text property strings are dropped when the helper classes judge them
		// empty, so a default instance adds nothing for them.
		String shapePropertiesString = chartShapeProperties.toString();

		if (!ChartShapeProperties.isEmptyShapeProperties(shapePropertiesString)) {
			str += shapePropertiesString;
		}

		String textPropertiesString = textProperties.toString();

		if (!TextProperties.isEmptyProperties(textPropertiesString)) {
			str += textPropertiesString;
		}

		// For example, a position parsed from dLblPos is written back through
		// formatDataLabelPosition, while NONE writes nothing.
		if (position != DataLabelPosition.NONE) {
			str += "<c:dLblPos val=\"" + ChartsEnumUtil.formatDataLabelPosition(position) + "\" />";
		}

		if (showLegendKey) {
			str += "<c:showLegendKey val=\"1\" />";
		} else {
			str += "<c:showLegendKey val=\"0\" />";
		}

		if (showValue) {
			str += "<c:showVal val=\"1\" />";
		} else {
			str += "<c:showVal val=\"0\" />";
		}

		if (showCategoryName) {
			str += "<c:showCatName val=\"1\" />";
		} else {
			str += "<c:showCatName val=\"0\" />";
		}

		if (showSeriesName) {
			str += "<c:showSerName val=\"1\" />";
		} else {
			str += "<c:showSerName val=\"0\" />";
		}

		if (showPercent) {
			str += "<c:showPercent val=\"1\" />";
		} else {
			str += "<c:showPercent val=\"0\" />";
		}

		if (showBubbleSize) {
			str += "<c:showBubbleSize val=\"1\" />";
		} else {
			str += "<c:showBubbleSize val=\"0\" />";
		}

		if (separator != null) {
			// Util.encodeEscapeCharacters is applied so that characters in the separator text do
			// not break the surrounding markup.
			str += "<c:separator>" + Util.encodeEscapeCharacters(separator) + "</c:separator>";
		}

		if (this.showLeaderLines) {
			str += "<c:showLeaderLines val=\"1\" />";
		}

		if (leaderLines != null) {
			str += leaderLines.toString();
		}

		// With no labels, delete false, no number format, position NONE, empty properties, no
		// separator and no leader lines, the result is the wrapper around the six show flags, all
		// with val="0".
		str += "</c:dLbls>";
		return str;
	}

	public boolean isDelete() {
		return delete;
	}

	public void setDelete(boolean value) {
		this.delete = value;
	}

	public LeaderLines getLeaderLines() {
		return leaderLines;
	}

	public void setLeaderLines(LeaderLines value) {
		this.leaderLines = value;
	}

	/**
	 * Returns the internal list itself, so adding or removing entries changes what toString and
	 * clone produce.
	 */
	public List<DataLabel> getLabels() {
		return labels;
	}

	public DataLabelPosition getPosition() {
		return position;
	}

	public void setPosition(DataLabelPosition value) {
		this.position = value;
	}

	public NumberFormat getNumberFormat() {
		return numberFormat;
	}

	public void setNumberFormat(NumberFormat value) {
		this.numberFormat = value;
	}

	public String getSeparator() {
		return separator;
	}

	public void setSeparator(String value) {
		this.separator = value;
	}

	public boolean isShowBubbleSize() {
		return showBubbleSize;
	}

	public void setShowBubbleSize(boolean value) {
		this.showBubbleSize = value;
	}

	public boolean isShowCategoryName() {
		return showCategoryName;
	}

	public void setShowCategoryName(boolean value) {
		this.showCategoryName = value;
	}

	public boolean isShowLeaderLines() {
		return showLeaderLines;
	}

	public void setShowLeaderLines(boolean value) {
		this.showLeaderLines = value;
	}

	public boolean isShowLegendKey() {
		return showLegendKey;
	}

	public void setShowLegendKey(boolean value) {
		this.showLegendKey = value;
	}

	public boolean isShowPercent() {
		return showPercent;
	}

	public void setShowPercent(boolean value) {
		this.showPercent = value;
	}

	public boolean isShowSeriesName() {
		return showSeriesName;
	}

	public void setShowSeriesName(boolean value) {
		this.showSeriesName = value;
	}

	public boolean isShowValue() {
		return showValue;
	}

	public void setShowValue(boolean value) {
		this.showValue = value;
	}

	/**
	 * No setter exists; callers edit the returned object in place, and the change shows up in the
	 * next toString.
	 */
	public ChartShapeProperties getChartShapeProperties() {
		return chartShapeProperties;
	}

	public TextProperties getTextProperties() {
		return textProperties;
	}
}
