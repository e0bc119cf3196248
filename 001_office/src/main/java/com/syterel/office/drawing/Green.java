/*
 * Holds the optional integer val of an a:green color transform. It is parsed from the element's
 * attribute and written back as a self-closing tag.
 */
package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class Green extends ColorTransform 
{
	/**
	 * Integer.MIN_VALUE marks an unset value. toString omits val only in that case, so setting
	 * MIN_VALUE explicitly also hides it.
	 */
	private int value = Integer.MIN_VALUE;

	public Green() 
	{
	}
	
	Green(InternalXMLStreamReader reader) throws XMLStreamException
	{
		parse(reader);
	}
	
	private void parse(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String elementName = "green";

		// Read from the current start event. Non-integer text makes parseInt throw
		// NumberFormatException.
		String attribute = reader.get().getAttributeValue(null, "val");
		
		if(attribute != null && attribute.length() > 0)
		{
			value = Integer.parseInt(attribute);
		}
		
		while(true)
		{
			if(reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				break;
			}

			reader.get().next();
		}
	}
	
	@Override
	public Green clone()
	{
		Green result = new Green();

		result.value = value;

		return result;
	}

	@Override
	public String toString()
	{
		String attributes = "";

		if (value > Integer.MIN_VALUE)
		{
			attributes += " val=\"" + value + "\"";
		}

		// Example: value 50000 gives <a:green val="50000"/>, and an unset value gives <a:green/>.
		String result = "<a:green" + attributes + "/>";

		return result;	
	}

	public int getValue() 
	{
		return value;
	}

	public void setValue(int value) 
	{
		this.value = value;
	}	
}
