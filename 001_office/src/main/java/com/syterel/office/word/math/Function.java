/*
 * Models a math function as a name, a base argument and FunctionProperties, read from an m:func
 * element or built empty and filled by setters. Reading walks the stream until the closing func
 * tag and hands each e, fName and funcPr child to its own class, which consumes that child.
 * toString writes them back in the order funcPr, fName, e, leaving out null parts and an empty
 * property wrapper. clone deep-copies each part.
 */
package com.syterel.office.word.math;

import com.syterel.office.IContentElement;
import com.syterel.office.InternalXMLStreamReader;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

public class Function implements IMathMathElement
{
	private Base base;
	private FunctionName functionName;
	/**
	 * Never null, so getControlProperties and clone use it without checks.
	 */
	private FunctionProperties properties = new FunctionProperties();
	
	public Function()
	{
		
	}
	
	/**
	 * Expects the reader on the func start tag and returns with it on the matching end tag.
	 */
	public Function(InternalXMLStreamReader reader) throws XMLStreamException
	{
		read(reader);
	}

	private void read(InternalXMLStreamReader reader) throws XMLStreamException
	{
		final String endElementName = "func";
		final String mathNamespace = "http://schemas.openxmlformats.org/officeDocument/2006/math";
		
		// Children may come in any order; a repeated e, fName or funcPr replaces the earlier
		// value, and other elements are passed over.
		while (true)
		{
            if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("e") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
            {
            	this.base = new Base(reader);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("fName") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
            {
            	this.functionName = new FunctionName(reader);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("funcPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
            {
            	this.properties = new FunctionProperties(reader);
            }

            if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(endElementName) && reader.get().getNamespaceURI().equals(mathNamespace))
            {
                break;
            }

            reader.get().next();
		}
	}
	
	@Override
	public List<IContentElement> getContentElements() 
	{
		List<IContentElement> elments = new ArrayList<IContentElement>();
		return elments;
	}
	
	@Override
	public Function clone()
	{
		Function function = new Function();
		
		if(this.base != null)
		{
			function.base = this.base.clone();
		}
		
		if(this.functionName != null)
		{
			function.functionName = this.functionName.clone();
		}
		
		// Properties are always cloned; base and name are cloned only when set, otherwise the copy
		// keeps null.
		function.properties = this.properties.clone();
		
		return function;
	}
	
	@Override 
	public String toString() 
	{
		String xml = "<m:func>";
		
		String propertiesString = properties.toString();
		
		// With empty control properties the string is <m:funcPr></m:funcPr>; it is skipped so the
		// output goes straight to the name.
		if (!FunctionProperties.isEmptyElement(propertiesString))
        {
			xml += propertiesString;
        }

        if (this.functionName != null)
        {
            xml += this.functionName.toString();
        }

        if (this.base != null)
        {
            xml += this.base.toString();
        }

        xml += "</m:func>";

		return xml;
	}

	public Base getBase() 
	{
		return base;
	}

	public void setBase(Base base) 
	{
		this.base = base;
	}

	public FunctionName getFunctionName() {
		return functionName;
	}

	public void setFunctionName(FunctionName functionName) {
		this.functionName = functionName;
	}

	/**
	 * Returns the live object, so edits change this function.
	 */
	public ControlProperties getControlProperties() 
	{
		return properties.getControlProperties();
	}
}
