/*
 * Reads and writes a chart protection element as five boolean flags, each taken from the val
 * attribute of a child element. readXml walks from inside the element to the matching protection
 * end tag. toString writes a child with val="1" only for each flag that is true, so false flags
 * are left out entirely.
 */
package com.syterel.office.charts;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class Protection
{
	/**
	 * All five flags default to false, and each stays false when its element is absent or its val
	 * attribute is missing or empty.
	 */
	private boolean chartObject;
	private boolean data;
	private boolean formatting;
	private boolean selection;
	private boolean userInterface;
	
	public Protection()
	{
		
	}
	
	Protection(InternalXMLStreamReader reader) throws XMLStreamException 
	{
		readXml(reader);
	}
	
	private void readXml(InternalXMLStreamReader reader) throws XMLStreamException 
	{
		String startTagName = "protection";
		// Shared by all five branches. Each branch assigns it from getAttributeValue before
		// testing it, so a value from one element never carries into the next.
		String value = null;		
		
		while (true) 
        { 	
        	if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("chartObject") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
       	 	{      		
       			value = reader.get().getAttributeValue(null, "val");
       			
       			if(value != null && value.length() > 0)
				{
       				// Only non-empty attribute text reaches ChartsEnumUtil.parseBoolean. The same
       				// guard and parse are repeated for each of the five flags below.
       				chartObject = ChartsEnumUtil.parseBoolean(value);
				}       		
       		}
       		else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("data") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
       		{ 	
       			value = reader.get().getAttributeValue(null, "val");
       			
       			if(value != null && value.length() > 0)
				{
       				data = ChartsEnumUtil.parseBoolean(value);
				}       		
       		}
       		else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("formatting") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
       		{
       			value = reader.get().getAttributeValue(null, "val");
       			
       			if(value != null && value.length() > 0)
				{
       				formatting = ChartsEnumUtil.parseBoolean(value);
				}       		
       		}
       		else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("selection") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
       		{      		
       			value = reader.get().getAttributeValue(null, "val");
       			
       			if(value != null && value.length() > 0)
				{
       				selection = ChartsEnumUtil.parseBoolean(value);
				}       		
       		}
       		else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("userInterface") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
       		{      		
       			value = reader.get().getAttributeValue(null, "val");
       			
       			if(value != null && value.length() > 0)
				{
       				userInterface = ChartsEnumUtil.parseBoolean(value);
				}       		
       		}
       		
            // Reading ends only at the protection end tag in the chart namespace, and other events
            // are passed over by the next() below.
            if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(startTagName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) 
            {
                break;
            }
            
            reader.get().next();
        }
	}
	
	@Override
	public Protection clone()
	{
		// Booleans are copied by value, so setting a flag on the copy leaves the original
		// unchanged.
		Protection protection = new Protection();
		
	   	protection.chartObject = this.chartObject;
	   	protection.data = this.data;
	   	protection.formatting = this.formatting;
	   	protection.selection = this.selection;
	   	protection.userInterface = this.userInterface;
	   	
	   	return protection;
	}
	
	@Override
	public String toString()
	{
		// A flag that is false produces no child at all. For example, chartObject true with the
		// rest false gives <c:protection><c:chartObject val="1" /></c:protection>, and all false
		// gives just the empty protection element.
		String str = "<c:protection>";
		
		if(chartObject)
		{
			str += "<c:chartObject val=\"1\" />";
		}
		if(data)
		{
			str += "<c:data val=\"1\" />";
		}
		if(formatting)
		{
			str += "<c:formatting val=\"1\" />";
		}
		if(selection)
		{
			str += "<c:selection val=\"1\" />";
		}
		if(userInterface)
		{
			str += "<c:userInterface val=\"1\" />";
		}
		
		str += "</c:protection>";
		
		return str;
	}
	 
	public boolean isChartObject() 
	{
		return chartObject;
	}
	
	/**
	 * The setters change only the in-memory flag, which toString reflects on its next call.
	 */
	public void setChartObject(boolean chartObject) 
	{
		this.chartObject = chartObject;
	}
	
	public boolean isData() 
	{
		return data;
	}
	
	public void setData(boolean data) 
	{
		this.data = data;
	}
	
	public boolean isFormatting() 
	{
		return formatting;
	}
	
	public void setFormatting(boolean formatting) 
	{
		this.formatting = formatting;
	}
	
	public boolean isSelection() 
	{
		return selection;
	}
	
	public void setSelection(boolean selection) 
	{
		this.selection = selection;
	}
	
	public boolean isUserInterface() 
	{
		return userInterface;
	}
	
	public void setUserInterface(boolean userInterface) 
	{
		this.userInterface = userInterface;
	}

}
