/*
 * Reads and writes the c:serLines element, whose only child is a shape properties object. The
 * reader constructor stores spPr until the closing serLines; clone copies it deeply; toString
 * wraps it and leaves it out when empty.
 */
package com.syterel.office.charts;

public class SeriesLines
{
	/**
	 * Never null: it is initialised here and only replaced by a newly built instance while
	 * reading.
	 */
	private ChartShapeProperties chartShapeProperties = new ChartShapeProperties();
		
	public SeriesLines()
	{
		
	}
	
	SeriesLines(com.syterel.office.InternalXMLStreamReader reader) throws javax.xml.stream.XMLStreamException 
	{		
		readElements(reader);
	}
	
	private void readElements(com.syterel.office.InternalXMLStreamReader reader) throws javax.xml.stream.XMLStreamException 
	{		
		final String elementName = "serLines";

		while (true)
		{
			// Only spPr in the chart namespace is kept; any other child is passed over by next().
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
	public SeriesLines clone()
	{
		SeriesLines copy = new SeriesLines();

		copy.chartShapeProperties = chartShapeProperties.clone();

		return copy;
	}

	@Override
	public String toString()
	{
		String tmp = "<c:serLines>";

		String shapePropertiesXml;

		// Serialised once and appended only if ChartShapeProperties.isEmptyShapeProperties does
		// not call it empty, so a line with no styling becomes just an empty serLines pair.
		if(!ChartShapeProperties.isEmptyShapeProperties(shapePropertiesXml = chartShapeProperties.toString()))
		{
			tmp += shapePropertiesXml;
		}

		tmp += "</c:serLines>";

		return tmp;
	}
	
	public ChartShapeProperties getChartShapeProperties()
	{
		return chartShapeProperties;
	}
}
