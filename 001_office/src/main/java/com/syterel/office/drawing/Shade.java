/*
 * Models a DrawingML shade colour transform holding one integer value, where Integer.MIN_VALUE
 * means unset. The reader constructor parses val and skips to the closing shade tag. toString
 * writes a self-closing element and omits val when the value is unset.
 */
package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class Shade extends ColorTransform
{
	private int value = Integer.MIN_VALUE;

	public Shade() 
	{

	}

	/**
	 * Expects the reader on the shade start element and leaves it on the matching end element. A
	 * non-numeric val makes Integer.parseInt throw NumberFormatException.
	 */
	Shade(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String val = reader.get().getAttributeValue(null, "val");		 
        
        if(val != null && val.length() > 0)
        {
            value = Integer.parseInt(val);
        }
		
		while (true)
		{
            if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("shade") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) 
			{  
				break;
            }
			
			reader.get().next();
		}		
	}

    @Override
    public Shade clone()
    {
        Shade copy = new Shade();
        copy.value = value;

        return copy;
    }

	@Override
	public String toString() 
	{
		String shade = "";
		
		// For example, value 50000 gives <a:shade val="50000"/>, while the MIN_VALUE sentinel
		// gives <a:shade/>.
		if(value > Integer.MIN_VALUE)
		{
			shade += " val=\"" + value + "\"";
		}

		String xml = "<a:shade" + shade + "/>";
		
		return xml;
	}
	
	public int getValue() 
	{
		return value;
	}
	
	/**
	 * Passing Integer.MIN_VALUE returns the transform to the unset state.
	 */
	public void setValue(int value) 
	{
		this.value = value;
	}
}
