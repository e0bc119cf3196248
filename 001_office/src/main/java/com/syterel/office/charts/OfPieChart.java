/*
 * Holds the settings and series of a pie-of-pie or bar-of-pie chart, read from and written back as
 * a c:ofPieChart element. The package-private constructor hands the shared stream reader to
 * parseElement. That method walks events until the closing ofPieChart tag and passes each
 * recognised child to its own type's constructor, which reads from the same reader. Unset scalars
 * hold sentinel values (-1, NONE, or the lowest int as a double), and toString checks these to
 * decide which elements to leave out. clone makes a deep copy by cloning every series, data label,
 * second-pie point and series-line object.
 */
package com.syterel.office.charts;

import com.syterel.office.InternalXMLStreamReader;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

/**
 * Represents a pie of pie or bar of pie chart.
 */
public class OfPieChart extends Chart
{
	/**
	 * NONE means no ofPieType was read or set, and toString then writes no ofPieType element.
	 */
	private OfPieType type = OfPieType.NONE;
	private boolean varyColors;
	/**
	 * Series are kept in the order they were parsed or added, and toString writes them in that
	 * order.
	 */
	private List<PieChartSerie> series = new ArrayList<PieChartSerie>();
	private DataLabels dataLabels;
	/**
	 * -1 marks unset; toString writes gapWidth only when the value is 0 or more, so a negative
	 * value passed to setGapWidth is dropped on output.
	 */
	private int gapWidth = -1;
	private SplitType splitType = SplitType.NONE;
	/**
	 * The lowest int value, held as a double, marks unset; toString writes splitPos only for
	 * values above it, so a parsed val of 2.5 is written back as 2.5.
	 */
	private double splitPosition = -2147483648.0;
	/**
	 * Filled only from secondPiePt children inside custSplit; when this list is empty, toString
	 * writes no custSplit element at all.
	 */
	private List<SecondPiePoint> secondPiePoints = new ArrayList<SecondPiePoint>();
	/**
	 * -1 marks unset, and toString writes secondPieSize only when the value is 0 or more.
	 */
	private int secondPieSize = -1;
	private List<SeriesLines> seriesLines = new ArrayList<SeriesLines>();

	public OfPieChart()
	{

	}

	/**
	 * Expects the reader to be positioned at the ofPieChart element; parsing consumes events up to
	 * its closing tag.
	 */
	OfPieChart(InternalXMLStreamReader xmlStreamReader) throws XMLStreamException
	{
		parseElement(xmlStreamReader);
	}

	/**
	 * Matches start elements by local name and the chart namespace only, so the input order of
	 * children does not matter. A repeated single-valued element such as gapWidth overwrites the
	 * earlier value, while repeated ser or serLines elements are appended.
	 */
	private void parseElement(InternalXMLStreamReader xmlStreamReader) throws XMLStreamException
	{
		String endElementName = "ofPieChart";

		while(true)
		{
			// custSplit gets its own inner loop so that its secondPiePt children are gathered into
			// secondPiePoints; the inner loop stops on the closing custSplit, and the outer loop
			// then advances past it.
			if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("custSplit") && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) 
			{
				while(true)
				{
					if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("secondPiePt") && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
					{
						SecondPiePoint secondPiePoint = new SecondPiePoint(xmlStreamReader);
						secondPiePoints.add(secondPiePoint);
					}

					if (xmlStreamReader.get().isEndElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("custSplit") && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
					{
						break;
					}

					// Without this advance the inner loop would test the same event again on every
					// pass.
					xmlStreamReader.get().next();
				}
			}
			else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("dLbls") && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) 
			{
				dataLabels = new DataLabels(xmlStreamReader);
			}
			else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("gapWidth") && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) 
			{
				// A missing or empty val keeps the -1 default; non-numeric text makes
				// Integer.parseInt throw NumberFormatException, which escapes this method.
				String attributeValue = xmlStreamReader.get().getAttributeValue(null, "val");

				if(attributeValue != null && attributeValue.length() > 0)
				{
					gapWidth = Integer.parseInt(attributeValue);
				}
			}
			else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("ofPieType") && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) 
			{
				String attributeValue = xmlStreamReader.get().getAttributeValue(null, "val");

				if(attributeValue != null && attributeValue.length() > 0)
				{
					// The text is converted to the enum by ChartsEnumUtil; an absent or empty val
					// keeps NONE.
					type = ChartsEnumUtil.parseOfPieType(attributeValue);
				}
			}
			else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("secondPieSize") && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) 
			{
				String attributeValue = xmlStreamReader.get().getAttributeValue(null, "val");

				if(attributeValue != null && attributeValue.length() > 0)
				{
					secondPieSize = Integer.parseInt(attributeValue);
				}
			}
			else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("ser") && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) 
			{
				PieChartSerie serie = new PieChartSerie(xmlStreamReader);
				series.add(serie);
			}
			else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("serLines") && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) 
			{
				SeriesLines seriesLinesItem = new SeriesLines(xmlStreamReader);
				seriesLines.add(seriesLinesItem);
			}
			else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("splitPos") && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) 
			{
				String attributeValue = xmlStreamReader.get().getAttributeValue(null, "val");

				if(attributeValue != null && attributeValue.length() > 0)
				{
					splitPosition = Double.parseDouble(attributeValue);
				}
			}
			else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("splitType") && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) 
			{
				String attributeValue = xmlStreamReader.get().getAttributeValue(null, "val");

				if(attributeValue != null && attributeValue.length() > 0)
				{
					splitType = ChartsEnumUtil.parseSplitType(attributeValue);
				}
			}
			else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("varyColors") && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) 
			{
				String attributeValue = xmlStreamReader.get().getAttributeValue(null, "val");

				if(attributeValue != null && attributeValue.length() > 0)
				{
					varyColors = ChartsEnumUtil.parseBoolean(attributeValue);
				}
			}

			// Checked after the dispatch so the closing tag is also seen on a pass where a child
			// constructor ran; the break happens without advancing, so the reader is left on the
			// closing ofPieChart event for the caller.
			if (xmlStreamReader.get().isEndElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals(endElementName) && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) 
			{
				break;
			}

			xmlStreamReader.get().next();
		}
	}

	/**
	 * Enums, numbers and the boolean are copied directly, and each nested object is copied through
	 * its own clone(), so editing the copy's series or labels leaves this chart unchanged.
	 */
	@Override
	public OfPieChart clone()
	{
		OfPieChart copy = new OfPieChart();
		copy.type = this.type;
		copy.varyColors = this.varyColors;

		for(PieChartSerie item : series)
		{
			copy.series.add(item.clone());
		}

		// dataLabels is optional and stays null in the copy when it is absent here.
		if(dataLabels != null)
		{
			copy.dataLabels = this.dataLabels.clone();
		}

		copy.gapWidth = this.gapWidth;
		copy.splitType = this.splitType;
		copy.splitPosition = this.splitPosition;

		for(SecondPiePoint item : secondPiePoints)
		{
			copy.secondPiePoints.add(item.clone());
		}

		copy.secondPieSize = this.secondPieSize;

		for(SeriesLines item : seriesLines)
		{
			copy.seriesLines.add(item.clone());
		}

		return copy;
	}

	/**
	 * Builds the XML by string concatenation in a fixed child order: ofPieType, varyColors, ser,
	 * dLbls, gapWidth, splitType, splitPos, custSplit, secondPieSize, serLines. This order is the
	 * same whatever order the elements were parsed in.
	 */
	@Override
	public String toString()
	{
		String str = "<c:ofPieChart>";

		if(type != OfPieType.NONE)
		{
			str += "<c:ofPieType val=\"" + ChartsEnumUtil.formatOfPieType(type) + "\" />";
		}

		// varyColors is always written, so a chart parsed without this element, or with it false,
		// is written out with val 0.
		if(varyColors)
		{
			str += "<c:varyColors val=\"1\" />";
		}
		else
		{
			str += "<c:varyColors val=\"0\" />";
		}

		for(int i = 0; i < series.size(); i++)
		{
			str += series.get(i).toString();
		}

		if(dataLabels != null)
		{
			str += dataLabels.toString();
		}

		if(gapWidth >= 0)
		{
			str += "<c:gapWidth val=\"" + gapWidth + "\" />";
		}

		if(splitType != SplitType.NONE)
		{
			str += "<c:splitType val=\"" + ChartsEnumUtil.formatSplitType(splitType) + "\" />";
		}

		// A strict comparison against the sentinel, so only values that were parsed or set are
		// written; Double.toString renders a value of 3 as 3.0.
		if(splitPosition > -2147483648.0)
		{
			str += "<c:splitPos val=\"" + Double.toString(splitPosition) + "\" />";
		}

		if(secondPiePoints.size() > 0)
		{
			str += "<c:custSplit>";

			for(int i = 0; i < secondPiePoints.size(); i++)
			{
				str += secondPiePoints.get(i).toString();
			}

			str += "</c:custSplit>";
		}

		if(secondPieSize >= 0)
		{
			str += "<c:secondPieSize val=\"" + secondPieSize + "\" />";
		}

		for(int i = 0; i < seriesLines.size(); i++)
		{
			str += seriesLines.get(i).toString();
		}

		str += "</c:ofPieChart>";

		return str;
	}

	public OfPieType getType()
	{
		return type;
	}

	public void setType(OfPieType type)
	{
		this.type = type;
	}

	public boolean hasVaryColors()
	{
		return varyColors;
	}

	public void setVaryColors(boolean varyColors)
	{
		this.varyColors = varyColors;
	}

	/**
	 * Returns the live list, not a copy, so callers add or remove series here and toString
	 * reflects the change.
	 */
	public List<PieChartSerie> getSeries()
	{
		return series;
	}

	public DataLabels getDataLabels()
	{
		return dataLabels;
	}

	public void setDataLabels(DataLabels dataLabels)
	{
		this.dataLabels = dataLabels;
	}

	public int getGapWidth()
	{
		return gapWidth;
	}

	public void setGapWidth(int gapWidth)
	{
		this.gapWidth = gapWidth;
	}

	/**
	 * Also the live list; serLines entries added here are written after secondPieSize.
	 */
	public List<SeriesLines> getSeriesLines()
	{
		return seriesLines;
	}
}
