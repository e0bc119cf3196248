/*
 * Reads and writes the c:sideWall element: a thickness, shape properties and optional picture
 * options. The reader constructor stores each child until the closing sideWall; clone copies the
 * nested objects deeply; toString writes thickness, then spPr, then pictureOptions, leaving out
 * whatever is unset or empty.
 */
package com.syterel.office.charts;

public class SideWall
{
	private PictureOptions pictureOptions;
	private ChartShapeProperties chartShapeProperties = new ChartShapeProperties();
	/**
	 * -1 means unset; toString writes thickness only when >= 0, so 0 is written but any negative
	 * value is omitted.
	 */
	private int thickness = -1;
	
	public SideWall()
	{
		
	}
	
	SideWall(com.syterel.office.InternalXMLStreamReader reader) throws javax.xml.stream.XMLStreamException 
	{		
		readElements(reader);
	}
	
	private void readElements(com.syterel.office.InternalXMLStreamReader reader) throws javax.xml.stream.XMLStreamException 
	{		
		final String elementName = "sideWall";

		while (true)
		{
			// A missing or empty val leaves thickness at -1; a non-integer makes Integer.parseInt
			// throw NumberFormatException out of the constructor.
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("thickness") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				String val = null;

				if ((val = reader.get().getAttributeValue(null, "val")) != null && val.length() > 0)
				{
					thickness = Integer.parseInt(val);
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("pictureOptions") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				// The nested constructor reads from the same reader; the loop tests the event it
				// leaves for the closing sideWall before advancing.
				pictureOptions = new PictureOptions(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("spPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				chartShapeProperties = new ChartShapeProperties(reader);
			}

			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				break;
			}

			reader.get().next();
		}
	}
	
	@Override
	public SideWall clone()
	{
		SideWall copy = new SideWall();

		if (pictureOptions != null)
		{
			copy.pictureOptions = pictureOptions.clone();
		}

		// Shape properties are cloned unconditionally because the field is never null; thickness
		// is a plain int copy.
		copy.chartShapeProperties = chartShapeProperties.clone();
		copy.thickness = thickness;

		return copy;
	}

	@Override
	public String toString()
	{
		String tmp = "<c:sideWall>";

		if (thickness >= 0)
		{
			tmp += "<c:thickness val=\"" + thickness + "\" />";
		}

		String shapePropertiesXml;

		// Appended only when ChartShapeProperties.isEmptyShapeProperties does not call the
		// serialised string empty, and placed between thickness and pictureOptions.
		if (!ChartShapeProperties.isEmptyShapeProperties(shapePropertiesXml = chartShapeProperties.toString()))
		{
			tmp += shapePropertiesXml;
		}

		if (pictureOptions != null)
		{
			tmp += pictureOptions.toString();
		}

		tmp += "</c:sideWall>";

		return tmp;
	}
	
	public PictureOptions getPictureOptions()
	{
		return pictureOptions;
	}

	public void setPictureOptions(PictureOptions pictureOptions)
	{
		this.pictureOptions = pictureOptions;
	}

	public ChartShapeProperties getChartShapeProperties()
	{
		return chartShapeProperties;
	}

	public int getThickness()
	{
		return thickness;
	}

	public void setThickness(int thickness)
	{
		this.thickness = thickness;
	}
}
