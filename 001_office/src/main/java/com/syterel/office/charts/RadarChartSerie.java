/*
 * Holds one radar chart series, read from and written back as a c:ser element. This covers its
 * index, order, name text, shape properties, marker, per-point entries, data labels, categories
 * and values. parseXml walks the shared reader and hands each recognised child to its own type's
 * constructor until the closing ser tag; RadarChart calls this constructor when it meets a ser
 * start tag. Missing children stay null and missing ints stay -1, and toString and clone skip or
 * copy fields to match.
 */
package com.syterel.office.charts;

import com.syterel.office.InternalXMLStreamReader;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

/**
 * Represents a radar chart series.
 */
public class RadarChartSerie
{
	private CategoryAxis categoryAxis;
	private DataLabels dataLabels;
	private List<DataPoint> dataPoints = new ArrayList<DataPoint>();
	/**
	 * -1 marks unset for both index and order, and toString writes each one only when it is 0 or
	 * more.
	 */
	private int index = -1;
	private Marker marker;
	private int order = -1;
	/**
	 * Starts as an empty instance rather than null, so clone and toString call it without a null
	 * check; parsing an spPr element replaces it.
	 */
	private ChartShapeProperties chartShapeProperties = new ChartShapeProperties();
	private SeriesText seriesText;
	private Values values;

	public RadarChartSerie()
	{

	}

	RadarChartSerie(InternalXMLStreamReader parser) throws XMLStreamException
	{
		parseXml(parser);
	}

	/**
	 * Matching uses the local name and the chart namespace only, not nesting depth, so any c:idx,
	 * c:order or c:val start tag this loop itself steps onto is taken as this series' own.
	 * Single-valued children overwrite on repeat, while dPt children are appended in order.
	 */
	private void parseXml(InternalXMLStreamReader parser) throws XMLStreamException
	{
		while (true)
		{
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
				DataPoint dataPoint = new DataPoint(parser);
				dataPoints.add(dataPoint);
			}
			else if (parser.get().isStartElement() && parser.get().getLocalName() != null && parser.get().getNamespaceURI() != null && parser.get().getLocalName().equals("idx") && parser.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				// A missing or empty val keeps -1; non-numeric text makes Integer.parseInt throw
				// NumberFormatException.
				String val = parser.get().getAttributeValue(null, "val");

				if (val != null && val.length() > 0)
				{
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
			else if (parser.get().isStartElement() && parser.get().getLocalName() != null && parser.get().getNamespaceURI() != null && parser.get().getLocalName().equals("spPr") && parser.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				chartShapeProperties = new ChartShapeProperties(parser);
			}
			else if (parser.get().isStartElement() && parser.get().getLocalName() != null && parser.get().getNamespaceURI() != null && parser.get().getLocalName().equals("tx") && parser.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				seriesText = new SeriesText(parser);
			}
			else if (parser.get().isStartElement() && parser.get().getLocalName() != null && parser.get().getNamespaceURI() != null && parser.get().getLocalName().equals("val") && parser.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				values = new Values(parser);
			}

			// Stops on the closing ser tag without advancing, leaving the reader there;
			// RadarChart's loop then checks for its own end tag and advances.
			if (parser.get().isEndElement() && parser.get().getLocalName() != null && parser.get().getNamespaceURI() != null && parser.get().getLocalName().equals("ser") && parser.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				break;
			}

			parser.get().next();
		}
	}

	@Override
	public RadarChartSerie clone()
	{
		// Nullable children are cloned only when present; chartShapeProperties is cloned without a
		// check because it starts non-null and parsing only ever replaces it with a new object.
		RadarChartSerie copy = new RadarChartSerie();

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

		copy.index = this.index;

		if (this.marker != null)
		{
			copy.marker = this.marker.clone();
		}

		copy.order = this.order;
		copy.chartShapeProperties = this.chartShapeProperties.clone();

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
	 * Writes children in the order idx, order, tx, spPr, marker, dPt, dLbls, cat, val, independent
	 * of the order they were read in.
	 */
	@Override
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

		// The shape properties are rendered first and the resulting string is tested, so spPr
		// output that ChartShapeProperties.isEmptyShapeProperties judges empty is left out.
		String shapePropertiesString = this.chartShapeProperties.toString();

		if (!ChartShapeProperties.isEmptyShapeProperties(shapePropertiesString))
		{
			str += shapePropertiesString;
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

		if (categoryAxis != null)
		{
			str += categoryAxis.toString();
		}

		if (values != null)
		{
			str += values.toString();
		}

		return str + "</c:ser>";
	}

	public CategoryAxis getCategoryAxis()
	{
		return categoryAxis;
	}

	public void setCategoryAxis(CategoryAxis categoryAxis)
	{
		this.categoryAxis = categoryAxis;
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
	 * Returns the live list of data point entries, which callers edit in place.
	 */
	public List<DataPoint> getDataPoints()
	{
		return dataPoints;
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

	/**
	 * There is no setter, so callers change the shape properties through the returned object.
	 */
	public ChartShapeProperties getChartShapeProperties()
	{
		return chartShapeProperties;
	}

	public SeriesText getSeriesText()
	{
		return seriesText;
	}

	public void setSeriesText(SeriesText seriesText)
	{
		this.seriesText = seriesText;
	}

	public Values getValues()
	{
		return values;
	}

	public void setValues(Values values)
	{
		this.values = values;
	}
}
