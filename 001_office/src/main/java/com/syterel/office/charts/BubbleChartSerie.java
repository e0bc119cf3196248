/*
 * Holds one bubble-chart series of a DrawingML chart and converts it between XML and objects. The
 * reader constructor calls read, which sends each chart-namespace child element to a field and
 * passes the shared reader to child constructors for nested elements. toString writes the fields
 * back as a c:ser element in a fixed child order, and clone deep-copies every part. Both lists and
 * the shape properties are created in each constructor and have no setters, so callers change them
 * through the getters; index and order use -1 for unset.
 */
package com.syterel.office.charts;

import com.syterel.office.InternalXMLStreamReader;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

public class BubbleChartSerie
{
	/**
	 * Written out only when true, so false and an absent bubble3D element produce the same output.
	 */
	private boolean bubble3D;
	private BubbleSize size;
	private DataLabels dataLabels;
	private List<DataPoint> dataPoints;
	private ErrorBars errorBars;
	/**
	 * -1 means unset; toString writes idx only for values of 0 or more, so setting -1 drops the
	 * element from the output.
	 */
	private int index;
	private boolean invertIfNegative;
	private int order;
	/**
	 * Never null after construction and has no setter; clone and toString both rely on that, and
	 * an empty value is left out of the output.
	 */
	private ChartShapeProperties chartShapeProperties;
	private List<Trendline> trendlines;
	private SeriesText seriesText;
	private XValues xValues;
	private YValues yValues;

	/**
	 * Gives an empty series; clone starts from this so the copy's lists and shape properties are
	 * new objects before parts are added.
	 */
	public BubbleChartSerie()
	{
		this.dataPoints = new ArrayList<DataPoint>();
		this.index = -1;
		this.order = -1;
		this.chartShapeProperties = new ChartShapeProperties();
		this.trendlines = new ArrayList<Trendline>();
	}

	/**
	 * Package-private: the chart parser passes the reader at the series' start tag. read consumes
	 * events up to the closing ser tag and leaves the reader on it, for the caller to advance.
	 */
	BubbleChartSerie(InternalXMLStreamReader reader) throws XMLStreamException
	{
		this.dataPoints = new ArrayList<DataPoint>();
		this.index = -1;
		this.order = -1;
		this.chartShapeProperties = new ChartShapeProperties();
		this.trendlines = new ArrayList<Trendline>();
		read(reader);
	}

	private void read(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String tempAttributeValue;
		// Only local name and namespace are compared, so the first chart-namespace end element
		// named ser stops the loop.
		String endTagName = "ser";

		// Each pass tests the current event once, then advances one event. Elements with no branch
		// are passed over one event at a time, so their descendants are still tested against these
		// branches.
		while (true)
		{
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("bubble3D") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				// A missing or empty val keeps the default false.
				tempAttributeValue = reader.get().getAttributeValue(null, "val");

				if (tempAttributeValue != null && tempAttributeValue.length() > 0)
				{
					bubble3D = ChartsEnumUtil.parseBoolean(tempAttributeValue);
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("bubbleSize") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				// A repeated bubbleSize replaces the earlier object; the same holds for every
				// single-valued child below.
				size = new BubbleSize(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("dLbls") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				dataLabels = new DataLabels(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("dPt") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				// Each dPt is appended in document order, so repeats accumulate rather than
				// replace.
				DataPoint point = new DataPoint(reader);
				dataPoints.add(point);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("errBars") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				errorBars = new ErrorBars(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("idx") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				tempAttributeValue = reader.get().getAttributeValue(null, "val");

				if (tempAttributeValue != null && tempAttributeValue.length() > 0)
				{
					// Integer.parseInt throws NumberFormatException on text such as "1.5", which
					// aborts read; a missing or empty val keeps -1.
					index = Integer.parseInt(tempAttributeValue);
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("invertIfNegative") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				tempAttributeValue = reader.get().getAttributeValue(null, "val");

				if (tempAttributeValue != null && tempAttributeValue.length() > 0)
				{
					invertIfNegative = ChartsEnumUtil.parseBoolean(tempAttributeValue);
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("order") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				tempAttributeValue = reader.get().getAttributeValue(null, "val");

				if (tempAttributeValue != null && tempAttributeValue.length() > 0)
				{
					order = Integer.parseInt(tempAttributeValue);
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("spPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				// Replaces the empty default set in the constructor.
				chartShapeProperties = new ChartShapeProperties(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("trendline") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				Trendline trendline = new Trendline(reader);
				trendlines.add(trendline);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("tx") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				seriesText = new SeriesText(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("xVal") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				xValues = new XValues(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("yVal") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				yValues = new YValues(reader);
			}

			// Checked on the same pass as the dispatch, with no else, so the end tag ends the loop
			// without another advance.
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(endTagName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				break;
			}

			// Placed last so the event current on entry is examined before the first advance.
			reader.get().next();
		}
	}

	@Override
	public BubbleChartSerie clone()
	{
		// Starting from a fresh instance means no list or shape-properties object is shared
		// between original and copy.
		BubbleChartSerie copy = new BubbleChartSerie();
		copy.bubble3D = bubble3D;

		if (size != null)
		{
			copy.size = size.clone();
		}

		if (dataLabels != null)
		{
			copy.dataLabels = dataLabels.clone();
		}

		for (DataPoint point : dataPoints)
		{
			copy.dataPoints.add(point.clone());
		}

		if (errorBars != null)
		{
			copy.errorBars = errorBars.clone();
		}

		copy.index = index;
		copy.invertIfNegative = invertIfNegative;
		copy.order = order;
		// No null check: the field is set in both constructors and has no setter.
		copy.chartShapeProperties = chartShapeProperties.clone();

		for (Trendline trendline : trendlines)
		{
			copy.trendlines.add(trendline.clone());
		}

		if (seriesText != null)
		{
			copy.seriesText = seriesText.clone();
		}

		if (xValues != null)
		{
			copy.xValues = xValues.clone();
		}

		if (yValues != null)
		{
			copy.yValues = yValues.clone();
		}

		return copy;
	}

	@Override
	public String toString()
	{
		// Children are written in a fixed order, whatever order they were read in: idx, order, tx,
		// spPr, invertIfNegative, dPt, dLbls, trendline, errBars, xVal, yVal, bubbleSize,
		// bubble3D. For example, index 0 and order 2 give <c:ser><c:idx val="0" /><c:order val="2"
		// />…</c:ser>.
		String str = "<c:ser>";

		if (index >= 0)
		{
			str += "<c:idx val=\"" + index + "\" />";
		}

		if (order >= 0)
		{
			str += "<c:order val=\"" + order + "\" />";
		}

		if (seriesText != null)
		{
			str += seriesText.toString();
		}

		// Rendered first and tested as a string, so properties that serialize to an empty form are
		// omitted.
		String tempStr = chartShapeProperties.toString();

		if (!ChartShapeProperties.isEmptyShapeProperties(tempStr))
		{
			str += tempStr;
		}

		// Only true is written, always as val="1".
		if (invertIfNegative)
		{
			str += "<c:invertIfNegative val=\"1\" />";
		}

		for (int i = 0; i < dataPoints.size(); i++)
		{
			str += dataPoints.get(i).toString();
		}

		if (dataLabels != null)
		{
			str += dataLabels.toString();
		}

		for (int i = 0; i < trendlines.size(); i++)
		{
			str += trendlines.get(i).toString();
		}

		if (errorBars != null)
		{
			str += errorBars.toString();
		}

		if (xValues != null)
		{
			str += xValues.toString();
		}

		if (yValues != null)
		{
			str += yValues.toString();
		}

		// bubbleSize always follows yVal and precedes bubble3D.
		if (size != null)
		{
			str += size.toString();
		}

		if (bubble3D)
		{
			str += "<c:bubble3D val=\"1\" />";
		}

		str += "</c:ser>";

		return str;
	}

	public boolean isBubble3D()
	{
		return bubble3D;
	}

	public void setBubble3D(boolean value)
	{
		this.bubble3D = value;
	}

	public BubbleSize getSize()
	{
		return size;
	}

	public void setSize(BubbleSize value)
	{
		this.size = value;
	}

	public DataLabels getDataLabels()
	{
		return dataLabels;
	}

	public void setDataLabels(DataLabels value)
	{
		this.dataLabels = value;
	}

	/**
	 * Returns the live list; with no setter, points are added or removed through it.
	 */
	public List<DataPoint> getDataPoints()
	{
		return dataPoints;
	}

	public ErrorBars getErrorBars()
	{
		return errorBars;
	}

	public void setErrorBars(ErrorBars value)
	{
		this.errorBars = value;
	}

	public int getIndex()
	{
		return index;
	}

	public void setIndex(int value)
	{
		this.index = value;
	}

	public boolean isInvertIfNegative()
	{
		return invertIfNegative;
	}

	public void setInvertIfNegative(boolean value)
	{
		this.invertIfNegative = value;
	}

	public int getOrder()
	{
		return order;
	}

	public void setOrder(int value)
	{
		this.order = value;
	}

	public ChartShapeProperties getChartShapeProperties()
	{
		return chartShapeProperties;
	}

	/**
	 * Live list, changed in place like getDataPoints.
	 */
	public List<Trendline> getTrendlines()
	{
		return trendlines;
	}

	public SeriesText getSeriesText()
	{
		return seriesText;
	}

	public void setSeriesText(SeriesText value)
	{
		this.seriesText = value;
	}

	public XValues getXValues()
	{
		return xValues;
	}

	public void setXValues(XValues value)
	{
		this.xValues = value;
	}

	public YValues getYValues()
	{
		return yValues;
	}

	public void setYValues(YValues value)
	{
		this.yValues = value;
	}
}
