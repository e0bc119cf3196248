/*
 * Reads one line-chart series from a chart XML stream, holds its parts, copies it, and writes it
 * back as a `<c:ser>` element. The package-private constructor hands the shared
 * `InternalXMLStreamReader` to `parseXml`. That method sends each recognized child start tag to
 * the matching child constructor, which reads from the same reader, or stores a `val` attribute
 * directly. Reading stops on `</c:ser>`. `clone` makes a deep copy of every child object.
 * `toString` writes the children back in one fixed order, however they appeared in the input.
 */
package com.syterel.office.charts;

import com.syterel.office.InternalXMLStreamReader;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

public class LineChartSerie 
{
	private CategoryAxis categoryAxis;
	private DataLabels dataLabels;
	/**
	 * This list is created here and never replaced, so `getDataPoints` hands out the live list,
	 * and callers add or remove points through it.
	 */
	private List<DataPoint> dataPoints = new ArrayList<DataPoint>();
	private ErrorBars errorBars;
	/**
	 * -1 means "not read or set"; `toString` leaves out `<c:idx>` while the value is below zero.
	 * `order` below follows the same rule.
	 */
	private int index = -1;
	private Marker marker;
	private int order = -1;
	private boolean smoothing;
	/**
	 * Starts as an empty object and has no setter, so `clone` and `toString` can call it without a
	 * null check; `parseXml` only ever replaces it with another instance.
	 */
	private ChartShapeProperties chartShapeProperties = new ChartShapeProperties();
	private List<Trendline> trendlines = new ArrayList<Trendline>();

	private SeriesText seriesText;
	private Values values;

	public LineChartSerie()
	{

	}

	/**
	 * The reader must already be on or before this series' content, because `parseXml` reads
	 * forward until it meets a `</c:ser>` end tag.
	 */
	LineChartSerie(InternalXMLStreamReader parser) throws XMLStreamException
	{
		parseXml(parser);
	}

	private void parseXml(InternalXMLStreamReader parser) throws XMLStreamException
	{
		// The loop examines the current event first and advances only at the bottom. The event the
		// caller left the reader on, or the end tag a child parser stopped on, is therefore
		// examined before `next()` is called.
		while (true)
		{
			// Each branch matches both the local name and the chart namespace. An element with the
			// same local name in another namespace matches no branch and is stepped over event by
			// event.
			if (parser.get().isStartElement() && parser.get().getLocalName() != null && parser.get().getNamespaceURI() != null && parser.get().getLocalName().equals("cat") && parser.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				categoryAxis = new CategoryAxis(parser);
			}
			else if (parser.get().isStartElement() && parser.get().getLocalName() != null && parser.get().getNamespaceURI() != null && parser.get().getLocalName().equals("dLbls") && parser.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				dataLabels = new DataLabels(parser);
			}
			else if (parser.get().isStartElement() && parser.get().getLocalName() != null && parser.get().getNamespaceURI() != null && parser.get().getLocalName().equals("dPt") && parser.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				// Repeated `dPt` elements accumulate in the list, whereas single-valued children
				// such as `dLbls` are overwritten, so the last occurrence wins.
				DataPoint dataPoint = new DataPoint(parser);
				dataPoints.add(dataPoint);
			}
			else if (parser.get().isStartElement() && parser.get().getLocalName() != null && parser.get().getNamespaceURI() != null && parser.get().getLocalName().equals("errBars") && parser.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				errorBars = new ErrorBars(parser);
			}
			else if (parser.get().isStartElement() && parser.get().getLocalName() != null && parser.get().getNamespaceURI() != null && parser.get().getLocalName().equals("idx") && parser.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				String val = parser.get().getAttributeValue(null, "val");

				// A missing or empty `val` leaves the field at its default, here -1.
				if (val != null && val.length() > 0)
				{
					// A non-numeric value makes `Integer.parseInt` throw `NumberFormatException`,
					// which ends the whole parse.
					index = Integer.parseInt(val);
				}
			}
			else if (parser.get().isStartElement() && parser.get().getLocalName() != null && parser.get().getNamespaceURI() != null && parser.get().getLocalName().equals("marker") && parser.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				marker = new Marker(parser);
			}
			else if (parser.get().isStartElement() && parser.get().getLocalName() != null && parser.get().getNamespaceURI() != null && parser.get().getLocalName().equals("order") && parser.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				String val = parser.get().getAttributeValue(null, "val");

				if (val != null && val.length() > 0)
				{
					order = Integer.parseInt(val);
				}
			}
			else if (parser.get().isStartElement() && parser.get().getLocalName() != null && parser.get().getNamespaceURI() != null && parser.get().getLocalName().equals("smooth") && parser.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				String val = parser.get().getAttributeValue(null, "val");

				if (val != null && val.length() > 0)
				{
					// When `<c:smooth>` is absent or its `val` is empty, `smoothing` stays
					// `false`. `toString` still writes it, as `val="0"`.
					smoothing = ChartsEnumUtil.parseBoolean(val);
				}
			}
			else if (parser.get().isStartElement() && parser.get().getLocalName() != null && parser.get().getNamespaceURI() != null && parser.get().getLocalName().equals("spPr") && parser.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				chartShapeProperties = new ChartShapeProperties(parser);
			}
			else if (parser.get().isStartElement() && parser.get().getLocalName() != null && parser.get().getNamespaceURI() != null && parser.get().getLocalName().equals("trendline") && parser.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				Trendline trendline = new Trendline(parser);
				trendlines.add(trendline);
			}
			else if (parser.get().isStartElement() && parser.get().getLocalName() != null && parser.get().getNamespaceURI() != null && parser.get().getLocalName().equals("tx") && parser.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				seriesText = new SeriesText(parser);
			}
			else if (parser.get().isStartElement() && parser.get().getLocalName() != null && parser.get().getNamespaceURI() != null && parser.get().getLocalName().equals("val") && parser.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				values = new Values(parser);
			}

			// This check runs even after a branch above has matched. The shown child parsers, such
			// as `Marker`, stop on their own end tag, which is not `ser`, so the loop goes on
			// normally.
			if (parser.get().isEndElement() && parser.get().getLocalName() != null && parser.get().getNamespaceURI() != null && parser.get().getLocalName().equals("ser") && parser.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				break;
			}

			// Runs for every event that is not `</c:ser>`, including text and unknown elements.
			// The reader therefore ends on the series' end tag, with nothing consumed past it.
			parser.get().next();
		}
	}

	/**
	 * Copies every object-valued child through its own `clone`, skipping those that are null, and
	 * copies each list element by element. The copy shares no mutable object with this series.
	 */
	public LineChartSerie clone()
	{
		LineChartSerie copy = new LineChartSerie();

		if (this.categoryAxis != null)
		{
			copy.categoryAxis = this.categoryAxis.clone();
		}

		if (this.dataLabels != null)
		{
			copy.dataLabels = this.dataLabels.clone();
		}

		for (DataPoint point : this.dataPoints)
		{
			copy.dataPoints.add(point.clone());
		}

		if (this.errorBars != null)
		{
			copy.errorBars = this.errorBars.clone();
		}

		copy.index = this.index;

		if (this.marker != null)
		{
			copy.marker = this.marker.clone();
		}

		copy.order = this.order;
		copy.smoothing = this.smoothing;
		// No null check here, because the field is always non-null: the default instance is only
		// ever swapped for a parsed one.
		copy.chartShapeProperties = this.chartShapeProperties.clone();

		for (Trendline trendline : this.trendlines)
		{
			copy.trendlines.add(trendline.clone());
		}

		if (this.seriesText != null)
		{
			copy.seriesText = this.seriesText.clone();
		}

		if (this.values != null)
		{
			copy.values = this.values.clone();
		}

		return copy;
	}

	/**
	 * Builds the XML by concatenating strings. The output order is idx, order, tx, spPr, marker,
	 * dPt, dLbls, trendline, errBars, cat, val, smooth, which matches the line-series element
	 * order of the chart schema.
	 */
	public String toString()
	{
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

		String shapePropertiesString = this.chartShapeProperties.toString();

		// Shape properties are left out whenever the helper judges their serialized form empty, so
		// a series without formatting writes no `<c:spPr>`.
		if (!ChartShapeProperties.isEmptyShapeProperties(shapePropertiesString))
		{
			str = str + shapePropertiesString; 
		}

		if (marker != null)
		{
			str += marker.toString();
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

		if (categoryAxis != null)
		{
			str += categoryAxis.toString();
		}

		if (values != null)
		{
			str += values.toString();
		}

		// `<c:smooth>` is always emitted, so a parsed series that had no smooth element gains
		// `val="0"` on output.
		if (smoothing)
		{
			str += "<c:smooth val=\"1\" />";
		}
		else
		{
			str += "<c:smooth val=\"0\" />";
		}

		return str + "</c:ser>";
	}

	/**
	 * Specifies the reference for the categories for the series.
	 * 
	 * @return CategoryAxis
	 */
	public CategoryAxis getCategoryAxis()
	{
		return categoryAxis;
	}

	public void setCategoryAxis(CategoryAxis value)
	{
		categoryAxis = value;
	}

	/**
	 * Specifies the data labels for a series.
	 */
	public DataLabels getDataLabels()
	{
		return dataLabels;
	}

	public void setDataLabels(DataLabels dataLabels)
	{
		this.dataLabels = dataLabels;
	}

	/**
	 * Specifies a set of data points which have properties that differ from the other data points.
	 */
	public List<DataPoint> getDataPoints()
	{
		return dataPoints;
	}

	/**
	 * Specifies the error bars displayed along with this series in the parent chart.
	 */
	public ErrorBars getErrorBars()
	{
		return errorBars;
	}

	public void setErrorBars(ErrorBars value)
	{
		errorBars = value;
	}

	/**
	 * Specifies the zero-based index of the data series.
	 */
	public int getIndex()
	{
		return index;
	}

	public void setIndex(int value)
	{
		index = value;
	}

	/**
	 * Specifies the visual markers for this line series.
	 */
	public Marker getMarker()
	{
		return marker;
	}

	public void setMarker(Marker value)
	{
		marker = value;
	}

	/**
	 * Specifies the order that a specific series is plotted in this chart.
	 */
	public int getOrder()
	{
		return order;
	}

	public void setOrder(int value)
	{
		order = value;
	}

	/**
	 * Specifies whether to perform a smoothing operation on the points in the line series of a line chart in order to make them appear smoothed.
	 */
	public boolean isSmoothing()
	{
		return smoothing;
	}

	public void setSmoothing(boolean value)
	{
		smoothing = value;
	}

	/**
	 * Specifies the shape properties for this data series in the parent chart.
	 */
	public ChartShapeProperties getChartShapeProperties()
	{
		return chartShapeProperties;
	}

	/** Specifies the set of trendlines that have been added to the parent chart series.
	 */
	public List<Trendline> getTrendlines()
	{
		// Returns the internal list itself, so edits through it change this series and what
		// `toString` writes.
		return trendlines;
	}

	/**
	 * Specifies the text label associated with this data series in the parent chart.
	 */
	public SeriesText getSeriesText()
	{
		return seriesText;
	}

	public void setSeriesText(SeriesText value)
	{
		seriesText = value;
	}

	/**
	 * Specifies the data values for this data series.
	 */
	public Values getValues()
	{
		return values;
	}

	public void setValues(Values value)
	{
		values = value;
	}
}
