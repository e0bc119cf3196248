/*
 * Parses a chart's plot area and writes it back out. Each chart-type element is collected into
 * charts and each axis element into axes, in document order, while the last data table, layout and
 * shape properties seen are kept. Each child element is handed the shared reader through its own
 * class's constructor before this loop checks for its own end tag and advances. clone copies each
 * part through its own clone method. toString writes layout, charts, axes, data table and then
 * shape properties, and skips the shape properties when their XML counts as empty.
 */
package com.syterel.office.charts;

import com.syterel.office.InternalXMLStreamReader;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

public class PlotArea
{
	/**
	 * Holds every plot element of the sixteen recognised chart kinds, so one plot area can combine
	 * several, for example a bar chart followed by a line chart, kept in the order they were read.
	 */
	private List<Chart> charts;
	/**
	 * Category, date, series and value axes all land here in reading order, and toString writes
	 * them back in that order after all charts.
	 */
	private List<IAxis> axes;
	private DataTable dataTable;
	private Layout layout;
	/**
	 * Never null, because both constructors create a default and only the reader loop replaces it.
	 * That lets toString and clone use it without a null check.
	 */
	private ChartShapeProperties chartShapeProperties;
	
	public PlotArea()
	{
		charts = new ArrayList<Chart>();
		axes = new ArrayList<IAxis>();
		chartShapeProperties = new ChartShapeProperties();
	}
	
	/**
	 * The lists and the default shape properties are created before reading because readXml adds
	 * to the lists and may replace the default.
	 */
	PlotArea(InternalXMLStreamReader reader) throws XMLStreamException 
	{
		charts = new ArrayList<Chart>();
		axes = new ArrayList<IAxis>();
		chartShapeProperties = new ChartShapeProperties();
		
		readXml(reader);
	}
	
	private void readXml(InternalXMLStreamReader reader) throws XMLStreamException 
	{
		// Reading stops at the plotArea end tag in the chart namespace. Child elements with
		// unrecognised names are skipped one event at a time by the next() at the bottom of the
		// loop.
		String startTagName = "plotArea";
		
		while (true) 
        { 	
        	if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("area3DChart") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
       	 	{      		
       			// Each child constructor receives the shared reader to read its own element. The
       			// end-tag check and next() below then run on the event where the child left the
       			// reader.
       			Area3DChart area3DChartNew = new Area3DChart(reader);
       			charts.add(area3DChartNew);
       		}
       		else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("areaChart") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
       		{      		
       			AreaChart areaChartNew = new AreaChart(reader);
       			charts.add(areaChartNew);
       		}
       		else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("bar3DChart") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
       		{      		
       			Bar3DChart bar3DChartNew = new Bar3DChart(reader);
       			charts.add(bar3DChartNew);
       		}
       		else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("barChart") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
       		{      		
       			BarChart barChartNew = new BarChart(reader);
       			charts.add(barChartNew);
       		}
       		else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("bubbleChart") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
       		{      		
       			BubbleChart bubbleChartNew = new BubbleChart(reader);
       			charts.add(bubbleChartNew);
       		}
       		else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("doughnutChart") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
       		{      		
       			DoughnutChart doughnutChartNew = new DoughnutChart(reader);
       			charts.add(doughnutChartNew);
       		}
       		else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("line3DChart") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
       		{      		
       			Line3DChart line3DChartNew = new Line3DChart(reader);
       			charts.add(line3DChartNew);
       		}
       		else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("lineChart") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
       		{      		
       			LineChart lineChartNew = new LineChart(reader);
       			charts.add(lineChartNew);
       		}
       		else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("ofPieChart") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
       		{      		
       			OfPieChart ofPieChartNew = new OfPieChart(reader);
       			charts.add(ofPieChartNew);
       		}
       		else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("pie3DChart") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
       		{      		
       			Pie3DChart pie3DChartNew = new Pie3DChart(reader);
       			charts.add(pie3DChartNew);
       		}
       		else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("pieChart") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
       		{      		
       			PieChart pieChartNew = new PieChart(reader);
       			charts.add(pieChartNew);
       		}
       		else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("radarChart") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
       		{      		
       			RadarChart radarChartNew = new RadarChart(reader);
       			charts.add(radarChartNew);
       		}
       		else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("scatterChart") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
       		{      		
       			ScatterChart scatterChartNew = new ScatterChart(reader);
       			charts.add(scatterChartNew);
       		}
       		else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("stockChart") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
       		{      		
       			StockChart stockChartNew = new StockChart(reader);
       			charts.add(stockChartNew);
       		}
       		else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("surface3DChart") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
       		{      		
       			Surface3DChart surface3DChartNew = new Surface3DChart(reader);
       			charts.add(surface3DChartNew);
       		}
       		else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("surfaceChart") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
       		{      		
       			SurfaceChart surfaceChartNew = new SurfaceChart(reader);
       			charts.add(surfaceChartNew);
       		}
       		else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("catAx") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
       		{
       			// Axes of all four kinds go into the same list, so their relative order in the
       			// source is kept.
       			ChartCategoryAxis chartCategoryAxisNew = new ChartCategoryAxis(reader);       			
       			axes.add(chartCategoryAxisNew);
       		}
       		else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("dateAx") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
       		{      		
       			DateAxis dateAxisNew = new DateAxis(reader);       			
       			axes.add(dateAxisNew);
       		}
       		else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("dTable") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
       		{
       			// Only one data table is kept, so a second dTable element would replace the first.
       			dataTable = new DataTable(reader);
       		}
       		else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("layout") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
       		{
       			// Likewise, only the last layout element read is kept.
       			layout = new Layout(reader);
       		}
       		else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("serAx") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
       		{      		
       			SeriesAxis seriesAxisNew = new SeriesAxis(reader);      			
       			axes.add(seriesAxisNew);
       		}
       		else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("spPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
       		{      		
       			// Replaces the default created in the constructor, so shape properties read from
       			// the file are the ones written back out.
       			chartShapeProperties = new ChartShapeProperties(reader);
       		}
       		else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("valAx") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
       		{      		
       			ValueAxis valueAxisNew = new ValueAxis(reader);
       			axes.add(valueAxisNew);
       		}
       		
            // Checked after the child branches, so when a child reader stops on this same end tag
            // the loop still ends without another next().
            if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(startTagName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) 
            {
                break;
            }
            
            reader.get().next();
        }
	}
	
	@Override
	public PlotArea clone()
	{
		// The no-argument constructor supplies fresh lists and a default shape properties object,
		// which the copy then fills or replaces.
		PlotArea plotArea = new PlotArea();
		
		for(Chart item : this.charts)
    	{
    		// Items are added through their own clone methods rather than by reference from this
    		// object's lists.
    		plotArea.charts.add(item.clone());
    	}	
		
		for(IAxis item : this.axes)
    	{
    		plotArea.axes.add(item.clone());
    	}		
		
		if(this.dataTable != null)
		{
			plotArea.dataTable = this.dataTable.clone();
		}
		
		if(layout != null)
		{
			plotArea.layout = layout.clone();
		}
		
		// No null check is needed here, since chartShapeProperties is set in every constructor and
		// there is no setter that could clear it.
		plotArea.chartShapeProperties = chartShapeProperties.clone();
		
	   	return plotArea;
	}
	
	@Override
	public String toString()
	{
		// Children are written in a fixed order (layout, charts, axes, data table, shape
		// properties), whatever order they had in the source.
		String str = "<c:plotArea>";
		
		if(layout != null)
		{
			str += layout.toString();
		}
		
		for(int i = 0; i < charts.size(); ++i)
		{
			str += charts.get(i).toString();
		}
		
		for(int i = 0; i < axes.size(); ++i)
		{
			str += axes.get(i).toString();
		}
		
		if(dataTable != null)
		{
			str += dataTable.toString();
		}
		
		String chartShapePropertiesXml = chartShapeProperties.toString();
        // Shape properties are left out whenever isEmptyShapeProperties judges their generated XML
        // empty, so an object with nothing set adds nothing to the output.
        if(!ChartShapeProperties.isEmptyShapeProperties(chartShapePropertiesXml))
        {
        	str += chartShapePropertiesXml;
        }
        		
		str += "</c:plotArea>";
		
		return str;
	}
	
	public List<Chart> getCharts() 
	{
		// Returns the live list, so callers add or remove charts by changing it directly, since
		// there is no setter.
		return charts;
	}
	
	public List<IAxis> getAxes() 
	{
		// Also the live list; axes added here are written by toString after all charts.
		return axes;
	}
	
	public DataTable getDataTable() 
	{
		return dataTable;
	}
	
	public void setDataTable(DataTable dataTable) 
	{
		// Passing null clears the data table, and toString and clone then skip it.
		this.dataTable = dataTable;
	}
	
	public Layout getLayout() 
	{
		return layout;
	}
	
	public void setLayout(Layout layout) 
	{
		// Passing null removes the layout element from the output.
		this.layout = layout;
	}
	
	public ChartShapeProperties getChartShapeProperties() 
	{
		// Returns the held object itself, so changes made to it show up in later toString output.
		return chartShapeProperties;
	}
}
