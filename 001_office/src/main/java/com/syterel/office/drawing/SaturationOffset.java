/*
 * Keeps the integer val of a satOff color transform, filled from a StAX stream and serialized by
 * toString as a self-closing a:satOff element.
 */
package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class SaturationOffset extends ColorTransform
{
	private int value = Integer.MIN_VALUE;
	
	public SaturationOffset()
	{
		
	}

	/**
	 * The reader must sit on the satOff start element. A non-integer val makes Integer.parseInt
	 * throw, and on normal return the reader rests on the satOff end element.
	 */
	SaturationOffset(InternalXMLStreamReader reader) throws XMLStreamException
    {
		super();
		
		String value = reader.get().getAttributeValue(null, "val");
		
		if (value != null && value.length() > 0)
		{
			this.value = Integer.parseInt(value);
		}
		
		while (true)
		{
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("satOff") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
            {
                break;
            }

            reader.get().next();
        }
    }

	@Override
	public SaturationOffset clone()
	{
		SaturationOffset clone = new SaturationOffset();
		
		clone.value = value;
		
		return clone;
	}

	@Override
	public String toString()
	{
		String result = "";

		// Only the MIN_VALUE default is suppressed; for example -2000 is written as val="-2000".
		if (value > Integer.MIN_VALUE)
		{
			result = result + " val=" + "\"" + value + "\"";
		}

		result = "<a:satOff" + result + "/>";
		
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
