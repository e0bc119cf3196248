/*
 * Models one surface-chart series. parse fills index, order, shape properties, series text,
 * category data and values until the closing ser event, and toString writes them back as c:ser in
 * a fixed order. Optional parts stay null when absent and are skipped by clone and toString. Shape
 * properties always exist, starting as a default that toString drops when its output counts as
 * empty.
 */
package com.syterel.office.charts;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class SurfaceChartSerie
{
	private CategoryAxis categoryAxis;
	/**
	 * -1 marks index and order as unset. toString writes idx and order only when they are zero or
	 * greater.
	 */
	private int index = -1;
	private int order = -1;
	/**
	 * Starts as a new instance and is only ever replaced by a newly constructed one, so it is
	 * never null. clone and toString rely on this.
	 */
	private ChartShapeProperties chartShapeProperties = new ChartShapeProperties();
	private SeriesText seriesText;
	private Values values;
	
	public SurfaceChartSerie()
	{
		
	}
	
	/**
	 * Returns with the reader on the closing ser event. SurfaceChart.parse advances past that
	 * event itself.
	 */
	SurfaceChartSerie(InternalXMLStreamReader reader) throws XMLStreamException
	{
		parse(reader);
	}
	
	private void parse(InternalXMLStreamReader reader) throws XMLStreamException 
	{
		String elementName = "ser";
		
		while (true)  
		{
			// Repeated children overwrite earlier ones, so with two cat elements the later wins.
			// The val element matched below is the values child, separate from the val attribute
			// read for idx and order.
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("cat") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) 
			{
				categoryAxis = new CategoryAxis(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("idx") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) 
			{
				String value;
				// Integer.parseInt throws NumberFormatException on non-numeric text. A missing or
				// empty val leaves index at -1.
				if((value = reader.get().getAttributeValue(null, "val")) != null && value.length() > 0)
				{
					index = Integer.parseInt(value);
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("order") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) 
			{
				String value;
				if((value = reader.get().getAttributeValue(null, "val")) != null && value.length() > 0)
				{
					order = Integer.parseInt(value);
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("spPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) 
			{
				chartShapeProperties = new ChartShapeProperties(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("tx") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) 
			{
				seriesText = new SeriesText(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("val") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) 
			{
				values = new Values(reader);
			}
	
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) 
			{
				break;
			}
	
			reader.get().next();
		}
	}
	
	@Override
	public SurfaceChartSerie clone() 
	{
		// Optional parts are cloned only when present, otherwise the copy's field stays null.
		// index and order are copied by value.
		SurfaceChartSerie copy = new SurfaceChartSerie();
		
		if(categoryAxis != null)
		{
			copy.categoryAxis = categoryAxis.clone();
		}
		
		copy.index = index;
		copy.order = order;
		copy.chartShapeProperties = chartShapeProperties.clone();
		
		if(seriesText != null)
		{
			copy.seriesText = seriesText.clone();
		}
		
		if(values != null)
		{
			copy.values = values.clone();
		}

		return copy;
	}
	
	@Override
	public String toString() 
	{
		StringBuilder builder = new StringBuilder();
		
		// Children are written as idx, order, tx, spPr, cat, val, whatever order they were read
		// in.
		builder.append("<c:ser>");
		
		if(index >= 0)
		{
			builder.append("<c:idx val=\"").append(index).append("\" />");
		}
		
		if(order >= 0)
		{
			builder.append("<c:order val=\"").append(order).append("\" />");
		}
		
		if(seriesText != null)
		{
			builder.append(seriesText.toString());
		}
		
		// Serializes first and then tests the string, so an unchanged default contributes nothing.
		String xml = chartShapeProperties.toString();
		if(!ChartShapeProperties.isEmptyShapeProperties(xml))
		{
			builder.append(xml);
		}
		
		if(categoryAxis != null)
		{
			builder.append(categoryAxis.toString());
		}
		
		if(values != null)
		{
			builder.append(values.toString());
		}
		
		builder.append("</c:ser>");
		
		return builder.toString();
	}
	
	public CategoryAxis getCategoryAxis() 
	{
		return categoryAxis;
	}

	public void setCategoryAxis(CategoryAxis categoryAxis) 
	{
		this.categoryAxis = categoryAxis;
	}

	public int getIndex() 
	{
		return index;
	}

	public void setIndex(int index) 
	{
		this.index = index;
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
	 * There is no setter, so callers edit the returned object in place.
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
