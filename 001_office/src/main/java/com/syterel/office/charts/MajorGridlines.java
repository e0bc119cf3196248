/*
 * Wraps the shape properties for one `<c:majorGridlines>` element. It reads them from the chart
 * XML stream, deep-copies them, and writes them back. `toString` always writes the open and close
 * tags, and adds `<c:spPr>` only when the helper judges the properties non-empty. A gridline
 * element with no formatting therefore round-trips as an empty
 * `<c:majorGridlines></c:majorGridlines>`.
 */
package com.syterel.office.charts;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class MajorGridlines 
{
	private ChartShapeProperties chartShapeProperties = new ChartShapeProperties();

	public MajorGridlines()
	{

	}

	MajorGridlines(InternalXMLStreamReader parser) throws XMLStreamException
	{
		parseXml(parser);
	}

	private void parseXml(InternalXMLStreamReader parser) throws XMLStreamException
	{
		while (true)
		{
			if (parser.get().isStartElement() && parser.get().getLocalName() != null && parser.get().getNamespaceURI() != null && parser.get().getLocalName().equals("spPr") && parser.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				chartShapeProperties = new ChartShapeProperties(parser);
			}

			// Stopping on the end tag without calling `next()` leaves the reader on
			// `</c:majorGridlines>` for the calling parser's own loop to step past.
			if (parser.get().isEndElement() && parser.get().getLocalName() != null && parser.get().getNamespaceURI() != null && parser.get().getLocalName().equals("majorGridlines") && parser.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				break;
			}

			parser.get().next();
		}
	}

	public MajorGridlines clone()
	{
		MajorGridlines copy = new MajorGridlines();
		// The field is never null, so it is cloned unconditionally, which gives the copy its own
		// shape properties.
		copy.chartShapeProperties = this.chartShapeProperties.clone();

		return copy;
	}

	public String toString()
	{
		String str = "<c:majorGridlines>";

		String shapePropertiesString = this.chartShapeProperties.toString();

		if (!ChartShapeProperties.isEmptyShapeProperties(shapePropertiesString))
		{
			str = str + shapePropertiesString; 
		}

		return str + "</c:majorGridlines>";
	}

	/**
	 * Specifies the shape formatting properties associated with the graphical properties for the major gridlines for the specified axis.
	 */
	public ChartShapeProperties getChartShapeProperties()
	{
		return chartShapeProperties;
	}
}
