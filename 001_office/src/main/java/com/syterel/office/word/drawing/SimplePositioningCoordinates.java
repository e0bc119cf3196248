/*
 * Holds the x and y coordinates of a wp:simplePos element as Units, reading them from the
 * element's attributes and writing them back in English Metric Units.
 */
package com.syterel.office.word.drawing;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Unit;
import com.syterel.office.UnitType;
import com.syterel.office.drawing.Point2D;

import javax.xml.stream.XMLStreamException;

public class SimplePositioningCoordinates extends Point2D
{	
	public SimplePositioningCoordinates()
	{
		
	}
	
	public SimplePositioningCoordinates(Unit x, Unit y)
	{
		this.x = x;
		this.y = y;
	}
	
	/**
	 * Raw long values are taken as English Metric Units.
	 */
	public SimplePositioningCoordinates(long x, long y)
	{
		this.x = new Unit(x, UnitType.ENGLISH_METRIC_UNIT);
		this.y = new Unit(y, UnitType.ENGLISH_METRIC_UNIT);
	}
	
	/**
	 * Reads x and y from the current start element, skipping missing or empty values, then
	 * advances to the closing wp:simplePos so the caller resumes at that end event.
	 */
	SimplePositioningCoordinates(InternalXMLStreamReader reader) throws XMLStreamException
	{
		final String ELEMENT_NAME = "simplePos";

		String x2 = reader.get().getAttributeValue(null, "x");
		String y2 = reader.get().getAttributeValue(null, "y");
			
		if (x2 != null && x2.length() > 0)
		{
			this.x = new Unit(x2);
		}
			
		if (y2 != null && y2.length() > 0)
		{
			this.y = new Unit(y2);
		}

		while (true)
		{
			if (reader.get().isEndElement() && reader.get().getLocalName() != null
				&& reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(ELEMENT_NAME)
				&& reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/wordprocessingDrawing"))
			{
				break;
			}

			reader.get().next();
		}
	}
	
	/**
	 * Clones each coordinate only when present, so null coordinates stay null in the copy.
	 */
	@Override
	public SimplePositioningCoordinates clone()
	{	
		SimplePositioningCoordinates copy = new SimplePositioningCoordinates();
		
		if(x != null)
		{
			copy.x = x.clone();
		}
		
		if(y != null)
		{
			copy.y = y.clone();
		}
		
		return copy;
	}
	
	/**
	 * Writes a self-closing element, leaving out any attribute whose coordinate is null.
	 */
	@Override
	public String toString()
	{	
		String attributesString = "";
		
		if(x != null)
		{
			attributesString += " x=\"" + x.toEnglishMetricUnit() + "\"";
		}
		
		if(y != null)
		{
			attributesString += " y=\"" + y.toEnglishMetricUnit() + "\"";
		}
		
		String xml = "<wp:simplePos" + attributesString + "/>";
		
		return xml;
	}  
}
