/*
 * Keeps the bright and contrast values of a DrawingML lum effect. They are read from the a:lum
 * start tag and written back as a self-closing element carrying only the values that are set.
 */
package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class LuminanceEffect 
{
	/**
	 * Each field uses Integer.MIN_VALUE as its own "unset" mark, so either attribute can appear
	 * without the other.
	 */
	private int brightness = Integer.MIN_VALUE;
	private int contrast = Integer.MIN_VALUE;

	public LuminanceEffect()
	{

	}

	LuminanceEffect(InternalXMLStreamReader reader) throws XMLStreamException
	{
		parse(reader);
	}

	private void parse(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String elementName = "lum";

		String b = reader.get().getAttributeValue(null, "bright");
		String c = reader.get().getAttributeValue(null, "contrast");

		// An empty or missing attribute keeps the mark. Text that is not an integer makes parseInt
		// throw NumberFormatException.
		if (b != null && b.length() > 0)
		{
			brightness = Integer.parseInt(b);    		
		}

		if (c != null && c.length() > 0)
		{
			contrast = Integer.parseInt(c);		
		}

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
	public LuminanceEffect clone()
	{
		LuminanceEffect luminanceEffect = new LuminanceEffect();

		luminanceEffect.brightness = brightness;
		luminanceEffect.contrast = contrast;

		return luminanceEffect;
	}

	@Override
	public String toString()
	{
		String a = "";
		String c = "";

		// Example: brightness 20000 with contrast unset gives a self-closing a:lum with only
		// bright="20000".
		if (brightness > Integer.MIN_VALUE)
		{
			c += " bright=" + "\"" + brightness + "\"";
		}

		if (contrast > Integer.MIN_VALUE)
		{
			c += " contrast=" + "\"" + contrast + "\"";
		}

		a += "<a:lum" + c + "/>";

		return a;
	}

	public int getBrightness()
	{
		return brightness;
	}

	public void setBrightness(int value)
	{
		brightness = value;
	}

	public int getContrast()
	{
		return contrast;
	}

	public void setContrast(int value)
	{
		contrast = value;
	}
}
