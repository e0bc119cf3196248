/*
 * Models the category axis of a DrawingML chart: it reads the axis from a chart XML stream and
 * writes it back as a c:catAx element string. The package-private constructor passes the shared
 * reader to readElements, which walks events until the closing catAx tag. It stores each simple
 * element's val attribute and hands nested elements to child constructors that read from the same
 * reader. Unset numbers hold -1 or the minimum int value, and unset enums hold NONE, so toString
 * can leave most unset elements out. clone copies scalars and clones each child, and toString
 * writes elements in one fixed order.
 */
package com.syterel.office.charts;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class ChartCategoryAxis implements IAxis
{	
	/**
	 * Written by toString only when true; false never produces an auto element.
	 */
	private boolean auto;
	/**
	 * -1 means no ID was read or set; toString writes axId only for values above -1, so 0 is
	 * written.
	 */
	private long axisID = -1;
	/**
	 * Same -1 sentinel as axisID; crossAx is written only when this is above -1.
	 */
	private long crossingAxisID = -1;

	/**
	 * NONE means unset, and toString then leaves axPos out.
	 */
	private AxisPosition position =  AxisPosition.NONE;	
	private Crosses crosses = Crosses.NONE;
	/**
	 * The sentinel is the minimum int value stored as a double. crossesAt is written only when the
	 * value is strictly greater, so a value equal to or below it is never written.
	 */
	private double crossesValue = -2147483648.0;
	/**
	 * Unlike the other flags, this is always written, as val 1 or val 0.
	 */
	private boolean delete;
	private LabelAlignment labelAlignment =  LabelAlignment.NONE;
	/**
	 * -1 means unset; toString writes lblOffset for any value of 0 or more.
	 */
	private int labelOffset = -1;
	private MajorGridlines majorGridlines;
	/**
	 * Both tick mark fields are written by toString even when they still hold NONE.
	 */
	private TickMark majorTickMark =  TickMark.NONE;
	private MinorGridlines minorGridlines;
	private TickMark minorTickMark =  TickMark.NONE;
	private boolean noMultiLevelLabels;
	private NumberFormat numberFormat;
	private Scaling scaling;
	/**
	 * Starts as an empty instance rather than null, so clone and toString call it without a null
	 * check. There is no setter; only readElements replaces it.
	 */
	private ChartShapeProperties chartShapeProperties = new ChartShapeProperties();	
	private TickLabelPosition tickLabelPosition =  TickLabelPosition.NONE;
	/**
	 * Both skip counts use -1 as unset and are written for values of 0 or more.
	 */
	private int tickLabelSkip = -1;	
	private int tickMarkSkip = -1;
	private Title title;	
	/**
	 * Like chartShapeProperties, this is never null: it is created here and only replaced by a
	 * parsed instance.
	 */
	private TextProperties textProperties = new TextProperties();
    
	/**
	 * Leaves every field at its sentinel or default, so toString on a new axis writes only delete,
	 * the two tick marks and any non-empty shape or text properties.
	 */
	public ChartCategoryAxis()
	{	

	}
	
    /**
     * Reads the axis from the reader's current event onward and returns with the reader left on
     * the closing catAx end element.
     */
    ChartCategoryAxis(InternalXMLStreamReader reader) throws XMLStreamException
    {
        readElements(reader);
    }
    
    /**
     * Each pass tests the current event against the known chart-namespace start elements, handles
     * at most one, then checks for the closing catAx and advances. Simple elements set a field
     * from their val attribute. A missing or empty val keeps the field's default. Non-numeric text
     * in a numeric val makes Long.parseLong, Integer.parseInt or Double.parseDouble throw
     * NumberFormatException.
     */
    private void readElements(InternalXMLStreamReader reader) throws XMLStreamException
    {
    	while(true)
		{
			// Every test requires the chart namespace, so an element with the same local name in
			// another namespace is not matched here.
			if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("auto") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				String attributeValue;
				
				if((attributeValue = reader.get().getAttributeValue(null, "val")) != null && attributeValue.length() >0)
		    	{
					// The three boolean elements (auto, delete, noMultiLvlLbl) are all parsed with
					// ChartsEnumUtil.parseBoolean.
					this.auto = ChartsEnumUtil.parseBoolean(attributeValue);
		    	}
			}
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("axId") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				String attributeValue;
				
				if((attributeValue = reader.get().getAttributeValue(null, "val")) != null && attributeValue.length() >0)
		    	{
					// A val outside the long range, or with a fraction, throws rather than falling
					// back to -1.
					this.axisID = Long.parseLong(attributeValue);
		    	}
			}
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("axPos") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				String attributeValue;
				
				if((attributeValue = reader.get().getAttributeValue(null, "val")) != null && attributeValue.length() >0)
		    	{
					this.position = ChartsEnumUtil.parseAxisPosition(attributeValue);;
		    	}
			}
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("crossAx") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				String attributeValue;
				
				if((attributeValue = reader.get().getAttributeValue(null, "val")) != null && attributeValue.length() >0)
		    	{
					this.crossingAxisID = Long.parseLong(attributeValue);
		    	}
			}
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("crosses") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				String attributeValue;
				
				if((attributeValue = reader.get().getAttributeValue(null, "val")) != null && attributeValue.length() >0)
		    	{
					this.crosses = ChartsEnumUtil.parseCrosses(attributeValue);
		    	}
			}
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("crossesAt") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				String attributeValue;
				
				if((attributeValue = reader.get().getAttributeValue(null, "val")) != null && attributeValue.length() >0)
		    	{
					this.crossesValue = Double.parseDouble(attributeValue);
		    	}
			}
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("delete") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				String attributeValue;
				
				if((attributeValue = reader.get().getAttributeValue(null, "val")) != null && attributeValue.length() >0)
		    	{
					this.delete = ChartsEnumUtil.parseBoolean(attributeValue);
		    	}
			}
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("lblAlgn") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				String attributeValue;
				
				if((attributeValue = reader.get().getAttributeValue(null, "val")) != null && attributeValue.length() >0)
		    	{
					this.labelAlignment = ChartsEnumUtil.parseLabelAlignment(attributeValue);
		    	}
			}
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("lblOffset") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				String attributeValue;
				
				if((attributeValue = reader.get().getAttributeValue(null, "val")) != null && attributeValue.length() >0)
		    	{
					this.labelOffset = Integer.parseInt(attributeValue);
		    	}
			}
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("majorGridlines") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{	
				// Child objects such as this one read their nested content from the same reader.
				// When the constructor returns, the loop continues from wherever the child left
				// the reader.
				majorGridlines = new MajorGridlines(reader);
			}
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("majorTickMark") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				String attributeValue;
				
				if((attributeValue = reader.get().getAttributeValue(null, "val")) != null && attributeValue.length() >0)
		    	{
					this.majorTickMark = ChartsEnumUtil.parseTickMark(attributeValue);
		    	}
			}
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("minorGridlines") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{				
				minorGridlines = new MinorGridlines(reader);
			}
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("minorTickMark") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				String attributeValue;
				
				if((attributeValue = reader.get().getAttributeValue(null, "val")) != null && attributeValue.length() >0)
		    	{
					this.minorTickMark = ChartsEnumUtil.parseTickMark(attributeValue);
		    	}
			}
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("noMultiLvlLbl") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				String attributeValue;
				
				if((attributeValue = reader.get().getAttributeValue(null, "val")) != null && attributeValue.length() >0)
		    	{
					this.noMultiLevelLabels = ChartsEnumUtil.parseBoolean(attributeValue);
		    	}
			}
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("numFmt") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{				
				numberFormat = new NumberFormat(reader);
			}
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("scaling") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{				
				scaling = new Scaling(reader);
			}
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("spPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{	
				// Replaces the empty default instance, so a parsed spPr fully overrides it.
				this.chartShapeProperties = new ChartShapeProperties(reader);
			}			
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("tickLblPos") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				String attributeValue;
				
				if((attributeValue = reader.get().getAttributeValue(null, "val")) != null && attributeValue.length() >0)
		    	{
					this.tickLabelPosition = ChartsEnumUtil.parseTickLabelPosition(attributeValue);
		    	}
			}
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("tickLblSkip") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				String attributeValue;
				
				if((attributeValue = reader.get().getAttributeValue(null, "val")) != null && attributeValue.length() >0)
		    	{
					this.tickLabelSkip = Integer.parseInt(attributeValue);
		    	}
			}
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("tickMarkSkip") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				String attributeValue;
				
				if((attributeValue = reader.get().getAttributeValue(null, "val")) != null && attributeValue.length() >0)
		    	{
					this.tickMarkSkip = Integer.parseInt(attributeValue);
		    	}
			}
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("title") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{				
				title = new Title(reader);
			}
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("txPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{				
				// A parsed txPr replaces the default TextProperties in the same way spPr does.
				textProperties = new TextProperties(reader);
			}
			
			// This check runs after dispatch on every pass, so it catches the end tag whether the
			// reader reached it by next() below or was left on it by a child constructor.
			if(reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("catAx") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				// Exits before next(), which keeps the reader on the end element for the caller.
				break;
			}
			
			// Moves one event forward. The loop has no end-of-document check of its own.
			reader.get().next();
		}
    }
    
    /**
     * Builds a copy through the public constructor. Scalars and enum constants are copied
     * directly. Each optional child is cloned only when present, so a null child stays null in the
     * copy. Shape and text properties are cloned unconditionally because they are never null.
     */
    @Override
	public ChartCategoryAxis clone()
	{
		ChartCategoryAxis chartCategoryAxis = new ChartCategoryAxis();
		
		chartCategoryAxis.auto = this.auto;		
		chartCategoryAxis.axisID = this.axisID;
		chartCategoryAxis.crossingAxisID = this.crossingAxisID;
		
		chartCategoryAxis.crosses = this.crosses;
		chartCategoryAxis.crossesValue = this.crossesValue;
		chartCategoryAxis.delete = this.delete;
		chartCategoryAxis.labelAlignment = this.labelAlignment;
		chartCategoryAxis.labelOffset = this.labelOffset;
		
		chartCategoryAxis.position = this.position;
		
		if(this.majorGridlines != null)
		{
			chartCategoryAxis.majorGridlines = this.majorGridlines.clone();
		}
		
		chartCategoryAxis.majorTickMark = this.majorTickMark;
		
		if(this.minorGridlines != null)
		{
			chartCategoryAxis.minorGridlines = this.minorGridlines.clone();
		}
		
		chartCategoryAxis.minorTickMark = this.minorTickMark;
		chartCategoryAxis.noMultiLevelLabels = this.noMultiLevelLabels;
		
		if(this.numberFormat != null)
		{
			chartCategoryAxis.numberFormat = this.numberFormat.clone();
		}
		
		if(this.scaling != null)
		{
			chartCategoryAxis.scaling = this.scaling.clone();
		}
		
		if(this.title != null)
		{
			chartCategoryAxis.title = this.title.clone();
		}
		
		// The copy gets its own shape and text property objects, so editing them through the
		// copy's getters does not change this axis.
		chartCategoryAxis.chartShapeProperties = this.chartShapeProperties.clone();
		
		chartCategoryAxis.tickLabelPosition = this.tickLabelPosition;
		
		chartCategoryAxis.tickLabelSkip = this.tickLabelSkip;
		chartCategoryAxis.tickMarkSkip = this.tickMarkSkip;
		
		chartCategoryAxis.textProperties = this.textProperties.clone();
		
		return chartCategoryAxis;
	}
    
    /**
     * Builds the XML by string concatenation with the c: prefix but no namespace declaration, so
     * the surrounding document must bind c. The element order matches the sequence the chart
     * schema defines for catAx, and reordering these blocks can produce output that readers
     * reject.
     */
    @Override
	public String toString()
	{
		String xml = "<c:catAx>";

		// For example, a new axis with ID -1 writes no axId, while ID 42 writes an axId element
		// with val "42".
		if(axisID > -1)
		{
			xml += "<c:axId val=\"" + axisID + "\" />";
		}
		
		if(scaling != null)
		{
			xml += scaling.toString();
		}
		
		// Always written, so a new axis still contains a delete element with val 0.
		if(delete)
		{
			xml += "<c:delete val=\"1\" />";
		}
		else
		{
			xml += "<c:delete val=\"0\" />";
		}
		
		if(position !=  AxisPosition.NONE)
		{
			xml += "<c:axPos val=\"" + ChartsEnumUtil.formatAxisPosition(position) + "\" />";
		}

		if(majorGridlines != null)
		{
			xml += majorGridlines.toString();
		}

		if(minorGridlines != null)
		{
			xml += minorGridlines.toString();
		}
				
		if(title != null)
		{
			xml += title.toString();
		}
		
		if(numberFormat != null)
		{
			xml += numberFormat.toString();
		}
		
		// Written unconditionally; the text for a NONE value comes from
		// ChartsEnumUtil.formatTickMark.
		xml += "<c:majorTickMark val=\"" + ChartsEnumUtil.formatTickMark(majorTickMark) +  "\" />";
		xml += "<c:minorTickMark val=\"" + ChartsEnumUtil.formatTickMark(minorTickMark) +  "\" />";
	
		if(tickLabelPosition != TickLabelPosition.NONE)
		{
			xml += "<c:tickLblPos val=\"" + ChartsEnumUtil.formatTickLabelPosition(tickLabelPosition) +  "\" />";
		}

		String shapeXml;
		
		// Serializes first and then tests the resulting string, so spPr is added only when the
		// properties produce non-empty markup.
		if(!ChartShapeProperties.isEmptyShapeProperties(shapeXml = chartShapeProperties.toString()))
		{
			xml += shapeXml;
		}
		
		String textXml;
		
		// The same serialize-then-test step as spPr, applied to the text properties.
		if(!TextProperties.isEmptyProperties(textXml = textProperties.toString()))
		{
			xml += textXml;
		}
		
		if(crossingAxisID > -1)
		{
			xml += "<c:crossAx val=\"" + crossingAxisID + "\" />";
		}

		// crosses and crossesAt are guarded separately, so each is written whenever its own field
		// is set.
		if(crosses !=  Crosses.NONE)
		{
			xml += "<c:crosses val=\"" + ChartsEnumUtil.formatCrosses(crosses) + "\" />";
		}

		if(crossesValue > -2147483648.0)
		{
			// Double.toString keeps a decimal point, so a value of 3 is written as "3.0" and 0.5
			// as "0.5".
			xml += "<c:crossesAt val=\"" + Double.toString(crossesValue) + "\" />";
		}
		
		if(auto)
		{
			xml += "<c:auto val=\"1\" />";
		}

		if(labelAlignment !=  LabelAlignment.NONE)
		{
			xml += "<c:lblAlgn val=\"" + ChartsEnumUtil.formatLabelAlignment(labelAlignment) + "\" />";
		}

		// This test is >= 0, not > -1 as for the IDs, but for an int it admits the same values, 0
		// upward.
		if(labelOffset >= 0)
		{
			xml += "<c:lblOffset val=\"" + labelOffset + "\" />";
		}
		
		if(tickLabelSkip >= 0)
		{
			xml += "<c:tickLblSkip val=\"" + tickLabelSkip +  "\" />";
		}
		
		if(tickMarkSkip >= 0)
		{
			xml += "<c:tickMarkSkip val=\"" + tickMarkSkip +  "\" />";
		}

		// Like auto, this is written only when true.
		if(noMultiLevelLabels)
		{
			xml += "<c:noMultiLvlLbl val=\"1\" />";
		}

		xml += "</c:catAx>";
		
		return xml;
	}
	
	public boolean isAuto()
	{
		return auto;
	}

	public void setAuto(boolean auto)
	{
		this.auto = auto;
	}

	/**
	 * Returns axisID, which is -1 when the axis has no ID.
	 */
	public long getID()
	{
		return axisID;
	}

	/**
	 * Any value of -1 or below makes toString leave axId out.
	 */
	public void setID(long id)
	{
		this.axisID = id;
	}
	
	public AxisPosition getPosition()
	{
		return position;
	}

	public void setPosition(AxisPosition position)
	{
		this.position = position;
	}

	public long getCrossingAxisID()
	{
		return crossingAxisID;
	}

	/**
	 * Holds the ID of the axis this one crosses; values of -1 or below are left out of the output.
	 */
	public void setCrossingAxisID(long crossingAxisID)
	{
		this.crossingAxisID = crossingAxisID;
	}

	public Crosses getCrosses()
	{
		return crosses;
	}

	public void setCrosses(Crosses crosses)
	{
		this.crosses = crosses;
	}

	public double getCrossesValue()
	{
		return crossesValue;
	}

	/**
	 * Values at or below the minimum int value are kept here but never written by toString.
	 */
	public void setCrossesValue(double crossesValue)
	{
		this.crossesValue = crossesValue;
	}

	public boolean isDelete()
	{
		return delete;
	}

	/**
	 * Either value is always written by toString.
	 */
	public void setDelete(boolean delete)
	{
		this.delete = delete;
	}

	public LabelAlignment getLabelAlignment()
	{
		return labelAlignment;
	}

	public void setLabelAlignment(LabelAlignment labelAlignment)
	{
		this.labelAlignment = labelAlignment;
	}

	public int getLabelOffset()
	{
		return labelOffset;
	}

	/**
	 * Values below 0 are treated as unset by toString.
	 */
	public void setLabelOffset(int labelOffset)
	{
		this.labelOffset = labelOffset;
	}

	public MajorGridlines getMajorGridlines()
	{
		return majorGridlines;
	}

	/**
	 * Accepts null, in which case toString writes no majorGridlines and clone leaves the copy's
	 * field null.
	 */
	public void setMajorGridlines(MajorGridlines majorGridlines)
	{
		this.majorGridlines = majorGridlines;
	}

	public TickMark getMajorTickMark()
	{
		return majorTickMark;
	}

	public void setMajorTickMark(TickMark majorTickMark)
	{
		this.majorTickMark = majorTickMark;
	}

	public MinorGridlines getMinorGridlines()
	{
		return minorGridlines;
	}

	/**
	 * Accepts null with the same effect as for major gridlines.
	 */
	public void setMinorGridlines(MinorGridlines minorGridlines)
	{
		this.minorGridlines = minorGridlines;
	}

	public TickMark getMinorTickMark()
	{
		return minorTickMark;
	}

	public void setMinorTickMark(TickMark minorTickMark)
	{
		this.minorTickMark = minorTickMark;
	}

	public NumberFormat getNumberFormat()
	{
		return numberFormat;
	}

	public void setNumberFormat(NumberFormat numberFormat)
	{
		// Null removes numFmt from the output.
		this.numberFormat = numberFormat;
	}

	public boolean isNoMultiLevelLabels()
	{
		return noMultiLevelLabels;
	}

	public void setNoMultiLevelLabels(boolean noMultiLevelLabels)
	{
		this.noMultiLevelLabels = noMultiLevelLabels;
	}

	public Scaling getScaling()
	{
		return scaling;
	}

	public void setScaling(Scaling scaling)
	{
		// Null removes scaling from the output. Otherwise scaling is written second, right after
		// axId.
		this.scaling = scaling;
	}

	public Title getTitle()
	{
		return title;
	}

	/**
	 * Null removes the title element. The stored object is the one passed in, not a clone.
	 */
	public void setTitle(Title chartTitle)
	{
		this.title = chartTitle;
	}
	
	/**
	 * Returns the live instance rather than a copy. With no setter, callers change shape
	 * properties in place, and toString reflects those changes.
	 */
	public ChartShapeProperties getChartShapeProperties()
	{
		return chartShapeProperties;
	}
	
	public TickLabelPosition getTickLabelPosition()
	{
		return tickLabelPosition;
	}

	public void setTickLabelPosition(TickLabelPosition tickLabelPosition)
	{
		this.tickLabelPosition = tickLabelPosition;
	}	
	
	public int getTickLabelSkip()
	{
		return tickLabelSkip;
	}

	/**
	 * Negative values make toString leave tickLblSkip out.
	 */
	public void setTickLabelSkip(int tickLabelSkip)
	{
		this.tickLabelSkip = tickLabelSkip;
	}
	

	public int getTickMarkSkip()
	{
		return tickMarkSkip;
	}

	public void setTickMarkSkip(int tickMarkSkip)
	{
		// Negative values make toString leave tickMarkSkip out.
		this.tickMarkSkip = tickMarkSkip;
	}
	
	/**
	 * Returns the live, never-null instance. Changes made through it appear in toString whenever
	 * they produce non-empty markup.
	 */
	public TextProperties getTextProperties()
	{
		return textProperties;
	}
}
