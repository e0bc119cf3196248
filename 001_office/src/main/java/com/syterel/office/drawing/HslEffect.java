/*
 * Represents the a:hsl effect with hue, saturation and luminance integers, each using
 * Integer.MIN_VALUE to mean absent. The package-private reader constructor parses the three
 * attributes and skips to the closing hsl tag without reading children. toString writes only the
 * set values into a self-closing tag, and clone copies the three integers.
 */
package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class HslEffect
{
	/**
	 * Integer.MIN_VALUE marks an unset value, and so a value set to exactly Integer.MIN_VALUE is
	 * also left out of the output.
	 */
	private int hue = Integer.MIN_VALUE;
	private int saturation = Integer.MIN_VALUE;
	private int luminance = Integer.MIN_VALUE;

	public HslEffect()
	{

	}

	HslEffect(InternalXMLStreamReader reader) throws XMLStreamException
	{
		parse(reader);
	}

	private void parse(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String elementName = "hsl";

		String hueValue = reader.get().getAttributeValue(null, "hue");
		String saturationValue = reader.get().getAttributeValue(null, "sat");
		String luminanceValue = reader.get().getAttributeValue(null, "lum");

		// An empty or missing attribute keeps the marker. Non-numeric text makes Integer.parseInt
		// throw NumberFormatException.
		if (hueValue != null && hueValue.length() > 0)
		{
			hue = Integer.parseInt(hueValue);
		}

		if (saturationValue != null && saturationValue.length() > 0)
		{
			saturation = Integer.parseInt(saturationValue);
		}

		if (luminanceValue != null && luminanceValue.length() > 0)
		{
			luminance = Integer.parseInt(luminanceValue);
		}

		// The loop only advances to the closing hsl tag in the DrawingML namespace, and leaves the
		// reader on that tag.
		while (true)
		{
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				break;
			}

			reader.get().next();
		}
	}

	@Override
	public HslEffect clone()
	{
		HslEffect copy = new HslEffect();

		copy.hue = hue;
		copy.saturation = saturation;
		copy.luminance = luminance;

		return copy;
	}

	@Override
	public String toString()
	{
		String attributes = "";

		// Unlike HslColor, hue here uses Integer.MIN_VALUE as its marker, so a negative hue such
		// as -1 is still written.
		if (hue > Integer.MIN_VALUE)
		{
			attributes += " hue=\"" + hue + "\"";
		}

		if (saturation > Integer.MIN_VALUE)
		{
			attributes += " sat=\"" + saturation + "\"";
		}

		if (luminance > Integer.MIN_VALUE)
		{
			attributes += " lum=\"" + luminance + "\"";
		}

		// For example, hue 0 and lum 20000 with sat unset gives <a:hsl hue="0" lum="20000"/>.
		return "<a:hsl" + attributes + "/>";
	}

	public int getHue()
	{
		return hue;
	}

	public void setHue(int hue)
	{
		this.hue = hue;
	}

	public int getSaturation()
	{
		return saturation;
	}

	public void setSaturation(int saturation)
	{
		this.saturation = saturation;
	}

	public int getLuminance()
	{
		return luminance;
	}

	public void setLuminance(int luminance)
	{
		this.luminance = luminance;
	}
}
