/*
 * Holds the shape properties of chart drop lines. The reader constructor scans to the closing
 * dropLines tag, replacing the default shape properties when an spPr child appears. toString
 * writes the element, including spPr only when it is not judged empty.
 */
package com.syterel.office.charts;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class DropLines 
{
	private ChartShapeProperties shapeProperties;
	
	public DropLines() 
	{
		shapeProperties = new ChartShapeProperties();
	}
	
	/**
	 * Expects the reader on the dropLines start element, because only its matching end tag ends
	 * the loop.
	 */
	DropLines(InternalXMLStreamReader reader) throws XMLStreamException
    {  
		shapeProperties = new ChartShapeProperties();
		
    	parseXml(reader);
    }
	
	private void parseXml(InternalXMLStreamReader reader) throws XMLStreamException 
    {
		String elementName = "dropLines";
		
		while(true)
	    {
	        if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("spPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
	        {
	            shapeProperties = new ChartShapeProperties(reader);
	        }
	        
	        if(reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
	        {
	            break;
	        }
	        
	        reader.get().next();
	    }		
	}
	
	public DropLines clone()
    {
		DropLines dropLines = new DropLines();
		
        // No null check is needed because both constructors assign a shape properties object.
        dropLines.shapeProperties = shapeProperties.clone();
        
        return dropLines;
	}
	
	public String toString()
	{
		String str = "<c:dropLines>";
		
		String chartShapeProperties = shapeProperties.toString();
		
		if(!ChartShapeProperties.isEmptyShapeProperties(chartShapeProperties))
		{
			str += chartShapeProperties;
		}
        
        str += "</c:dropLines>";
		
		return str;
	}

	/**
	 * Returns the held object itself, so edits made through it show up in later toString output.
	 */
	public ChartShapeProperties getChartShapeProperties() 
	{
		return shapeProperties;
	}
}
