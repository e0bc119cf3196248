/*
 * Reads and writes chart print settings made of an optional header and footer, page margins and
 * page setup. readXml walks from inside the element to the matching printSettings end tag and
 * hands each recognised child the shared reader through its class's constructor. toString writes
 * whichever parts are set, in a fixed order. isEmpty lets a caller test that output for having no
 * children, so the whole element can be dropped.
 */
package com.syterel.office.charts;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class PrintSettings
{
	private HeaderFooter headerFooter;
	private PageMargins pageMargins;
	private PageSetup pageSetup;

	public PrintSettings()
	{
		
	}
	
	PrintSettings(InternalXMLStreamReader reader) throws XMLStreamException 
	{
		readXml(reader);
	}
	
	private void readXml(InternalXMLStreamReader reader) throws XMLStreamException 
	{
		// Unrecognised children are skipped one event at a time until this end tag is reached in
		// the chart namespace.
		String startTagName = "printSettings";
		
		while (true) 
        { 	
        	if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("headerFooter") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
       	 	{      		
       			// A repeated child of the same name replaces the one read before it.
       			headerFooter = new HeaderFooter(reader);
       		}
       		else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("pageMargins") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
       		{      		
       			pageMargins = new PageMargins(reader);
       		}
       		else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("pageSetup") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
       		{      		
       			pageSetup = new PageSetup(reader);
       		}
       		
            if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(startTagName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) 
            {
                break;
            }
            
            reader.get().next();
        }
	}
	
	@Override
	public PrintSettings clone()
	{
		// Parts left null in the source stay null in the copy, while present parts are copied
		// through their own clone methods.
		PrintSettings printSettings = new PrintSettings();
		
		if(headerFooter != null)
		{
			printSettings.headerFooter = headerFooter.clone();
		}
		if(pageMargins != null)
		{
			printSettings.pageMargins = pageMargins.clone();
		}
		if(pageSetup != null)
		{
			printSettings.pageSetup = pageSetup.clone();
		}
		
	   	return printSettings;
	}
	
	@Override
	public String toString()
	{
		// Parts are written as header and footer, then margins, then page setup, whatever order
		// they were read in.
		String str = "<c:printSettings>";
		
		if(headerFooter != null)
		{
			str += headerFooter.toString();
		}
		if(pageMargins != null)
		{
			str += pageMargins.toString();
		}
		if(pageSetup != null)
		{
			str += pageSetup.toString();
		}
		
		str += "</c:printSettings>";
		
		return str;
	}
	
	/**
	 * Returns true only for the exact text toString produces with no children,
	 * "<c:printSettings></c:printSettings>". Any added whitespace or other spelling returns false,
	 * and a null argument throws NullPointerException.
	 */
	static boolean isEmpty(String printSettingsXml)
	{
		boolean withoutTag = printSettingsXml.equals("<c:printSettings></c:printSettings>");
		
		if(withoutTag)
		{
			return true;
		}
		
		return false;
	}
	
	public HeaderFooter getHeaderFooter() 
	{
		return headerFooter;
	}
	
	public void setHeaderFooter(HeaderFooter headerFooter) 
	{
		this.headerFooter = headerFooter;
	}
	
	public PageMargins getPageMargins() 
	{
		return pageMargins;
	}
	
	public void setPageMargins(PageMargins pageMargins) 
	{
		this.pageMargins = pageMargins;
	}
	
	public PageSetup getPageSetup() 
	{
		return pageSetup;
	}
	
	public void setPageSetup(PageSetup pageSetup) 
	{
		// Passing null removes the page setup from the output.
		this.pageSetup = pageSetup;
	}
}
