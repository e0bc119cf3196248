/*
 * Reads and writes a chart pivot-source element that holds an optional name and a format id. The
 * reader must be positioned inside the element, and readXml walks it until the matching
 * pivotSource end tag. toString rebuilds the element with the "c" prefix from whatever is set.
 */
package com.syterel.office.charts;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import javax.xml.stream.XMLStreamException;

public class PivotSource
{
	/**
	 * The value -1 marks the format id as unset, and toString writes fmtId only for values of zero
	 * or more.
	 */
	private int format = -1;
	private String name;
	
	public PivotSource()
	{
		
	}
	
	PivotSource(InternalXMLStreamReader reader) throws XMLStreamException 
	{
		readXml(reader);
	}
	
	private void readXml(InternalXMLStreamReader reader) throws XMLStreamException 
	{
		// The loop stops only on a pivotSource end tag in the chart namespace. End tags of other
		// names, such as name, do not end it.
		String startTagName = "pivotSource";
		String value = null;		
		
		while (true) 
        { 	
        	if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("fmtId") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
       	 	{      		
       			value = reader.get().getAttributeValue(null, "val");
       			
       			if(value != null && value.length() > 0)
				{
       				// Integer.parseInt throws NumberFormatException on non-numeric text such as
       				// "x", and that exception propagates out of the constructor.
       				format = Integer.parseInt(value);
				}       		
       		}
       		else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("name") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
       		{    
       			// getElementText leaves the reader on the name end tag, and the next() at the
       			// bottom of the loop moves past it.
       			name = reader.get().getElementText();
       		}
       	 			
            if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(startTagName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) 
            {
                break;
            }
            
            reader.get().next();
        }
	}
	
	@Override
	public PivotSource clone()
	{
		PivotSource pivotSource = new PivotSource();
		
	   	pivotSource.format = this.format;
	   	pivotSource.name = this.name;
	   	
	   	return pivotSource;
	}
	
	@Override
	public String toString()
	{
		String str = "<c:pivotSource>";
		
		if(name != null)
		{
			// Escaping keeps a name such as "a<b" from breaking the surrounding markup.
			str += "<c:name>" + Util.encodeEscapeCharacters(name) + "</c:name>";
		}
		if(format >= 0)
		{
			str += "<c:fmtId val=\"" + format + "\" />";
		}
		   		
		str += "</c:pivotSource>";
		
		return str;
	}
	 
	public int getFormat() 
	{
		return format;
	}
	
	public void setFormat(int format) 
	{
		this.format = format;
	}
	
	public String getName() 
	{
		return name;
	}
	
	public void setName(String name) 
	{
		this.name = name;
	}
}
