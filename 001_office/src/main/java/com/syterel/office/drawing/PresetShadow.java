/*
 * Holds a DrawingML preset shadow (a:prstShdw): a preset kind, an optional direction and distance,
 * and one color choice inherited from Color. The reader constructor reads the three attributes
 * from the start element. It then scans forward to the closing prstShdw tag, building a color
 * object for each of the six recognised color elements it meets. toString writes prst, dist and
 * dir in that order, and clone clones both the color and the distance.
 */
package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Unit;

import javax.xml.stream.XMLStreamException;

public class PresetShadow extends Color
{
	/**
	 * -1 stands for no direction. toString writes dir only when the value is 0 or more, so any
	 * negative value set later is also left out.
	 */
	private int direction = -1;
	/**
	 * Stays null unless a dist attribute was read or a value was set. toString converts it with
	 * toEnglishMetricUnit when writing.
	 */
	private Unit distance;
	private PresetShadowValue value = PresetShadowValue.NONE;

	public PresetShadow()
	{
		
	}

	/**
	 * Package-private, so only code in this package builds a shadow from the stream. The reader
	 * must be on the prstShdw start element and is left on its end tag.
	 */
	PresetShadow(InternalXMLStreamReader reader) throws XMLStreamException
	{
    	String attributeStringValue1 = reader.get().getAttributeValue(null, "dir");
    	String attributeStringValue2 = reader.get().getAttributeValue(null, "dist");
    	String attributeStringValue3 = reader.get().getAttributeValue(null, "prst");

    	if (attributeStringValue1 != null && attributeStringValue1.length() > 0)
    	{
    		// Integer.parseInt throws NumberFormatException on non-numeric text, and that
    		// exception propagates out of the constructor.
    		this.direction = Integer.parseInt(attributeStringValue1);
    	}
    	
    	if (attributeStringValue2 != null && attributeStringValue2.length() > 0)
    	{
    		this.distance = new Unit(attributeStringValue2);
    	}
    	
    	if (attributeStringValue3 != null && attributeStringValue3.length() > 0)
    	{
    		this.value = DrawingEnumUtil.parsePresetShadowValue(attributeStringValue3);
    	}

		while (true) 
		{
			// Each match replaces colorChoice, so if several color elements appear, only the last
			// one is kept.
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("hslClr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				colorChoice = new HslColor(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("prstClr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				colorChoice = new PresetColor(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("schemeClr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				colorChoice = new SchemeColor(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("scrgbClr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				// scrgbClr is built as RgbColor, and srgbClr below is built as RgbHexColor.
				colorChoice = new RgbColor(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("srgbClr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				colorChoice= new RgbHexColor(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("sysClr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				colorChoice = new SystemColor(reader);
			}

			// The loop breaks before next(), so the reader stays on the closing prstShdw tag. End
			// tags of the color children do not match and are passed over.
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("prstShdw") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				break;
			}
			
			reader.get().next();
		}
	}

	@Override
	public PresetShadow clone()
	{
		// A null colorChoice or distance stays null in the copy. The other fields are primitives
		// or enum constants and are assigned directly.
		PresetShadow copy = new PresetShadow();

		if (colorChoice != null)
		{
			copy.colorChoice = colorChoice.clone();
		}

		copy.direction = direction;

		if (distance != null)
		{
			copy.distance = distance.clone();
		}

		copy.value = value;

		return copy;
	}

	@Override
	public String toString() 
	{
		String attributes = "";

		if (value != PresetShadowValue.NONE)
		{
			attributes += " prst=\"" + DrawingEnumUtil.formatPresetShadowValue(value) + "\"";
		}

		if (distance != null)
		{
			attributes += " dist=\"" + distance.toEnglishMetricUnit() + "\"";
		}

		// Example: direction 0 gives dir="0", while the default -1 writes nothing.
		if (direction >= 0)
		{
			attributes += " dir=\"" + direction + "\"";
		}

		String elementString = "<a:prstShdw" + attributes + ">";
		
		if (colorChoice != null)
		{
			elementString += colorChoice.toString();
		}
		
		elementString += "</a:prstShdw>";	
		
		return elementString;
	}

	public int getDirection() 
	{
		return direction;
	}

	public void setDirection(int direction) 
	{
		this.direction = direction;
	}

	public Unit getDistance() 
	{
		return distance;
	}

	public void setDistance(Unit distance) 
	{
		this.distance = distance;
	}

	public PresetShadowValue getValue() 
	{
		return value;
	}

	public void setValue(PresetShadowValue value) 
	{
		this.value = value;
	}
}
