/*
 * Holds the control properties of a lower-limit math element, which are read from an m:limLowPr
 * element and written back as one. parse walks the stream to the closing m:limLowPr, and toString
 * rebuilds the XML. isEmptyElement recognises the exact output produced when nothing is set.
 */
package com.syterel.office.word.math;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class LowerLimitProperties 
{
	/**
	 * Starts as an empty instance, so getControlProperties and toString work even when no m:ctrlPr
	 * was read.
	 */
	private ControlProperties controlProperties = new ControlProperties();
	
	/**
	 * Creates new lower limit properties 
	 */
	public LowerLimitProperties() 
	{
		
	}
	
	LowerLimitProperties(InternalXMLStreamReader reader) throws XMLStreamException
	{
		parse(reader);
	}

	/**
	 * Expects the reader to be inside m:limLowPr and returns with the reader on that element's
	 * closing tag. If there are several m:ctrlPr children, a later one replaces an earlier one.
	 */
	private void parse(InternalXMLStreamReader reader) throws XMLStreamException 
	{
		String name = "limLowPr";
		String uri  = "http://schemas.openxmlformats.org/officeDocument/2006/math";
		
		while(true)
		{
			if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("ctrlPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				controlProperties = new ControlProperties(reader);
			}

			if(reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(name) && reader.get().getNamespaceURI().equals(uri))
			{
				break;
			}
		
			reader.get().next();
		}
	}
	
	@Override
	public LowerLimitProperties clone() 
	{
		LowerLimitProperties limitProperties = new LowerLimitProperties();
		// Gives the copy the result of ControlProperties.clone rather than the same reference.
		limitProperties.controlProperties = controlProperties.clone();
		
		return limitProperties;
	}
	
	@Override
	public String toString() 
	{
		StringBuilder str = new StringBuilder();
		String tmp;
		
		str.append("<m:limLowPr>");

		tmp = controlProperties.toString();
		
		// Leaves out control properties that serialise as empty, so with nothing set the result is
		// exactly the string that isEmptyElement matches.
		if (!ControlProperties.isEmpty(tmp))
		{
			str.append(tmp);
		}

		str.append("</m:limLowPr>");

		return str.toString();
	}
	
	static boolean isEmptyElement(String content)
	{
		if (content.equals("<m:limLowPr></m:limLowPr>"))
		{
			return true;
		}
		
		return false;
	}
	
	/**
	 * Returns control properties
	 * 
	 * @return control properties 
	 */
	public ControlProperties getControlProperties() 
	{
		return controlProperties;
	}
	
}
