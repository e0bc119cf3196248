/*
 * Models one series of a scatter chart, read from and written back as the DrawingML ser element.
 * The reader constructor walks events up to the closing ser tag. It stores idx, order and smooth
 * values directly, and hands data points, error bars, marker, shape properties, trendlines, series
 * text and x and y values to their own classes on the same reader. toString writes the stored
 * parts back in a fixed order and skips the unset ones. clone copies every nested object.
 */
package com.syterel.office.charts;

import com.syterel.office.InternalXMLStreamReader;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

public class ScatterChartSerie
{	
	private DataLabels dataLabels;
	private List<DataPoint> dataPoints = new ArrayList<DataPoint>();
	/**
	 * At most two errBars blocks are kept, and readXml fills firstErrorBars first.
	 */
	private ErrorBars firstErrorBars;
	private ErrorBars secondErrorBars;
	/**
	 * index and order use -1 to mean "not set". toString writes idx and order only when they are 0
	 * or more, so a parsed "0" is still written.
	 */
	private int index = -1;
	private Marker marker;
	private int order = -1;
	/**
	 * Defaults to false and is always written by toString, so a series with no smooth element is
	 * written back as val="0".
	 */
	private boolean smoothing;
	/**
	 * Starts as an empty object rather than null, which lets clone and toString use it without a
	 * null check. A parsed spPr element replaces it.
	 */
	private ChartShapeProperties chartShapeProperties = new ChartShapeProperties();
	private List<Trendline> trendlines = new ArrayList<Trendline>();
	private SeriesText seriesText;
	private XValues xValues;
	private YValues yValues;

	public ScatterChartSerie()
	{
	}

	/**
	 * Expects the reader to be on or before the ser start element, and returns once the matching
	 * end tag is reached.
	 */
	ScatterChartSerie(InternalXMLStreamReader reader) throws XMLStreamException
	{
		readXml(reader);
	}

	/**
	 * Start elements in the chart namespace are matched by local name. After a match, the current
	 * event is tested for the closing ser tag and then the reader advances, so parsing continues
	 * from wherever the nested constructor left the reader.
	 */
	private void readXml(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String elementName = "ser";
		
		while (true)
		{
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("dLbls") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				dataLabels = new DataLabels(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("dPt") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				DataPoint point = new DataPoint(reader);
				dataPoints.add(point);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("errBars") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				// The first errBars goes to firstErrorBars and every later one to secondErrorBars.
				// With three blocks, the third replaces the second.
				if (firstErrorBars == null)
				{
					firstErrorBars = new ErrorBars(reader);
				}
				else
				{
					secondErrorBars = new ErrorBars(reader);
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("idx") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				String value = reader.get().getAttributeValue(null, "val");

				// A missing or empty val leaves index at -1. "2" gives 2, and text that is not an
				// integer makes Integer.parseInt throw NumberFormatException. The order element
				// below is handled the same way.
				if (value != null && value.length() > 0)
				{
					index = Integer.parseInt(value);
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("marker") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				marker = new Marker(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("order") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				String value = reader.get().getAttributeValue(null, "val");

				if (value != null && value.length() > 0)
				{
					order = Integer.parseInt(value);
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("smooth") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				String value = reader.get().getAttributeValue(null, "val");

				if (value != null && value.length() > 0)
				{
					// ChartsEnumUtil.parseBoolean turns the val text into the flag. An absent or
					// empty val keeps the previous value.
					smoothing = ChartsEnumUtil.parseBoolean(value);
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("spPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				chartShapeProperties = new ChartShapeProperties(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("trendline") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				// Trendlines, like data points, accumulate in document order, one list entry per
				// element.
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
			
			// Only an end tag named ser in the chart namespace stops the loop.
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				break;
			}

			reader.get().next();
		}
	}

	/**
	 * Each nested object and list entry is cloned, and optional parts that are null stay null in
	 * the copy.
	 */
	@Override
	public ScatterChartSerie clone()
	{
		ScatterChartSerie copy = new ScatterChartSerie();

		if (this.dataLabels != null)
		{
			copy.dataLabels = this.dataLabels.clone();
		}

		for (DataPoint item : this.dataPoints)
		{
			copy.dataPoints.add(item.clone());
		}

		if (this.firstErrorBars != null)
		{
			copy.firstErrorBars = this.firstErrorBars.clone();
		}

		if (this.secondErrorBars != null)
		{
			copy.secondErrorBars = this.secondErrorBars.clone();
		}

		copy.index = this.index;

		if (this.marker != null)
		{
			copy.marker = this.marker.clone();
		}

		copy.order = this.order;
		copy.smoothing = this.smoothing;
		copy.chartShapeProperties = this.chartShapeProperties.clone();

		for (Trendline trendline : trendlines)
		{
			copy.trendlines.add(trendline.clone());
		}

		if (this.seriesText != null)
		{
			copy.seriesText = this.seriesText.clone();
		}

		if (this.xValues != null)
		{
			copy.xValues = this.xValues.clone();
		}

		if (this.yValues != null)
		{
			copy.yValues = this.yValues.clone();
		}

		return copy;
	}

	@Override
	public String toString()
	{
		// Parts are appended in this fixed order: idx, order, tx, spPr, marker, dPt, dLbls,
		// trendlines, error bars, xVal, yVal, smooth. readXml accepts them in any order.
		String value = "<c:ser>";

		if (index >= 0)
		{
			value += "<c:idx val=\"" + index + "\" />";
		}

		if (order >= 0)
		{
			value += "<c:order val=\"" + order + "\" />";
		}

		if (seriesText != null)
		{
			value += seriesText.toString();
		}

		// The shape properties are rendered first and dropped when isEmptyShapeProperties reports
		// the text as empty, so an untouched default adds nothing.
		String shapePropertiesText = chartShapeProperties.toString();

		if (!ChartShapeProperties.isEmptyShapeProperties(shapePropertiesText))
		{
			value += shapePropertiesText;
		}

		if (marker != null)
		{
			value += marker.toString();
		}

		for (int i = 0; i < dataPoints.size(); i++)
		{
			value += dataPoints.get(i).toString();
		}

		if (dataLabels != null)
		{
			value += dataLabels.toString();
		}

		for (int i = 0; i < trendlines.size(); i++)
		{
			value += trendlines.get(i).toString();
		}

		// The first error bars are written before the second, in the same order readXml assigned
		// them.
		if (firstErrorBars != null)
		{
			value += firstErrorBars.toString();
		}

		if (secondErrorBars != null)
		{
			value += secondErrorBars.toString();
		}

		if (xValues != null)
		{
			value += xValues.toString();
		}

		if (yValues != null)
		{
			value += yValues.toString();
		}

		// smooth is always written, as 1 or 0.
		if (smoothing)
		{
			value += "<c:smooth val=\"1\" />";
		}
		else
		{
			value += "<c:smooth val=\"0\" />";
		}

		value += "</c:ser>";

		return value;
	}

	public DataLabels getDataLabels()
	{
		return dataLabels;
	}

	public void setDataLabels(DataLabels dataLabels)
	{
		this.dataLabels = dataLabels;
	}
	
	/**
	 * Returns the live list, so changes to it show up in clone and toString. getTrendlines does
	 * the same.
	 */
	public List<DataPoint> getDataPoints()
	{
		return dataPoints;
	}

	public ErrorBars getFirstErrorBars()
	{
		return firstErrorBars;
	}

	public void setFirstErrorBars(ErrorBars firstErrorBars)
	{
		this.firstErrorBars = firstErrorBars;
	}

	public ErrorBars getSecondErrorBars()
	{
		return secondErrorBars;
	}

	public void setSecondErrorBars(ErrorBars secondErrorBars)
	{
		this.secondErrorBars = secondErrorBars;
	}

	public int getIndex()
	{
		return index;
	}

	public void setIndex(int index)
	{
		this.index = index;
	}

	public Marker getMarker()
	{
		return marker;
	}

	public void setMarker(Marker marker)
	{
		this.marker = marker;
	}

	public int getOrder()
	{
		return order;
	}

	public void setOrder(int order)
	{
		this.order = order;
	}

	public boolean isSmoothing()
	{
		return smoothing;
	}

	public void setSmoothing(boolean smoothing)
	{
		this.smoothing = smoothing;
	}
	
	/**
	 * There is no setter, so callers change the returned object in place.
	 */
	public ChartShapeProperties getChartShapeProperties()
	{
		return chartShapeProperties;
	}
	
	public List<Trendline> getTrendlines()
	{
		return trendlines;
	}

	public SeriesText getSeriesText() {
		return seriesText;
	}

	public void setSeriesText(SeriesText seriesText) {
		this.seriesText = seriesText;
	}

	public XValues getXValues() {
		return xValues;
	}

	public void setXValues(XValues xValues) {
		this.xValues = xValues;
	}

	public YValues getYValues() {
		return yValues;
	}

	public void setYValues(YValues yValues) {
		this.yValues = yValues;
	}

}
