/*
 * Holds the shape properties of a chart's c:upBars element: it reads the spPr child from an XML
 * stream and writes the element back, leaving out shape properties that render as empty.
 */
package com.syterel.office.charts;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class UpBars
{
	private ChartShapeProperties chartShapeProperties = new ChartShapeProperties();

	public UpBars()
	{

	}

	/**
	 * Scans from the current event to the upBars end tag in the chart namespace and stops on that
	 * tag without stepping past it.
	 */
	UpBars(InternalXMLStreamReader reader) throws XMLStreamException
	{
		readElements(reader);
	}

	private void readElements(InternalXMLStreamReader reader) throws XMLStreamException
	{
		final String elementName = "upBars";

		while (true)
		{
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("spPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				chartShapeProperties = new ChartShapeProperties(reader);
			}

			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				break;
			}

			reader.get().next();
		}
	}

	@Override
	public UpBars clone()
	{
		UpBars copy = new UpBars();
		copy.chartShapeProperties = chartShapeProperties.clone();

		return copy;
	}

	@Override
	public String toString()
	{
		String tmp = "<c:upBars>";
		String shapePropertiesXml;

		// The assignment inside the test keeps the rendered XML so it is built only once; a
		// default UpBars therefore writes just <c:upBars></c:upBars>.
		if (!ChartShapeProperties.isEmptyShapeProperties(shapePropertiesXml = chartShapeProperties.toString()))
		{
			tmp += shapePropertiesXml;
		}

		tmp += "</c:upBars>";

		return tmp;
	}

	public ChartShapeProperties getChartShapeProperties()
	{
		return chartShapeProperties;
	}
}
