/*
 * Models a chart floor. The reader constructor scans the stream up to the closing floor tag,
 * reading a thickness value and building picture options and shape properties from their child
 * elements. clone deep-copies the object-valued parts, and toString writes thickness, shape
 * properties and picture options when each is set or non-empty.
 */
package com.syterel.office.charts;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class Floor 
{
	private PictureOptions pictureOptions;
	private ChartShapeProperties shapeProperties;
	/**
	 * -1 marks an unset thickness; toString writes it only when it is zero or more.
	 */
	private int thickness;
	
	
	public Floor() 
	{
		shapeProperties = new ChartShapeProperties();
		thickness = -1;
	}
	
	/**
	 * Expects the reader on the floor start element, because only the matching end tag in the
	 * chart namespace ends the loop.
	 */
	Floor(InternalXMLStreamReader reader) throws XMLStreamException
    {  
		shapeProperties = new ChartShapeProperties();
		thickness = -1;
		
    	parseXml(reader);
    }
	
	private void parseXml(InternalXMLStreamReader reader) throws XMLStreamException 
    {
		String elementName = "floor";
		
		while(true)
	    {
			// Integer.parseInt throws NumberFormatException on non-integer text such as 1.5, and
			// that exception propagates out of the constructor.
			if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("thickness") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
	        {
				String temp = reader.get().getAttributeValue(null, "val");
	        		        	
	        	if(temp != null && temp.length() > 0)
	        	{
	        		thickness = Integer.parseInt(temp);
	        	}
	        }
	        else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("pictureOptions") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
	        {
	        	// Null unless this child is found or the setter is used; clone and toString both
	        	// check for null.
	        	pictureOptions = new PictureOptions(reader);
	        }
	        else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("spPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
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
	
	public Floor clone()
    {
		Floor floor = new Floor();
		
        if(pictureOptions != null)
        {
        	floor.pictureOptions = pictureOptions.clone();
        }
        
        // No null check is needed because both constructors create the shape properties object.
        floor.shapeProperties = shapeProperties.clone();
        floor.thickness = thickness;
        
        return floor;
	}
	
	public String toString()
	{
		String str = "<c:floor>";
		
		// Example: a thickness of 0 is written as thickness val 0, while the default -1 leaves the
		// element out.
		if(thickness >= 0)
		{
			str += "<c:thickness val=\"" + thickness + "\" />";
		}
        
        // Output order is thickness, spPr, then pictureOptions.
        String chartShapeProperties = shapeProperties.toString();
        
        if(!ChartShapeProperties.isEmptyShapeProperties(chartShapeProperties))
		{
			str += chartShapeProperties;
		}
        
        if(pictureOptions != null)
		{
			str += pictureOptions.toString();
		}
        
        str += "</c:floor>";
		
		return str;
	}
	
	public PictureOptions getPictureOptions() 
	{
		return pictureOptions;
	}

	public void setPictureOptions(PictureOptions pictureOptions) 
	{
		this.pictureOptions = pictureOptions;
	}

	/**
	 * Returns the held object, so edits made through it appear in later toString output.
	 */
	public ChartShapeProperties getChartShapeProperties() 
	{
		return shapeProperties;
	}

	public int getThickness() 
	{
		return thickness;
	}

	public void setThickness(int thickness) 
	{
		this.thickness = thickness;
	}
}
