/*
 * Stores one shape adjust value with its index. Both are read from the attributes of a dgm:adj
 * element and written back as a self-closing tag.
 */
package com.syterel.office.diagrams;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class ShapeAdjust 
{
	private long index;
	/**
	 * Integer.MIN_VALUE marks val as absent, and the index defaults to 0.
	 */
	private double value = Integer.MIN_VALUE;

	public ShapeAdjust()
	{
		
	}
	
	ShapeAdjust(InternalXMLStreamReader reader) throws XMLStreamException
	{
		readShapeAdjust(reader);
	}
	
	private void readShapeAdjust(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String localName = "adj";

		String indexString = reader.get().getAttributeValue(null, "idx");
		String valueString = reader.get().getAttributeValue(null, "val");

		// Non-numeric idx or val text throws NumberFormatException from parseLong or parseDouble.
		if (indexString != null && indexString.length() > 0)
		{
			index = Long.parseLong(indexString);
		}

		if (valueString != null && valueString.length() > 0)
		{
			value = Double.parseDouble(valueString);
		}

		// Any child content is skipped. The loop stops on the adj end tag without moving past it.
		while (true)
		{
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(localName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram"))
			{
				break;
			}

			reader.get().next();
		}
	}
	
	public ShapeAdjust clone()
	{
		ShapeAdjust copy = new ShapeAdjust();
		copy.index = index;
		copy.value = value;
		return copy;
	}
	
	public String toString()
	{
		String attributes = "";

		// Only positive indexes are written, so idx="0" read from a file is dropped. Example:
		// idx="2" val="0.5" becomes <dgm:adj idx="2" val="0.5"/>.
		if (index > 0)
		{
			attributes = attributes + " idx=\"" + index + "\"";
		}

		if (value > Integer.MIN_VALUE)
		{
			attributes = attributes + " val=\"" + Double.toString(value) + "\"";
		}

		String tag = "<dgm:adj" + attributes + "/>";
		return tag;
	}
	
	public long getIndex()
	{
		return index;
	}

	public void setIndex(long index)
	{
		this.index = index;
	}
			
	public double getValue()
	{
		return value;
	}

	public void setValue(double value)
	{
		this.value = value;
	}
}
