/*
 * Reads, holds, copies and writes a chart series axis, the c:serAx element. The reader constructor
 * walks the element's events and stores each recognised child in a field. Scalar fields start at a
 * sentinel (-1, Integer.MIN_VALUE or an enum's NONE) that toString treats as absent and leaves
 * out. Nested parts (gridlines, number format, scaling, title, shape and text properties) are
 * objects that parse themselves from the same reader, clone themselves and render themselves.
 * clone makes a deep copy, and toString emits the children in one fixed sequence, whatever order
 * they were read in.
 */
package com.syterel.office.charts;

public class SeriesAxis implements IAxis
{	
	/**
	 * -1 means no id was read or set; toString writes axId only for values above -1, so an id of 0
	 * is still written.
	 */
	private long ID = -1;
	private AxisPosition position = AxisPosition.NONE;
	/**
	 * Uses the same -1 sentinel as ID; crossAx is written only when this is above -1.
	 */
	private long crossingAxisID = -1;
	private Crosses crosses = Crosses.NONE;
	/**
	 * Integer.MIN_VALUE widened to double marks "unset"; toString writes crossesAt only for values
	 * strictly greater, so a value of -2147483648 or lower is dropped, while setCrossesValue(3) is
	 * written as val="3.0" by Double.toString.
	 */
	private double crossesValue = Integer.MIN_VALUE;
	private boolean delete;
	private MajorGridlines majorGridlines;
	/**
	 * Although NONE is the default, toString writes both tick mark elements every time, passing
	 * NONE to ChartsEnumUtil.formatTickMark as well.
	 */
	private TickMark majorTickMark = TickMark.NONE;
	private MinorGridlines minorGridlines;
	private TickMark minorTickMark = TickMark.NONE;
	private NumberFormat numberFormat;
	private Scaling scaling;
	/**
	 * Starts non-null and has no setter; it is only ever replaced by a new instance while reading,
	 * so clone and toString use it without a null check.
	 */
	private ChartShapeProperties chartShapeProperties = new ChartShapeProperties();
	private TickLabelPosition tickLabelPosition = TickLabelPosition.NONE;
	/**
	 * -1 means unset; toString writes this and tickMarkSkip only when >= 0, so a value of 0 is
	 * written.
	 */
	private int tickLabelSkip = -1;
	private int tickMarkSkip = -1;
	private Title title;
	/**
	 * Like chartShapeProperties, never null: it is built here and only replaced by a new instance
	 * during reading.
	 */
	private TextProperties textProperties = new TextProperties();
	
	public SeriesAxis()
	{
		
	}
	
	/**
	 * Package-private, so only code in this package builds an axis from a reader; it consumes
	 * events up to and including the closing serAx and leaves the reader there.
	 */
	SeriesAxis(com.syterel.office.InternalXMLStreamReader reader) throws javax.xml.stream.XMLStreamException 
	{		
		readElements(reader);
	}
	
	private void readElements(com.syterel.office.InternalXMLStreamReader reader) throws javax.xml.stream.XMLStreamException 
	{		
		final String elementName = "serAx";

		// Each pass looks at the current event in a fixed order: try the child branches, then test
		// for the closing serAx, and only then advance, so the first event examined is whatever
		// the caller left current.
		while (true)
		{
			// A child matches only on both its local name and the chart namespace; other elements
			// are passed over. Children may come in any order, and a repeated child overwrites the
			// value stored from an earlier one.
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("axId") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				String val = null;

				// A missing or empty val leaves the field at its default; a non-numeric one makes
				// Long.parseLong throw NumberFormatException, which escapes the constructor.
				if ((val = reader.get().getAttributeValue(null, "val")) != null && val.length() > 0)
				{
					ID = Long.parseLong(val);
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("axPos") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				String val = null;

				if ((val = reader.get().getAttributeValue(null, "val")) != null && val.length() > 0)
				{
					position = ChartsEnumUtil.parseAxisPosition(val);
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("crossAx") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				String val = null;

				if ((val = reader.get().getAttributeValue(null, "val")) != null && val.length() > 0)
				{
					crossingAxisID = Long.parseLong(val);
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("crosses") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				String val = null;

				if ((val = reader.get().getAttributeValue(null, "val")) != null && val.length() > 0)
				{
					crosses = ChartsEnumUtil.parseCrosses(val);
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("crossesAt") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				String val = null;

				if ((val = reader.get().getAttributeValue(null, "val")) != null && val.length() > 0)
				{
					// crossesAt is parsed as a double, so val="2.5" stores 2.5 and toString later
					// writes it as "2.5".
					crossesValue = Double.parseDouble(val);
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("delete") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				String val = null;

				if ((val = reader.get().getAttributeValue(null, "val")) != null && val.length() > 0)
				{
					delete = ChartsEnumUtil.parseBoolean(val);
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("majorGridlines") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				// Nested constructors take the shared reader and parse their own element from it;
				// the loop then continues from wherever they leave the reader, first testing that
				// event for the closing serAx and only then calling next.
				majorGridlines = new MajorGridlines(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("majorTickMark") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				String val = null;

				if ((val = reader.get().getAttributeValue(null, "val")) != null && val.length() > 0)
				{
					majorTickMark = ChartsEnumUtil.parseTickMark(val);
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("minorGridlines") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				minorGridlines = new MinorGridlines(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("minorTickMark") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				String val = null;

				if ((val = reader.get().getAttributeValue(null, "val")) != null && val.length() > 0)
				{
					minorTickMark = ChartsEnumUtil.parseTickMark(val);
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("numFmt") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				numberFormat = new NumberFormat(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("scaling") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				scaling = new Scaling(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("spPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				chartShapeProperties = new ChartShapeProperties(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("tickLblPos") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				String val = null;

				if ((val = reader.get().getAttributeValue(null, "val")) != null && val.length() > 0)
				{
					tickLabelPosition = ChartsEnumUtil.parseTickLabelPosition(val);
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("tickLblSkip") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				String val = null;

				if ((val = reader.get().getAttributeValue(null, "val")) != null && val.length() > 0)
				{
					tickLabelSkip = Integer.parseInt(val);
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("tickMarkSkip") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				String val = null;

				if ((val = reader.get().getAttributeValue(null, "val")) != null && val.length() > 0)
				{
					tickMarkSkip = Integer.parseInt(val);
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("title") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				title = new Title(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("txPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				textProperties = new TextProperties(reader);
			}

			// Only the closing serAx in the chart namespace ends the loop; end tags of the
			// children just fall through to next().
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				break;
			}

			reader.get().next();
		}
	}
	
	@Override
	public SeriesAxis clone()
	{
		// The copy starts from the no-argument defaults, so every field must be assigned below or
		// it keeps its sentinel.
		SeriesAxis copy = new SeriesAxis();
		
		copy.ID = ID;
		copy.position = position;
		copy.crossingAxisID = crossingAxisID;
		copy.crosses = crosses;
		copy.crossesValue = crossesValue;
		copy.delete = delete;

		// Nullable children are cloned only when present; otherwise the copy keeps null, just as
		// the source has it.
		if (majorGridlines != null)
		{
			copy.majorGridlines = majorGridlines.clone();
		}

		copy.majorTickMark = majorTickMark;

		if (minorGridlines != null)
		{
			copy.minorGridlines = minorGridlines.clone();
		}

		copy.minorTickMark = minorTickMark;

		if (numberFormat != null)
		{
			copy.numberFormat = numberFormat.clone();
		}

		if (scaling != null)
		{
			copy.scaling = scaling.clone();
		}

		// Cloned without a null check, relying on this field never being null.
		copy.chartShapeProperties = chartShapeProperties.clone();
		copy.tickLabelPosition = tickLabelPosition;
		copy.tickLabelSkip = tickLabelSkip;
		copy.tickMarkSkip = tickMarkSkip;

		if (title != null)
		{
			copy.title = title.clone();
		}

		copy.textProperties = textProperties.clone();

		return copy;
	}

	@Override
	public String toString()
	{
		// Builds the markup by string concatenation with the c: prefix and no namespace
		// declaration, so the prefix has to be bound by the document this text is placed into.
		String tmp = "<c:serAx>";

		if(ID > -1)
		{
			tmp += "<c:axId val=\"" + ID + "\" />";
		}

		if(scaling != null)
		{
			tmp += scaling.toString();
		}

		// delete is written only when true, always as val="1"; false is expressed by leaving the
		// element out.
		if(delete)
		{
			tmp += "<c:delete val=\"1\" />";
		}

		if(position != AxisPosition.NONE)
		{
			tmp += "<c:axPos val=\"" + ChartsEnumUtil.formatAxisPosition(position) + "\" />";
		}

		if(majorGridlines != null)
		{
			tmp += majorGridlines.toString();
		}

		if(minorGridlines != null)
		{
			tmp += minorGridlines.toString();
		}

		if(title != null)
		{
			tmp += title.toString();
		}

		if(numberFormat != null)
		{
			tmp += numberFormat.toString();
		}

		tmp += "<c:majorTickMark val=\"" + ChartsEnumUtil.formatTickMark(majorTickMark) + "\" />";
		tmp += "<c:minorTickMark val=\"" + ChartsEnumUtil.formatTickMark(minorTickMark) + "\" />";

		if(tickLabelPosition != TickLabelPosition.NONE)
		{
			tmp += "<c:tickLblPos val=\"" + ChartsEnumUtil.formatTickLabelPosition(tickLabelPosition) + "\" />";
		}
                
		String shapePropertiesXml;

		// The shape properties are serialised once, checked with
		// ChartShapeProperties.isEmptyShapeProperties, and the same string is appended only when
		// it is not empty.
		if(!ChartShapeProperties.isEmptyShapeProperties(shapePropertiesXml = chartShapeProperties.toString()))
		{
			tmp += shapePropertiesXml;
		}

		String textPropertiesXml;

		// txPr follows the same rule as spPr, using TextProperties.isEmptyProperties on the
		// serialised text.
		if(!TextProperties.isEmptyProperties(textPropertiesXml = textProperties.toString()))
		{
			tmp += textPropertiesXml;
		}

		if(crossingAxisID > -1)
		{
			tmp += "<c:crossAx val=\"" + crossingAxisID + "\" />";
		}

		// crosses and crossesAt are tested separately, so each is written whenever its own field
		// differs from its sentinel.
		if (crosses != Crosses.NONE)
		{
			tmp += "<c:crosses val=\"" + ChartsEnumUtil.formatCrosses(crosses) + "\" />";
		}

		if (crossesValue > Integer.MIN_VALUE)
		{
			tmp += "<c:crossesAt val=\"" + Double.toString(crossesValue) + "\" />";
		}

		if (tickLabelSkip >= 0)
		{
			tmp += "<c:tickLblSkip val=\"" + tickLabelSkip + "\" />";
		}

		if (tickMarkSkip >= 0)
		{
			tmp += "<c:tickMarkSkip val=\"" + tickMarkSkip + "\" />";
		}

		tmp += "</c:serAx>";

		return tmp;
	}
	
	public long getID() 
	{
		return ID;
	}

	public void setID(long id) 
	{
		this.ID = id;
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

	public void setCrossingAxisID(long id)
	{
		this.crossingAxisID = id;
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

	public void setCrossesValue(double value)
	{
		this.crossesValue = value;
	}

	public boolean isDelete()
	{
		return delete;
	}

	public void setDelete(boolean delete)
	{
		this.delete = delete;
	}

	public MajorGridlines getMajorGridlines()
	{
		return majorGridlines;
	}

	public void setMajorGridlines(MajorGridlines majorGridlines)
	{
		this.majorGridlines = majorGridlines;
	}

	public TickMark getMajorTickMark()
	{
		return majorTickMark;
	}

	public void setMajorTickMark(TickMark tickMark)
	{
		this.majorTickMark = tickMark;
	}

	public MinorGridlines getMinorGridlines()
	{
		return minorGridlines;
	}

	public void setMinorGridlines(MinorGridlines minorGridlines)
	{
		this.minorGridlines = minorGridlines;
	}

	public TickMark getMinorTickMark()
	{
		return minorTickMark;
	}

	public void setMinorTickMark(TickMark tickMark)
	{
		this.minorTickMark = tickMark;
	}

	public NumberFormat getNumberFormat()
	{
		return numberFormat;
	}

	public void setNumberFormat(NumberFormat numberFormat)
	{
		this.numberFormat = numberFormat;
	}

	public Scaling getScaling()
	{
		return scaling;
	}

	public void setScaling(Scaling scaling)
	{
		this.scaling = scaling;
	}

	/**
	 * Returns the live object, not a copy, and there is no setter, so shape properties are changed
	 * in place through this reference.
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

	public void setTickLabelSkip(int value)
	{
		this.tickLabelSkip = value;
	}

	public int getTickMarkSkip()
	{
		return tickMarkSkip;
	}

	public void setTickMarkSkip(int value)
	{
		this.tickMarkSkip = value;
	}

	public Title getTitle()
	{
		return title;
	}

	public void setTitle(Title title)
	{
		this.title = title;
	}

	/**
	 * Also returns the live instance; text properties are edited through it, since there is no
	 * setter.
	 */
	public TextProperties getTextProperties()
	{
		return textProperties;
	}
}
