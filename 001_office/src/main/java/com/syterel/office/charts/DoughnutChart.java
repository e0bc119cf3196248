/*
 * Holds a doughnut chart's settings and series. The reader constructor scans the stream until the
 * closing doughnutChart tag in the chart namespace, storing attribute values and building series
 * and data-label objects as their elements appear. The -1 and NONE defaults mark values as not
 * set, and toString checks them to decide which elements to write. clone copies every field,
 * deep-copying the series and data labels. Series are kept as BarChartSerie objects in document
 * order.
 */
package com.syterel.office.charts;

import com.syterel.office.InternalXMLStreamReader;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

public class DoughnutChart extends Chart 
{
	/**
	 * Stays NONE unless a barDir element with a non-empty val is read or the setter is used; while
	 * NONE, toString leaves barDir out.
	 */
	private BarDirection barDirection;
	private BarGrouping barGrouping;
	private DataLabels dataLabels;
	private List<BarChartSerie> barChartSeries;
	/**
	 * Both axis ids start at -1, meaning absent. The first axId read fills firstAxisId while it is
	 * still -1, and every later axId overwrites secondAxisId.
	 */
	private long firstAxisId;
	private long secondAxisId;
	private boolean varyColors;
	/**
	 * -1 means unset; toString writes it only when it lies in 0 to 360.
	 */
	private int firstSliceAngle;
	/**
	 * -1 means unset; toString writes it only when it lies in 10 to 90.
	 */
	private int holeSize;
	
	
	public DoughnutChart()
	{
		barDirection = BarDirection.NONE;
		barGrouping = BarGrouping.NONE;
		barChartSeries = new ArrayList<BarChartSerie>();
		firstAxisId = -1L;
		secondAxisId = -1L;
        firstSliceAngle = -1;
        holeSize = -1;
	}
	
	/**
	 * Expects the reader on the doughnutChart start element, since only the matching end tag in
	 * the chart namespace ends the parse loop.
	 */
	DoughnutChart(InternalXMLStreamReader reader) throws XMLStreamException
    {
		barDirection = BarDirection.NONE;
		barGrouping = BarGrouping.NONE;
		barChartSeries = new ArrayList<BarChartSerie>();
		firstAxisId = -1L;
		secondAxisId = -1L;
        firstSliceAngle = -1;
        holeSize = -1;
		
        parseXml(reader);
    }
	
	private void parseXml(InternalXMLStreamReader reader) throws XMLStreamException 
    {
		String elementName = "doughnutChart";
		
		while(true)
	    {
	        if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("barDir") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
	        {
	        	String temp = reader.get().getAttributeValue(null, "val");
	        	
	        	// A missing or empty val attribute leaves the default in place instead of reaching
	        	// the enum parser.
	        	if(temp != null && temp.length() > 0)
	        	{
	        		barDirection = ChartsEnumUtil.parseBarDirection(temp);
	        	}
	        }
	        else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("grouping") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
	        {
	        	String temp = reader.get().getAttributeValue(null, "val");
	        	
	        	if(temp != null && temp.length() > 0)
	        	{
	        		barGrouping = ChartsEnumUtil.parseBarGrouping(temp);
	        	}
	        }
	        else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("ser") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
	        {
	        	// Each ser element yields one series, appended so that output order follows the
	        	// input order.
	        	BarChartSerie serie = new BarChartSerie(reader);
	        	barChartSeries.add(serie);
	        }
	        else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("dLbls") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
	        {
	        	dataLabels = new DataLabels(reader);
	        }
	        else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("axId") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
	        {
	        	String temp = reader.get().getAttributeValue(null, "val");
	        		        	
	        	if(temp != null && temp.length() > 0)
	        	{
	        		// Example: axId values 10 then 20 give firstAxisId 10 and secondAxisId 20; a
	        		// third axId of 30 would replace the 20.
	        		if(firstAxisId == -1L)
	        		{
	        			// Long.parseLong throws NumberFormatException on non-numeric text, and
	        			// that exception propagates out of the constructor.
	        			firstAxisId = Long.parseLong(temp);
	        		}
	        		else
	        		{
	        			secondAxisId = Long.parseLong(temp);
	        		}
	        	}
	        }
	        else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("varyColors") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
	        {
	        	String temp = reader.get().getAttributeValue(null, "val");
	        		        	
	        	if(temp != null && temp.length() > 0)
	        	{
	        		varyColors = ChartsEnumUtil.parseBoolean(temp);
	        	}
	        }
	        else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("firstSliceAng") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
	        {
	        	String temp = reader.get().getAttributeValue(null, "val");
	        		        	
	        	if(temp != null && temp.length() > 0)
	        	{
	        		firstSliceAngle = Integer.parseInt(temp);
	        	}
	        }
	        else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("holeSize") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
	        {
	        	String temp = reader.get().getAttributeValue(null, "val");
	        		        	
	        	if(temp != null && temp.length() > 0)
	        	{
                    holeSize = Integer.parseInt(temp);
	        	}
	        }
	        
	        // The end-tag test runs after any child parse, so a child constructor that stops on
	        // its own end tag does not end this loop.
	        if(reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
	        {
	            break;
	        }
	        
	        reader.get().next();
	    }
	}
	
	public DoughnutChart clone()
	{
		DoughnutChart chart = new DoughnutChart();
		
		chart.barDirection = barDirection;
		chart.barGrouping = barGrouping;
				
		if(dataLabels != null)
		{
			chart.dataLabels = dataLabels.clone();
		}
		
		chart.firstAxisId = firstAxisId;
		chart.secondAxisId = secondAxisId;
				
		// Each series is cloned, so the copy and the original can be edited independently.
		for(int i=0; i < barChartSeries.size(); ++i)
		{
			chart.barChartSeries.add(barChartSeries.get(i).clone());
		}
		
		chart.varyColors = varyColors;
		chart.firstSliceAngle = firstSliceAngle;
        chart.holeSize = holeSize;
		
		return chart;
	}
	
	public String toString()
	{
		String str = "<c:doughnutChart>";
		
		if(barDirection != BarDirection.NONE)
		{
			str += "<c:barDir val=\"" + ChartsEnumUtil.formatBarDirection(barDirection) + "\" />";
		}
		
		if(barGrouping != BarGrouping.NONE)
		{
			str += "<c:grouping val=\"" + ChartsEnumUtil.formatBarGrouping(barGrouping) + "\" />";
		}
		
		// varyColors is always written, as val 1 or 0, even when it was never read from the input.
		if(this.varyColors)
		{
			str += "<c:varyColors val=\"1\" />";
		}
		else
		{
			str += "<c:varyColors val=\"0\" />";
		}
		
		for(int i=0; i < barChartSeries.size(); ++i)
		{
			str += barChartSeries.get(i).toString();
		}
		
		if(dataLabels != null)
		{
			str += dataLabels.toString();
		}
		
		// Only non-negative ids are written, so the -1 default omits the axId element.
		if(this.firstAxisId > -1)
		{
			str += "<c:axId val=\"" + this.firstAxisId + "\" />";
		}
		
		if(this.secondAxisId > -1)
		{
			str += "<c:axId val=\"" + this.secondAxisId + "\" />";
		}
		
		// Example: an angle of 90 is written, while -1 or 400 leaves firstSliceAng out.
		if(this.firstSliceAngle >= 0 && this.firstSliceAngle < 361)
		{
			str += "<c:firstSliceAng val=\"" + firstSliceAngle + "\"/>";
		}
		
		// Example: a hole size of 50 is written as holeSize val 50, while 5 or the default -1 is
		// omitted.
		if(this.holeSize > 9 && this.holeSize < 91)
		{
			str += "<c:holeSize val=\"" + this.holeSize + "\"/>";
		}
		
		str += "</c:doughnutChart>";
		
		return str;
	}
	
	public BarDirection getBarDirection() 
	{
		return barDirection;
	}

	public void setBarDirection(BarDirection barDirection) 
	{
		this.barDirection = barDirection;
	}

	public BarGrouping getBarGrouping() 
	{
		return barGrouping;
	}

	public void setBarGrouping(BarGrouping barGrouping) 
	{
		this.barGrouping = barGrouping;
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
	 * Returns the live list, so additions made through it change what toString and clone produce.
	 */
	public List<BarChartSerie> getBarChartSeries() 
	{
		return barChartSeries;
	}

	public long getFirstAxisID() 
	{
		return firstAxisId;
	}

	public void setFirstAxisID(long firstAxisId) 
	{
		this.firstAxisId = firstAxisId;
	}

	public long getSecondAxisID() 
	{
		return secondAxisId;
	}

	public void setSecondAxisID(long secondAxisId) 
	{
		this.secondAxisId = secondAxisId;
	}
	
	public boolean hasVaryColors() 
	{
		return varyColors;
	}

	public void setVaryColors(boolean varyColors) 
	{
		this.varyColors = varyColors;
	}
	
	public int getFirstSliceAngle()
	{
		return this.firstSliceAngle;
	}
	
	public void setFirstSliceAngle(int firstSliceAngle)
	{
		this.firstSliceAngle = firstSliceAngle;
	}
	
	public int getHoleSize()
	{
		return this.holeSize;
	}
	
	public void setHoleSize(int holeSize)
	{		
		this.holeSize = holeSize;
	}
}
