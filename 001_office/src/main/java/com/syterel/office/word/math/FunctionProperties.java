/*
 * Wraps the control properties of a math function, read from an m:funcPr element and written back
 * as one. Reading stops on the closing funcPr tag and keeps only ctrlPr. Function calls
 * isEmptyElement on the toString output to leave the wrapper out when it holds nothing.
 */
package com.syterel.office.word.math;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class FunctionProperties 
{
	private ControlProperties controlProperties = new ControlProperties();

	public FunctionProperties()
	{
		
	}
	
	/**
	 * The reader must be on the funcPr start tag and is left on its end tag.
	 */
	FunctionProperties(InternalXMLStreamReader reader) throws XMLStreamException
	{
		read(reader);
	}
	
	private void read(InternalXMLStreamReader reader) throws XMLStreamException
	{
		final String elementName = "funcPr";
		final String mathNamespace = "http://schemas.openxmlformats.org/officeDocument/2006/math";
		
		while (true)
		{
            // A repeated ctrlPr replaces the earlier one; other children are passed over.
            if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("ctrlPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
            {
            	this.controlProperties = new ControlProperties(reader);
            }

            if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals(mathNamespace))
            {
                break;
            }

            reader.get().next();
		}
	}
	
	@Override
	public FunctionProperties clone()
	{
		FunctionProperties properties = new FunctionProperties();
		// Cloned so the copy's control properties can change without affecting this one.
		properties.controlProperties = this.controlProperties.clone();
		
		return properties;
	}
	
	@Override 
	public String toString() 
	{
		String xml = "<m:funcPr>";

		String controlPropertiesString = controlProperties.toString();
		
		if (!ControlProperties.isEmpty(controlPropertiesString))
		{
			xml += controlPropertiesString;
        }

		xml += "</m:funcPr>";
		
		return xml;
	}

	/**
	 * Compares with the exact markup toString gives for empty control properties, so the two must
	 * change together.
	 */
	static boolean isEmptyElement(String xml)
	{
		if (xml.equals("<m:funcPr></m:funcPr>"))
		{
			return true;
		}

		return false;
	}

	public ControlProperties getControlProperties() 
	{
		return controlProperties;
	}
}
