/*
 * Holds an x and y position read from a chart-drawing to element and writes it back as XML, with
 * -1 marking a coordinate that was never set.
 */
package com.syterel.office.charts.drawing;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class EndAnchorPoint
{
	/**
	 * -1 is the unset marker. toString emits a coordinate only when it is greater than -1, so 0 is
	 * written but -1 or anything below it is dropped.
	 */
	private double x = -1;
	private double y = -1;

	public EndAnchorPoint()
	{
	}

	EndAnchorPoint(InternalXMLStreamReader reader) throws XMLStreamException
	{
		parse(reader);
	}

	/**
	 * The reader must sit on the to start element. getElementText consumes each x or y element up
	 * to its end tag, then the loop steps on until the closing to tag. Non-numeric text makes
	 * Double.parseDouble throw NumberFormatException.
	 */
	private void parse(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String elementName = "to";

		while (true)
		{
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && 
					reader.get().getLocalName().equals("x") && 
					reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chartDrawing"))
			{	
				String value = reader.get().getElementText();

				// Empty text leaves the coordinate at -1.
				if (value != null && value.length() > 0)
				{
					x = Double.parseDouble(value);
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && 
					reader.get().getLocalName().equals("y") && 
					reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chartDrawing"))
			{	
				String value = reader.get().getElementText();

				if (value != null && value.length() > 0)
				{
					y = Double.parseDouble(value);
				}
			}

			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && 
					reader.get().getLocalName().equals(elementName) && 
					reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chartDrawing"))
			{
				break;
			}

			reader.get().next();
		}
	}

	@Override
	public EndAnchorPoint clone()
	{
		EndAnchorPoint anchorPoint = new EndAnchorPoint();
		anchorPoint.x = this.x;
		anchorPoint.y = this.y;

		return anchorPoint;
	}

	@Override
	public String toString()
	{
		String outerXml = "<cdr:to>";

		if (x > -1)
		{
			outerXml += "<cdr:x>" + Double.toString(this.x) + "</cdr:x>";
		}

		if (y > -1)
		{
			outerXml += "<cdr:y>" + Double.toString(this.y) + "</cdr:y>";
		}

		outerXml += "</cdr:to>";

		return outerXml;
	}

	public double getX()
	{
		return x;
	}

	public void setX(double x)
	{
		this.x = x;
	}

	public double getY()
	{
		return y;
	}

	public void setY(double y)
	{
		this.y = y;
	}
}
