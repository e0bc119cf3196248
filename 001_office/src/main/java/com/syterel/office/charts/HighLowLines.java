/*
 * Holds the shape properties of a chart's high-low lines element, read from a chart XML stream and
 * written back as c:hiLowLines text. The reader constructor walks events until the closing
 * hiLowLines tag and hands any chart-namespace spPr start to ChartShapeProperties. toString leaves
 * spPr out when ChartShapeProperties judges its text empty, and clone copies the properties
 * through their own clone.
 */
package com.syterel.office.charts;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class HighLowLines
{
	private ChartShapeProperties chartShapeProperties = new ChartShapeProperties();

	public HighLowLines()
	{

	}

	HighLowLines(InternalXMLStreamReader reader) throws XMLStreamException
	{
		readElements(reader);
	}

	private void readElements(InternalXMLStreamReader reader) throws XMLStreamException
	{
		final String elementName = "hiLowLines";

		while (true)
		{
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("spPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				chartShapeProperties = new ChartShapeProperties(reader);
			}

			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				// Stops on the closing tag without advancing, so a parent loop such as LineChart's
				// moves past it with its own next().
				break;
			}

			reader.get().next();
		}
	}

	@Override
	public HighLowLines clone()
	{
		HighLowLines copy = new HighLowLines();
		copy.chartShapeProperties = chartShapeProperties.clone();

		return copy;
	}

	@Override
	public String toString()
	{
		String tmp = "<c:hiLowLines>";
		String shapePropertiesXml;

		if (!ChartShapeProperties.isEmptyShapeProperties(shapePropertiesXml = chartShapeProperties.toString()))
		{
			tmp += shapePropertiesXml;
		}

		tmp += "</c:hiLowLines>";

		return tmp;
	}

	/**
	 * Returns the live instance, so edits made through it show up in later toString and clone
	 * calls.
	 */
	public ChartShapeProperties getChartShapeProperties()
	{
		return chartShapeProperties;
	}
}
