package com.syterel.office.charts;

import com.syterel.office.InternalXMLStreamReader;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

/**
 * Represents a bubble chart.
 */
public class BubbleChart extends Chart
{
	private long firstAxisID = -1;
	private long secondAxisID = -1;
	private boolean bubble3D;
	private int scale = -1;
	private DataLabels dataLabels;
	private List<BubbleChartSerie> series = new ArrayList<BubbleChartSerie>();	
	private boolean showNegativeBubbles;
	private SizeRepresents sizeRepresents = SizeRepresents.NONE;	
	private boolean varyColors;
	
	/**
	 * The class constructor.
	 */
	public BubbleChart() 
	{
		
	}
	
	BubbleChart(InternalXMLStreamReader reader) throws XMLStreamException
	{
		parse(reader);
	}
	
	private void parse(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String endTagName = "bubbleChart";
		
		while(true)
		{
			if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("axId") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				String attributeValue = reader.get().getAttributeValue(null, "val");
				
				if(attributeValue != null && attributeValue.length() > 0)
				{
					if(firstAxisID == -1)
					{
						firstAxisID = Long.parseLong(attributeValue);
					}
					else if(secondAxisID == -1)
					{
						secondAxisID = Long.parseLong(attributeValue);
					}
				}
			}
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("bubble3D") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				String attributeValue = reader.get().getAttributeValue(null, "val");
				
				if(attributeValue != null && attributeValue.length() > 0)
				{
					bubble3D = ChartsEnumUtil.parseBoolean(attributeValue);
				}		
			}
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("bubbleScale") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				String attributeValue = reader.get().getAttributeValue(null, "val");
				
				if(attributeValue != null && attributeValue.length() > 0)
				{
					scale = Integer.parseInt(attributeValue);
				}
			}
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("dLbls") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				dataLabels = new DataLabels(reader);
			}
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("ser") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				BubbleChartSerie bubbleSerie = new BubbleChartSerie(reader);
				series.add(bubbleSerie);
			}
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("showNegBubbles") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				String attributeValue = reader.get().getAttributeValue(null, "val");
				
				if(attributeValue != null && attributeValue.length() > 0)
				{
					showNegativeBubbles = ChartsEnumUtil.parseBoolean(attributeValue);
				}
			}
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("sizeRepresents") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				String attributeValue = reader.get().getAttributeValue(null, "val");
				
				if(attributeValue != null && attributeValue.length() > 0)
				{
					sizeRepresents = ChartsEnumUtil.parseSizeRepresents(attributeValue);
				}
			}
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("varyColors") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				String attributeValue = reader.get().getAttributeValue(null, "val");
				
				if(attributeValue != null && attributeValue.length() > 0)
				{
					varyColors = ChartsEnumUtil.parseBoolean(attributeValue);
				}
			}
						
			if(reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(endTagName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				break;
			}
			
			reader.get().next();
		}
	}
	
	@Override
	public BubbleChart clone()
	{
		BubbleChart chart = new BubbleChart();
		chart.firstAxisID = this.firstAxisID;
		chart.secondAxisID = this.secondAxisID;
		chart.bubble3D = this.bubble3D;
		chart.scale = this.scale;
		
		if(this.dataLabels != null)
		{
			chart.dataLabels = this.dataLabels.clone();
		}

		for(BubbleChartSerie bubbleSerie : this.series)
		{
			chart.series.add(bubbleSerie.clone());
		}

		chart.showNegativeBubbles = this.showNegativeBubbles;
		chart.sizeRepresents = this.sizeRepresents;
		chart.varyColors = this.varyColors;

		return chart;
	}

	@Override
	public String toString()
	{
		StringBuilder builder = new StringBuilder();
		
		builder.append("<c:bubbleChart>");
		
		if(varyColors)
		{
			builder.append("<c:varyColors val=\"1\" />");
		}
		else
		{
			builder.append("<c:varyColors val=\"0\" />");
		}
		
		for(int i = 0; i < series.size(); i++)
		{
			builder.append(series.get(i).toString());
		}

		if(dataLabels != null)
		{
			builder.append(dataLabels.toString());
		}

		if(bubble3D)
		{
			builder.append("<c:bubble3D val=\"1\" />");
		}

		if(scale >= 0 && scale < 301)
		{
			builder.append("<c:bubbleScale val=\"");
			builder.append(scale);
			builder.append("\" />");
		}

		if(showNegativeBubbles)
		{
			builder.append("<c:showNegBubbles val=\"1\" />");
		}

		if(sizeRepresents != SizeRepresents.NONE)
		{
			builder.append("<c:sizeRepresents val=\"");
			builder.append(ChartsEnumUtil.formatSizeRepresents(sizeRepresents));
			builder.append("\" />");
		}

		if(firstAxisID > -1)
		{
			builder.append("<c:axId val=\"");
			builder.append(firstAxisID);
			builder.append("\" />");
		}
		
		if(secondAxisID > -1)
		{
			builder.append("<c:axId val=\"");
			builder.append(secondAxisID);
			builder.append("\" />");
		}
		
		builder.append("</c:bubbleChart>");
		
		return builder.toString();
	}
	
	/**
	 * Gets the first axis id.
	 *
	 * @return the first axis id
	 */
	public long getFirstAxisID() 
	{
		return firstAxisID;
	}

	/**
	 * Sets the first axis id.
	 *
	 * @param firstAxisID the first axis id
	 */
	public void setFirstAxisID(long firstAxisID)
	{
		this.firstAxisID = firstAxisID;
	}
	
	/**
	 * Gets the second axis id.
	 *
	 * @return the second axis id
	 */
	public long getSecondAxisID() 
	{
		return secondAxisID;
	}

	/**
	 * Sets the second axis id.
	 *
	 * @param secondAxisID the second axis id
	 */
	public void setSecondAxisID(long secondAxisID)
	{
		this.secondAxisID = secondAxisID;
	}
	
	/**
	 * Indicates that a bubble chart drawn in 3D.
	 *
	 * @return a bubble chart drawn in 3D
	 */
	public boolean isBubble3D() 
	{
		return bubble3D;
	}

	/**
	 * Indicates that a bubble chart drawn in 3D.
	 *
	 * @param bubble3D a bubble chart drawn in 3D
	 */
	public void setBubble3D(boolean bubble3D)
	{
		this.bubble3D = bubble3D;
	}
	
	/**
	 * Gets the scale of the bubbles
	 *
	 * @return the scale of the bubbles
	 */
	public int getScale() 
	{
		return scale;
	}

	/**
	 * Sets the scale of the bubbles
	 *
	 * @param scale the scale of the bubbles
	 */
	public void setScale(int scale)
	{
		this.scale = scale;
	}
	
	/**
	 * Gets the data labels for the bubble chart.
	 *
	 * @return the data labels
	 */
	public DataLabels getDataLabels() 
	{
		return dataLabels;
	}

	/**
	 * Sets the data labels for the bubble chart.
	 *
	 * @param dataLabels the data labels
	 */
	public void setDataLabels(DataLabels dataLabels)
	{
		this.dataLabels = dataLabels;
	}

	/**
	 * Gets the list of bubble data series.
	 *
	 * @return the list of bubble data series
	 */
	public List<BubbleChartSerie> getSeries() 
	{
		return series;
	}
		
	/**
	 * Indicates that negative bubbles should be shown in the bubble chart.
	 *
	 * @return true if negative bubbles should be shown in the bubble chart; otherwise, false
	 */
	public boolean isShowNegativeBubbles() 
	{
		return showNegativeBubbles;
	}

	/**
	 * Indicates that negative bubbles should be shown in the bubble chart.
	 *
	 * @param showNegativeBubbles true if negative bubbles should be shown in the bubble chart; otherwise, false
	 */
	public void setShowNegativeBubbles(boolean showNegativeBubbles)
	{		
		this.showNegativeBubbles = showNegativeBubbles;
	}
	
	/**
	 * Gets the information that the bubble sizes represent.
	 *
	 * @return the information that the bubble sizes represent
	 */
	public SizeRepresents getSizeRepresents() 
	{
		return sizeRepresents;
	}

	/**
	 * Sets the information that the bubble sizes represent.
	 *
	 * @param sizeRepresents the information that the bubble sizes represent
	 */
	public void setSizeRepresents(SizeRepresents sizeRepresents)
	{
		this.sizeRepresents = sizeRepresents;
	}	
	
	/**
	 * Indicates that each data marker in the series has a different color.
	 *
	 * @return true if each data marker in the series has a different color; otherwise, false
	 */
	public boolean hasVaryColors() 
	{
		return varyColors;
	}

	/**
	 * Indicates that each data marker in the series has a different color.
	 *
	 * @param varyColors true if each data marker in the series has a different color; otherwise, false
	 */
	public void setVaryColors(boolean varyColors)
	{		
		this.varyColors = varyColors;
	}
}
