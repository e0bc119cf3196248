package com.syterel.office.charts;

import com.syterel.office.InternalXMLStreamReader;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

/**
 * Represents a bar chart series.
 */
public class BarChartSerie 
{
	private CategoryAxis categoryAxis;
	private DataLabels dataLabels;
	private List<DataPoint> dataPoints = new ArrayList<DataPoint>();
	private ErrorBars errorBars;
	private int index = -1;
	private boolean invertIfNegative;
	private int order = -1;
	private PictureOptions pictureOptions;
	private ShapeType shapeType = ShapeType.NONE;
	private ChartShapeProperties chartShapeProperties = new ChartShapeProperties();
	private List<Trendline> trendlines = new ArrayList<Trendline>();	
	private SeriesText seriesText;
	private Values values;
	
	/**
	 * The class constructor.
	 */
	public BarChartSerie() 
	{
		
	}
	
	BarChartSerie(InternalXMLStreamReader reader) throws XMLStreamException
	{
		parse(reader);
	}
	
	private void parse(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String endTagName = "ser";
		
		while(true)
		{			
			if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("cat") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				categoryAxis = new CategoryAxis(reader);				
			}
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("dLbls") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				dataLabels = new DataLabels(reader);
			}
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("dPt") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				DataPoint dataPoint = new DataPoint(reader);
				dataPoints.add(dataPoint);
			}
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("errBars") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				errorBars = new ErrorBars(reader);
			}
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("idx") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				String attributeValue = reader.get().getAttributeValue(null, "val");
				
				if(attributeValue != null && attributeValue.length() > 0)
				{
					index = Integer.parseInt(attributeValue);
				}
			}
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("invertIfNegative") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				String attributeValue = reader.get().getAttributeValue(null, "val");
				
				if(attributeValue != null && attributeValue.length() > 0)
				{
					invertIfNegative = ChartsEnumUtil.parseBoolean(attributeValue);
				}				
			}
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("order") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				String attributeValue = reader.get().getAttributeValue(null, "val");
				
				if(attributeValue != null && attributeValue.length() > 0)
				{
					order = Integer.parseInt(attributeValue);
				}
			}
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("pictureOptions") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				pictureOptions = new PictureOptions(reader);
			}
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("shape") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				String attributeValue = reader.get().getAttributeValue(null, "val");
				
				if(attributeValue != null && attributeValue.length() > 0)
				{
					shapeType = ChartsEnumUtil.parseShapeType(attributeValue);
				}
			}
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("spPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				chartShapeProperties = new ChartShapeProperties(reader);
			}
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("trendline") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				Trendline trendline = new Trendline(reader);
				trendlines.add(trendline);
			}
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("tx") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				seriesText = new SeriesText(reader);				
			}
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("val") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				values = new Values(reader);				
			}
				
			if(reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(endTagName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				break;
			}
			
			reader.get().next();
		}
	}
	
	@Override
	public BarChartSerie clone()
	{
		BarChartSerie barSerie = new BarChartSerie();

		if(this.categoryAxis != null)
		{
			barSerie.categoryAxis = this.categoryAxis.clone();
		}

		if(this.dataLabels != null)
		{
			barSerie.dataLabels = this.dataLabels.clone();
		}

		for(DataPoint dataPoint : this.dataPoints)
		{
			barSerie.dataPoints.add(dataPoint.clone());
		}

		if(this.errorBars != null)
		{
			barSerie.errorBars = this.errorBars.clone();
		}

		barSerie.index = this.index;
		barSerie.invertIfNegative = this.invertIfNegative;
		barSerie.order = this.order;

		if(this.pictureOptions != null)
		{
			barSerie.pictureOptions = this.pictureOptions.clone();
		}

		barSerie.shapeType = this.shapeType;
		barSerie.chartShapeProperties = this.chartShapeProperties.clone();
		
		for(Trendline trendline : this.trendlines)
		{
			barSerie.trendlines.add(trendline.clone());
		}

		if(this.seriesText != null)
		{
			barSerie.seriesText = this.seriesText.clone();
		}

		if(this.values != null)
		{
			barSerie.values = this.values.clone();
		}

		return barSerie;
	}
	
	@Override
	public String toString()
	{
		StringBuilder builder = new StringBuilder();
		
		builder.append("<c:ser>");

		if(index >= 0)
		{
			builder.append("<c:idx val=\"");
			builder.append(index);
			builder.append("\" />");
		}

		if(order >= 0)
		{
			builder.append("<c:order val=\"");
			builder.append(order);
			builder.append("\" />");
		}

		if(seriesText != null)
		{
			builder.append(seriesText.toString());
		}

		String shapeProperties = chartShapeProperties.toString();
		
		if(!ChartShapeProperties.isEmptyShapeProperties(shapeProperties))
		{
			builder.append(shapeProperties);
		}

		if(invertIfNegative)
		{
			builder.append("<c:invertIfNegative val=\"1\" />");
		}
		
		if(pictureOptions != null)
		{
			builder.append(pictureOptions.toString());
		}

		for(int i = 0; i < dataPoints.size(); i++)
		{
			builder.append(dataPoints.get(i).toString());
		}

		if(dataLabels != null)
		{
			builder.append(dataLabels.toString());
		}
				
		for(int i = 0; i < trendlines.size(); i++)
		{
			builder.append(trendlines.get(i).toString());
		}
		
		if(errorBars != null)
		{
			builder.append(errorBars.toString());
		}

		if(categoryAxis != null)
		{
			builder.append(categoryAxis.toString());
		}

		if(values != null)
		{
			builder.append(values.toString());
		}

		if(shapeType != ShapeType.NONE)
		{
			builder.append("<c:shape val=\"");
			builder.append(ChartsEnumUtil.formatShapeType(shapeType));
			builder.append("\" />");
		}
				
		builder.append("</c:ser>");
		
		return builder.toString();
	}

	/**
	 * Gets the category axis data for the data series.
	 *
	 * @return the category axis data
	 */
	public CategoryAxis getCategoryAxis() 
	{
		return categoryAxis;
	}

	/**
	 * Sets the category axis data for the data series.
	 *
	 * @param categoryAxis the category axis data
	 */
	public void setCategoryAxis(CategoryAxis categoryAxis)
	{
		this.categoryAxis = categoryAxis;
	}
	
	/**
	 * Gets the data labels for the data series.
	 *
	 * @return the data labels
	 */
	public DataLabels getDataLabels() 
	{
		return dataLabels;
	}

	/**
	 * Sets the data labels for the data series.
	 *
	 * @param dataLabels the data labels
	 */
	public void setDataLabels(DataLabels dataLabels)
	{
		this.dataLabels = dataLabels;
	}
		
	/**
	 * Gets the list of data points.
	 *
	 * @return the list of data points
	 */
	public List<DataPoint> getDataPoints() 
	{
		return dataPoints;
	}
	
	/**
	 * Gets the error bars.
	 *
	 * @return the error bars
	 */
	public ErrorBars getErrorBars() 
	{
		return errorBars;
	}

	/**
	 * Sets the error bars.
	 *
	 * @param errorBars the error bars
	 */
	public void setErrorBars(ErrorBars errorBars)
	{
		this.errorBars = errorBars;
	}

	/**
	 * Gets the index of the data series.
	 *
	 * @return the index
	 */
	public int getIndex()
	{
		return index;
	}

	/**
	 * Sets the index of the data series.
	 *
	 * @param index the index
	 */
	public void setIndex(int index) 
	{
		this.index = index;
	}

	/**
	 * Indicates that Excel should invert the fill settings of a negative data point.
	 *
	 * @return true if Excel should invert the fill settings of a negative data point; otherwise, false
	 */
	public boolean isInvertIfNegative()
	{
		return invertIfNegative;
	}

	/**
	 * Indicates that Excel should invert the fill settings of a negative data point.
	 *
	 * @param invertIfNegative true if Excel should invert the fill settings of a negative data point; otherwise, false
	 */
	public void setInvertIfNegative(boolean invertIfNegative) 
	{
		this.invertIfNegative = invertIfNegative;
	}

	/**
	 * Gets the order of the data series within the parent bar chart.
	 *
	 * @return the order
	 */
	public int getOrder()
	{
		return order;
	}

	/**
	 * Sets the order of the data series within the parent bar chart.
	 *
	 * @param order the order
	 */
	public void setOrder(int order) 
	{
		this.order = order;
	}

	/**
	 * Gets the picture options.
	 *
	 * @return the picture options
	 */
	public PictureOptions getPictureOptions() 
	{
		return pictureOptions;
	}

	/**
	 * Sets the picture options.
	 *
	 * @param pictureOptions the picture options
	 */
	public void setPictureOptions(PictureOptions pictureOptions)
	{
		this.pictureOptions = pictureOptions;
	}

	/**
	 * Gets the shape type.
	 *
	 * @return the shape type
	 */
	public ShapeType getShapeType()
	{
		return shapeType;
	}

	/**
	 * Sets the shape type.
	 *
	 * @param shapeType the shape type
	 */
	public void setShapeType(ShapeType shapeType) 
	{
		this.shapeType = shapeType;
	}

	/**
	 * Gets the chart shape properties.
	 *
	 * @return the chart shape properties
	 */
	public ChartShapeProperties getChartShapeProperties() 
	{
		return chartShapeProperties;
	}
	
	/**
	 * Gets the list of trends for the data series.
	 *
	 * @return the list of trends
	 */
	public List<Trendline> getTrendlines()
	{
		return trendlines;
	}
	
	/**
	 * Gets the series text.
	 *
	 * @return the series text
	 */
	public SeriesText getSeriesText() 
	{
		return seriesText;
	}

	/**
	 * Sets the series text.
	 *
	 * @param seriesText the series text
	 */
	public void setSeriesText(SeriesText seriesText)
	{		
		this.seriesText = seriesText;
	}
	
	/**
	 * Gets the values for the data series.
	 *
	 * @return the values
	 */
	public Values getValues() 
	{
		return values;
	}

	/**
	 * Sets the values for the data series.
	 *
	 * @param values the values
	 */
	public void setValues(Values values)
	{		
		this.values = values;
	}	
}
