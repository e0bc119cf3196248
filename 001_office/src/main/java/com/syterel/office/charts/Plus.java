/*
 * Reads and writes a "plus" element that may hold a number literal, a number reference, or both
 * after parsing. When writing, toString emits at most one of them and prefers the reference.
 */
package com.syterel.office.charts;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class Plus
{
	/**
	 * Both fields can be set after reading if the source has both children. A later child of the
	 * same kind replaces an earlier one.
	 */
	private NumberLiteral numberLiteral;
	private NumberReference numberReference;
	
	public Plus()
	{
		
	}
	
	Plus(InternalXMLStreamReader reader) throws XMLStreamException 
	{
		readXml(reader);
	}
	
	private void readXml(InternalXMLStreamReader reader) throws XMLStreamException 
	{
		String startTagName = "plus";
	
		while (true) 
        { 	
        	if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("numLit") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
       	 	{      		
       			numberLiteral = new NumberLiteral(reader);
       		}
       		else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("numRef") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
       		{      		
       			numberReference = new NumberReference(reader);
       		}
       		
            // Elements with other names are skipped until the plus end tag in the chart namespace
            // ends the loop.
            if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(startTagName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart")) 
            {
                break;
            }
            
            reader.get().next();
        }
	}
	
	@Override
	public Plus clone()
	{
		// Each part that is present is copied through its own clone, and absent parts stay null in
		// the copy.
		Plus plus = new Plus();
		
		if(numberLiteral != null)
		{
			plus.numberLiteral = numberLiteral.clone();
		}	
		
		if(numberReference != null)
		{
			plus.numberReference = numberReference.clone();
		}	
	   	return plus;
	}
	
	@Override
	public String toString()
	{
		String str = "<c:plus>";
		
		// When both are set, only the reference is written. With neither set, the result is an
		// empty <c:plus></c:plus>.
		if(numberReference != null)
		{
			str += numberReference.toString();
		}	
		else if(numberLiteral != null)
		{
			str += numberLiteral.toString();
		}	
		
		str += "</c:plus>";
		
		return str;
	}
	
	public NumberReference getNumberReference() 
	{
		return numberReference;
	}
	
	/**
	 * Setting a reference makes it win on output over any literal, without clearing the literal.
	 */
	public void setNumberReference(NumberReference numberReference) 
	{
		this.numberReference = numberReference;
	}
	
	public NumberLiteral getNumberLiteral() 
	{
		return numberLiteral;
	}
	
	public void setNumberLiteral(NumberLiteral numberLiteral) 
	{
		this.numberLiteral = numberLiteral;
	}
}
