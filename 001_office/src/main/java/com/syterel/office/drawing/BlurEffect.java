/*
 * Holds a blur effect's radius and grow flag, read from an a:blur element and written back as an
 * empty a:blur element. The reader constructor takes both values from attributes, then skips to
 * the blur end tag. toString writes only the attributes that are set, and clone gives the copy its
 * own radius Unit.
 */
package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Unit;

import javax.xml.stream.XMLStreamException;

public class BlurEffect
{
	private boolean grow;
	private Unit radius;

	public BlurEffect()
	{		
	}
	
	BlurEffect(InternalXMLStreamReader reader) throws XMLStreamException
	{
		readBlur(reader);
	}

	private void readBlur(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String tagName = "blur";

		String growString = reader.get().getAttributeValue(null, "grow");
		String radString = reader.get().getAttributeValue(null, "rad");

		if (growString != null && growString.length() > 0)
		{
			// Parsed by DrawingEnumUtil.parseBoolean; an absent or empty grow attribute leaves the
			// field false.
			grow = DrawingEnumUtil.parseBoolean(growString);
		}

		if (radString != null && radString.length() > 0)
		{
			// Kept as a Unit and written back in English Metric Units through toEnglishMetricUnit.
			radius = new Unit(radString);
		}

		// Stops on the blur end tag in the DrawingML namespace and leaves the reader there.
		while (!(reader.get().isEndElement() == true && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(tagName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")))
		{
			reader.get().next();
		}
	}
	
	@Override
	public BlurEffect clone()
	{
		BlurEffect copy = new BlurEffect();
		copy.grow = grow;
		
		if (radius != null)
		{		
			// Cloned rather than shared, so changing the copy's radius object does not touch this
			// one.
			copy.radius = radius.clone();
		}

		return copy;
	}

	@Override
	public String toString()
	{
		String startTag = "<a:blur";

		String radString = "";
		String growString = "";
		
		if (radius != null)
		{
			radString = " rad=\"" + radius.toEnglishMetricUnit() + "\"";
		}

		// Only true is written, as grow="1"; false is left out, and reading that output back
		// leaves grow at its default false.
		if(grow == true)
		{
			growString = " grow=\"1\"";
		}

		// rad comes before grow, and with neither set the result is "<a:blur/>".
		startTag += radString + growString;

		String endTag = "/>";

		return startTag + endTag;
	}

	public boolean isGrow()
	{
		return grow;
	}

	public void setGrow(boolean grow)
	{
		this.grow = grow;
	}

	public Unit getRadius()
	{
		return radius;
	}

	public void setRadius(Unit radius)
	{
		this.radius = radius;
	}
}
