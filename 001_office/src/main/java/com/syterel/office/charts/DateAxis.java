/*
 * Holds the settings of a chart date axis, reads them from a chart XML stream and writes them back
 * as a c:dateAx element. The package-private constructor hands the reader to parse, which walks
 * stream events until the closing dateAx tag. On the way, parse copies each known child's val
 * attribute into a field, and passes nested children such as title, scaling or spPr to their own
 * reader-based constructors. Fields that were never set hold sentinel values (-1,
 * Integer.MIN_VALUE or an enum's NONE), and toString checks those sentinels to decide which
 * elements to emit. clone builds a deep copy whose nested objects are cloned rather than shared.
 */
package com.syterel.office.charts;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

/**
 * Represents a date axis of a chart.
 */
public class DateAxis implements IAxis {
	
	/**
	 * -1 means no ID. toString writes axId only for values above -1, so an ID of 0 is still
	 * written.
	 */
	private long axisId = -1;
	/**
	 * NONE leaves the axPos element out of the output.
	 */
	private AxisPosition position = AxisPosition.NONE;
	/**
	 * ID of the axis this one crosses, matched against that axis's axisId. The default -1 leaves
	 * crossAx out of the output.
	 */
	private long crossingAxisId = -1;
	private Crosses crosses = Crosses.NONE;
	/**
	 * Integer.MIN_VALUE widened to a double is the unset marker. Any larger value is written as
	 * crossesAt.
	 */
	private double crossesValue = Integer.MIN_VALUE;
	/**
	 * Unlike most fields, this one is always written, as val 1 or 0.
	 */
	private boolean delete;
	private MajorGridlines majorGridlines;
	/**
	 * Both tick-mark fields are written on every toString call, even when they are left at NONE.
	 */
	private TickMark majorTickMark = TickMark.NONE;
	/**
	 * -1 marks unset. toString writes majorUnit for any value above -1, so 0 or 0.5 are written.
	 */
	private double majorUnit = -1;
	private MinorGridlines minorGridlines;
	private TickMark minorTickMark = TickMark.NONE;
	/**
	 * Same rule as majorUnit: only values above -1 reach the output.
	 */
	private double minorUnit = -1;
	private NumberFormat numberFormat;
	private Scaling scaling;
	/**
	 * Starts as an empty instance rather than null, and only parse replaces it, so the field is
	 * never null. clone and toString therefore call it without a null check, and callers edit it
	 * through the getter.
	 */
	private ChartShapeProperties chartShapeProperties = new ChartShapeProperties();
	private TickLabelPosition tickLabelPosition = TickLabelPosition.NONE;
	private Title title;
	/**
	 * Kept non-null in the same way as chartShapeProperties, so clone and toString call it
	 * directly.
	 */
	private TextProperties textProperties = new TextProperties();
	/**
	 * Written only when true; a false value never appears in the output.
	 */
	private boolean auto;
	/**
	 * -1 marks unset. 0 and above are written as lblOffset.
	 */
	private int labelOffset = -1;
	/**
	 * For each of the three time units, NONE suppresses its element.
	 */
	private TimeUnit baseTimeUnit = TimeUnit.NONE;
	private TimeUnit majorTimeUnit = TimeUnit.NONE;
	private TimeUnit minorTimeUnit = TimeUnit.NONE;
	
	/**
	 * Creates a new date axis.
	 */
	public DateAxis() {

	}

	/**
	 * The reader must already be positioned at or inside a dateAx element, because parse reads
	 * until that element's end tag.
	 */
	DateAxis(InternalXMLStreamReader reader) throws XMLStreamException {
		parse(reader);
	}
	
	/**
	 * Loops over events from the reader's current position and stops on the dateAx end tag in the
	 * chart namespace, leaving the reader on that tag. Each recognised start element updates one
	 * field. Other names, other namespaces, text and end tags are passed over by the next() call
	 * at the bottom.
	 */
	private void parse(InternalXMLStreamReader reader) throws XMLStreamException {
		// Reused for each val attribute. Only non-empty values are applied, so a missing or empty
		// val leaves the field at its default.
		String result = "";

		while (true) {
			// Numeric values go through Long.parseLong, Integer.parseInt or Double.parseDouble
			// with no catch, so a non-numeric val throws NumberFormatException out of the
			// constructor.
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("axId") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) {
				result = reader.get().getAttributeValue(null, "val");

				if (result != null && result.length() > 0) {
					axisId = Long.parseLong(result);
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("axPos") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) {
				result = reader.get().getAttributeValue(null, "val");
				
				if(result != null && result.length() > 0) {
					// Text-to-enum conversion is delegated to ChartsEnumUtil, and the same helper
					// class formats the value again in toString.
					position = ChartsEnumUtil.parseAxisPosition(result);
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("auto") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) {
				result = reader.get().getAttributeValue(null, "val");
				
				if (result != null && result.length() > 0) {
					auto = ChartsEnumUtil.parseBoolean(result);
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("baseTimeUnit") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) {
				result = reader.get().getAttributeValue(null, "val");
				
				if (result != null && result.length() > 0) {
					baseTimeUnit = ChartsEnumUtil.parseTimeUnit(result);
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("lblOffset") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) {
				result = reader.get().getAttributeValue(null, "val");
				
				if (result != null && result.length() > 0) {
					labelOffset = Integer.parseInt(result);
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("majorTimeUnit") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) {
				result = reader.get().getAttributeValue(null, "val");
				
				if (result != null && result.length() > 0) {
					majorTimeUnit = ChartsEnumUtil.parseTimeUnit(result);
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("minorTimeUnit") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) {
				result = reader.get().getAttributeValue(null, "val");
				
				if (result != null && result.length() > 0) {
					minorTimeUnit = ChartsEnumUtil.parseTimeUnit(result);
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("crossAx") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) {
				result = reader.get().getAttributeValue(null, "val");
		
				if(result != null && result.length() > 0) {
					crossingAxisId = Long.parseLong(result);
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("crosses") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) {
				result = reader.get().getAttributeValue(null, "val");
		
				if(result != null && result.length() > 0) {
					crosses = ChartsEnumUtil.parseCrosses(result);
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("crossesAt") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) {
				result = reader.get().getAttributeValue(null, "val");
		
				if(result != null && result.length() > 0) {
					// Parsed as a double. For example, "2.5" is stored as 2.5 and written back as
					// "2.5", while "3" comes back as "3.0" from Double.toString.
					crossesValue = Double.parseDouble(result);
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("delete") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) {
				result = reader.get().getAttributeValue(null, "val");
				
				if (result != null && result.length() > 0) {
					delete = ChartsEnumUtil.parseBoolean(result);
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("title") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) {	
				// Nested elements are built from the same reader, so parse carries on from
				// wherever the child constructor leaves the stream.
				title = new Title(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("majorGridlines") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) {	
				majorGridlines = new MajorGridlines(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("majorTickMark") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) {
				result = reader.get().getAttributeValue(null, "val");
				
				if(result != null && result.length() > 0) {
					majorTickMark = ChartsEnumUtil.parseTickMark(result);
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("majorUnit") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) {
				result = reader.get().getAttributeValue(null, "val");
				
				if (result != null && result.length() > 0) {
					majorUnit = Double.parseDouble(result);
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("minorGridlines") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) {
				minorGridlines = new MinorGridlines(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("minorTickMark") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) {
				result = reader.get().getAttributeValue(null, "val");
				
				if(result != null && result.length() > 0) {
					minorTickMark = ChartsEnumUtil.parseTickMark(result);
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("minorUnit") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) {
				result = reader.get().getAttributeValue(null, "val");
				
				if (result != null && result.length() > 0) {
					minorUnit = Double.parseDouble(result);
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("numFmt") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) {
				numberFormat = new NumberFormat(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("scaling") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) {
				scaling = new Scaling(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("spPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) {
				// Replaces the default empty instance with the parsed one, so the field stays
				// non-null.
				chartShapeProperties = new ChartShapeProperties(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("tickLblPos") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) {
				result = reader.get().getAttributeValue(null, "val");
	    		
				if (result != null && result.length() > 0) {
					tickLabelPosition = ChartsEnumUtil.parseTickLabelPosition(result);
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("txPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) {
				textProperties = new TextProperties(reader);
			}

			// The end test runs on every pass, separately from the branches above. It matches only
			// dateAx in the chart namespace, so the closing tags of children such as title or
			// scaling do not end the loop.
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("dateAx") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) {
				break;
			}

			reader.get().next();
		}
	}
	
	/**
	 * Creates the copy through the public constructor and copies every field. Primitives and enum
	 * constants are assigned directly. Nullable children are cloned only when present, so a null
	 * stays null in the copy.
	 */
	@Override
	public DateAxis clone() {
		DateAxis clone = new DateAxis();
		
		clone.axisId = axisId;
		clone.position = position;
		clone.crossingAxisId = crossingAxisId;
		clone.crosses = crosses;
		clone.crossesValue = crossesValue;
		clone.delete = delete;
		
		if (majorGridlines != null) {
			clone.majorGridlines = majorGridlines.clone();
		}
		
		clone.majorTickMark = majorTickMark;
		clone.majorUnit = majorUnit;
		
		if (minorGridlines != null) {
			clone.minorGridlines = minorGridlines.clone();
		}
		
		clone.minorTickMark = minorTickMark;
		clone.minorUnit = minorUnit;
		
		if (numberFormat != null) {
			clone.numberFormat = numberFormat.clone();
		}
		
		if (scaling != null) {
			clone.scaling = scaling.clone();
		}
		
		// Cloned without a null check because this field and textProperties are never null.
		clone.chartShapeProperties = this.chartShapeProperties.clone();
		clone.tickLabelPosition = tickLabelPosition;
		
		if (title != null) {
			clone.title = title.clone();
		}
		
		clone.textProperties = textProperties.clone();
		clone.auto = auto;
		clone.labelOffset = labelOffset;
		clone.baseTimeUnit = baseTimeUnit;
		clone.majorTimeUnit = majorTimeUnit;
		clone.minorTimeUnit = minorTimeUnit;

		return clone;
	}

	/**
	 * Serialises the axis as a c:dateAx element, appending children in the fixed order below; a
	 * new element must be inserted at its proper place in this sequence to keep that order.
	 * Optional fields are skipped while they hold their sentinel.
	 */
	@Override
	public String toString() {
		// The c prefix is not declared here, so the returned text only forms valid XML inside an
		// element that binds it.
		String result = "";
		result += "<c:dateAx>";
		
		if (axisId > -1) {
			result += "<c:axId val=\"" + axisId + "\" />";
		}
		
		if (scaling != null) {
			result += scaling.toString();
		}
		
		// delete is always emitted, as 1 when true and 0 when false.
		if (delete) {
			result += "<c:delete val=\"1\" />";
		}
		else {
			result += "<c:delete val=\"0\" />";
		}
		
		if (position != AxisPosition.NONE) {
			result += "<c:axPos val=\"" + ChartsEnumUtil.formatAxisPosition(position) + "\" />";
		}
		
		if (majorGridlines != null) {
			result += majorGridlines.toString();
		}
		
		if (minorGridlines != null) {
			result += minorGridlines.toString();
		}
		
		if (title != null) {
			result += title.toString();
		}
		
		if (numberFormat != null) {
			result += numberFormat.toString();
		}
		
		// Both tick marks are written even when they are NONE, using whatever text ChartsEnumUtil
		// returns for that value.
		result += "<c:majorTickMark val=\"" + ChartsEnumUtil.formatTickMark(majorTickMark) + "\" />";
		result += "<c:minorTickMark val=\"" + ChartsEnumUtil.formatTickMark(minorTickMark) + "\" />";
		
		if (tickLabelPosition != TickLabelPosition.NONE) {
			result += "<c:tickLblPos val=\"" + ChartsEnumUtil.formatTickLabelPosition(tickLabelPosition) + "\" />";
		}
		
		// The properties are rendered first and then tested, so text that isEmptyShapeProperties
		// judges empty is left out. txPr below follows the same pattern with isEmptyProperties.
		String chartShapeProperitesResult = this.chartShapeProperties.toString(); 
		
		if (!ChartShapeProperties.isEmptyShapeProperties(chartShapeProperitesResult)) {
			result += chartShapeProperitesResult;
		}
		
		String textPropertiesResult = textProperties.toString(); 
		
		if (!TextProperties.isEmptyProperties(textPropertiesResult)) {
			result += textPropertiesResult;
		}
		
		if (crossingAxisId > -1) {
			result += "<c:crossAx val=\"" + crossingAxisId + "\" />";
		}
		
		if (crosses != Crosses.NONE) {
			result += "<c:crosses val=\"" + ChartsEnumUtil.formatCrosses(crosses) + "\" />";
		}
		
		// The default -2147483648.0 is not greater than Integer.MIN_VALUE, so it is skipped. A set
		// value of 0 is written as crossesAt val "0.0".
		if (crossesValue > Integer.MIN_VALUE) {
			result += "<c:crossesAt val=\"" + Double.toString(crossesValue) + "\" />";
		}
		
		if (auto) {
			result += "<c:auto val=\"1\" />";
		}
		
		if (labelOffset >= 0) {
			result += "<c:lblOffset val=\"" + labelOffset + "\" />";
		}
		
		if (baseTimeUnit != TimeUnit.NONE) {
			result += "<c:baseTimeUnit val=\"" + ChartsEnumUtil.formatTimeUnit(baseTimeUnit) + "\" />";
		}
		
		// majorUnit is compared with -1 as a double. A value of 1 prints as "1.0" through
		// Double.toString.
		if (majorUnit > -1) {
			result += "<c:majorUnit val=\"" + Double.toString(majorUnit) + "\" />";
		}
		
		if (majorTimeUnit != TimeUnit.NONE) {
			result += "<c:majorTimeUnit val=\"" + ChartsEnumUtil.formatTimeUnit(majorTimeUnit) + "\" />";
		}
		
		if (minorUnit > -1) {
			result += "<c:minorUnit val=\"" + Double.toString(minorUnit) + "\" />";
		}
		
		if (minorTimeUnit != TimeUnit.NONE) {
			result += "<c:minorTimeUnit val=\"" + ChartsEnumUtil.formatTimeUnit(minorTimeUnit) + "\" />";
		}
		
		result += "</c:dateAx>";
		
		return result;
	}
	
	/**
	 * Gets the ID of this axis.
	 */
	public long getID() {
		// Returns -1 when no ID has been read or set. Setting -1 removes axId from the output.
		return axisId;
	}
	
	/**
	 * Sets the ID of this axis.
	 */
	public void setID(long axisId) {
		this.axisId = axisId;
	}
	
	public AxisPosition getPosition() {
		return position;
	}
	
	public void setPosition(AxisPosition value) {
		this.position = value;
	}

	/**
	 * Gets the ID of the axis that this axis crosses.
	 */
	public long getCrossingAxisID() {
		// Returns -1 while unset, and in that case toString writes no crossAx.
		return crossingAxisId;
	}
	
	/**
	 * Sets the ID of the axis that this axis crosses.
	 */
	public void setCrossingAxisID(long crossingAxisId) {
		this.crossingAxisId = crossingAxisId;
	}
	
	public Crosses getCrosses() {
		return crosses;
	}
	
	public void setCrosses(Crosses crosses) {
		this.crosses = crosses;
	}
	
	/**
	 * Returns Integer.MIN_VALUE as a double while unset.
	 */
	public double getCrossesValue() {
		return crossesValue;
	}
	
	public void setCrossesValue(double crossesValue) {
		this.crossesValue = crossesValue;
	}
	
	/**
	 * If true will hide the element
	 */
	public boolean isDelete() {
		return delete;
	}
	
	/**
	 * If set to true will hide the element
	 */
	public void setDelete(boolean delete) {
		this.delete = delete;
	}
	
	public MajorGridlines getMajorGridlines() {
		// Returns null when there are no major gridlines. Otherwise it returns the held object
		// itself, so changes to it show up in toString.
		return majorGridlines;
	}
	
	public void setMajorGridlines(MajorGridlines value) {
		// Passing null drops majorGridlines from both toString and clone.
		this.majorGridlines = value;
	}
	
	/**
	 * Gets method in which a tick mark appears on a major tick for a display element
	 */
	public TickMark getMajorTickMark() {
		return majorTickMark;
	}
	
	/**
	 * Sets method in which a tick mark appears on a major tick for a display element
	 */
	public void setMajorTickMark(TickMark tickMark) {
		this.majorTickMark = tickMark;
	}
	
	/**
	 * Returns -1 while unset.
	 */
	public double getMajorUnit() {
		return majorUnit;
	}
	
	public void setMajorUnit(double majorUnit) {
		this.majorUnit = majorUnit;
	}

	public MinorGridlines getMinorGridlines() {
		return minorGridlines;
	}
	
	public void setMinorGridlines(MinorGridlines value) {
		this.minorGridlines = value;
	}

	/**
	 * Gets method in which a tick mark appears on a minor tick for a display element
	 */
	public TickMark getMinorTickMark() {
		return minorTickMark;
	}
	
	/**
	 * Sets method in which a tick mark appears on a minor tick for a display element
	 */
	public void setMinorTickMark(TickMark value) {
		this.minorTickMark = value;
	}
	
	public double getMinorUnit() {
		return minorUnit;
	}
	
	public void setMinorUnit(double minorUnit) {
		this.minorUnit = minorUnit;
	}
	
	public NumberFormat getNumberFormat() {
		// Returns null when no numFmt was read or set.
		return numberFormat;
	}
	
	public void setNumberFormat(NumberFormat value) {
		this.numberFormat = value;
	}
	
	public Scaling getScaling() {
		return scaling;
	}
	
	public void setScaling(Scaling value) {
		// Passing null removes scaling from the output.
		this.scaling = value;
	}

	public ChartShapeProperties getChartShapeProperties() {
		// Returns the live, never-null instance. There is no setter, so shape properties are
		// changed through this object.
		return chartShapeProperties;
	}

	public TickLabelPosition getTickLabelPosition() {
		return tickLabelPosition;
	}
	
	public void setTickLabelPosition(TickLabelPosition tickLabelPosition) {
		this.tickLabelPosition = tickLabelPosition;
	}

	/**
	 * Returns null when the axis has no title.
	 */
	public Title getTitle() {
		return title;
	}
	
	public void setTitle(Title title) {
		this.title = title;
	}

	public TextProperties getTextProperties() {
		// Returns the live, never-null instance, which is the only way to change the text
		// properties.
		return textProperties;
	}
}
