/*
 * An HSL color choice, a:hslClr, with hue, saturation and luminance integers plus the
 * colorTransforms list inherited from ColorChoice. The reader constructor takes the three
 * attributes, then calls ColorChoice.readTransform on each loop pass until the closing hslClr tag.
 * Each non-null transform it returns is appended in document order. toString writes the set
 * attributes and then the transforms in list order.
 */
package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class HslColor extends ColorChoice
{
	public HslColor()
	{
    }
    
    public HslColor(InternalXMLStreamReader reader) throws XMLStreamException
    {
    	 String name = "hslClr";
    	    
	    String value1 = reader.get().getAttributeValue(null, "hue");	
		String value2 = reader.get().getAttributeValue(null, "sat");	
		String value3 = reader.get().getAttributeValue(null, "lum");	
		
		// An empty or missing attribute keeps the field's unset marker. Non-numeric text makes
		// Integer.parseInt throw NumberFormatException.
		if (value1 != null && value1.length() > 0)
		{
			hue = Integer.parseInt(value1);
		}
		
		if (value2 != null && value2.length() > 0)
		{
			saturation = Integer.parseInt(value2);
		}
		
		if (value3 != null && value3.length() > 0)
		{
			luminance = Integer.parseInt(value3);
		}
    	
    	while (true)
    	{
    		// The transform read runs before the end check in each pass, so the event current at
    		// entry is offered to readTransform first.
    		ColorTransform transform = ColorChoice.readTransform(reader);

    		if (transform != null)
    		{
    			colorTransforms.add(transform);
    		}

    		// Only the hslClr end tag in the DrawingML namespace stops the loop.
    		if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && 
    				reader.get().getLocalName().equals(name) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
            {                
                break;
            }
            
            reader.get().next();
    	}	
    }

	@Override
	public HslColor clone()
	{
		HslColor copy = new HslColor();
		
		// Each transform is cloned into the copy's own list, keeping its order.
		for (ColorTransform colorTransform : colorTransforms)
		{
			copy.colorTransforms.add(colorTransform.clone());
		}
		
		copy.hue = hue;
		copy.saturation = saturation;
		copy.luminance = luminance;
	   
		return copy;
	}
	
	@Override
    public String toString()
    {
		String xml = "<a:hslClr";
		
		// Hue uses -1 as its unset marker and is written when zero or more, while saturation and
		// luminance use Integer.MIN_VALUE. So hue 0 is written, but a negative hue is not.
		if (hue >= 0)
		{
			xml += " hue=\"" + hue + "\"";
		}
		
		if (saturation > Integer.MIN_VALUE)
		{
			xml += " sat=\"" + saturation + "\"";
		}
		
		if (luminance > Integer.MIN_VALUE)
		{
			xml += " lum=\"" + luminance + "\"";
		}
		
		// The element always gets an explicit end tag, even with no transforms.
		xml += ">";
	   
		for (int i = 0; i < colorTransforms.size(); i++)
		{
			xml += colorTransforms.get(i).toString();
		}
		
		xml += "</a:hslClr>";
	   
		return xml;
	}
	
	public int getHue()
	{
		return hue;
	}

	public void setHue(int value)
	{
		this.hue = value;
	}

	public int getSaturation()
	{
		return saturation;
	}

	public void setSaturation(int value)
	{
		this.saturation = value;
	}

	public int getLuminance()
	{
		return luminance;
	}

	public void setLuminance(int value)
	{
		this.luminance = value;
	}

	/**
	 * These initial values are the unset markers that toString tests, so changing one changes
	 * which values are written.
	 */
	private int hue = -1;
	private int saturation = Integer.MIN_VALUE;
	private int luminance = Integer.MIN_VALUE;
}
