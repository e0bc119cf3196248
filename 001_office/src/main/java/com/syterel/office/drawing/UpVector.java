/*
 * Represents the up vector of a DrawingML 3-D scene as the optional dx, dy and dz distances of an
 * a:up element. The reader constructor takes the three attributes from the current start element,
 * then advances to the closing up tag without looking at any content, and toString writes only the
 * distances that are set.
 */
package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Unit;

import javax.xml.stream.XMLStreamException;

public class UpVector
{
	/**
	 * Each distance is null when its attribute was absent or empty, and is then left out of the
	 * written element.
	 */
	private Unit distanceX;
	private Unit distanceY;
	private Unit distanceZ;

	public UpVector()
	{

	}
	
	UpVector(InternalXMLStreamReader xmlReader) throws XMLStreamException
	{
		readXml(xmlReader);
	}
	
	private void readXml(InternalXMLStreamReader xmlReader) throws XMLStreamException
	{
		String startNodeName = "up";
		
		String distXString = xmlReader.get().getAttributeValue(null, "dx");
		String distYString = xmlReader.get().getAttributeValue(null, "dy");
		String distZString = xmlReader.get().getAttributeValue(null, "dz");
		
		if (distXString != null && distXString.length() > 0)
		{
			distanceX = new Unit(distXString);
		}
		
		if (distYString != null && distYString.length() > 0)
		{
			distanceY = new Unit(distYString);
		}
		
		if (distZString != null && distZString.length() > 0)
		{
			distanceZ = new Unit(distZString);
		}
		
		// Skips everything up to the closing up tag in the drawingml namespace so the caller
		// resumes after this element; child elements are not stored.
		while (true)
		{
			if (xmlReader.get().isEndElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals(startNodeName) && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				break;
			}
			
			xmlReader.get().next();
		}
	}
	
	/**
	 * Deep copy: each set Unit is cloned, so changing a distance in the copy leaves this vector
	 * unchanged.
	 */
	@Override
	public UpVector clone()
	{
		UpVector copy = new UpVector();
		
		if (distanceX != null)
		{
			copy.distanceX = distanceX.clone();
		}
		
		if (distanceY != null)
		{
			copy.distanceY = distanceY.clone();
		}
		
		if (distanceZ != null)
		{
			copy.distanceZ = distanceZ.clone();
		}
		
		return copy;
	}
	
	@Override
	public String toString()
	{
		String stringBuffer = "";
		String attributes = "";
		
		// Example: with only distanceX set, the result is a self-closed a:up tag carrying just dx
		// in English Metric Units.
		if (distanceX != null)
		{
			attributes += " dx=\"" + distanceX.toEnglishMetricUnit() + "\"";
		}
		
		if (distanceY != null)
		{
			attributes += " dy=\"" + distanceY.toEnglishMetricUnit() + "\"";
		}
		
		if (distanceZ != null)
		{
			attributes += " dz=\"" + distanceZ.toEnglishMetricUnit() + "\"";
		}
		
		stringBuffer += "<a:up" + attributes + "/>";
		
		return stringBuffer;
	}
	
	public Unit getDistanceX()
	{
		return distanceX;
	}

	public void setDistanceX(Unit distanceX)
	{
		this.distanceX = distanceX;
	}

	public Unit getDistanceY()
	{
		return distanceY;
	}

	public void setDistanceY(Unit distanceY)
	{
		this.distanceY = distanceY;
	}

	public Unit getDistanceZ()
	{
		return distanceZ;
	}

	public void setDistanceZ(Unit distanceZ)
	{
		this.distanceZ = distanceZ;
	}
}
