/*
 * Models a glow element made of an optional radius, held as a Unit, and an optional color. The
 * reader constructor takes rad from the current element's attributes. It then walks forward
 * through events, giving each DrawingML color child to its color class until the closing glow tag.
 * toString writes rad back through Unit.toEnglishMetricUnit rather than reusing the original
 * attribute text.
 */
package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Unit;

import javax.xml.stream.XMLStreamException;

public class GlowEffect  
{
	private Unit radius;
	private ColorChoice colorChoice;

	public GlowEffect()
	{

	}

	/**
	 * Package-private: only classes in this package parse glow elements, while other code uses the
	 * no-argument constructor and setters.
	 */
	GlowEffect(InternalXMLStreamReader reader) throws XMLStreamException
	{
		readGlowEffectXml(reader);
	}

	private void readGlowEffectXml(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String localName = "glow";

		String attributeValue;

		// Read before the loop advances, so the reader must start on the glow start element. A
		// missing or empty rad leaves radius null, and it is then omitted on output.
		if ((attributeValue = reader.get().getAttributeValue(null, "rad")) != null && attributeValue.length() > 0)
		{
			radius = new Unit(attributeValue);
		}

		while (true)
		{
			// Repeated color children overwrite each other, keeping only the last.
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
				colorChoice = new RgbColor(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("srgbClr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				colorChoice = new RgbHexColor(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("sysClr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				colorChoice = new SystemColor(reader);
			}

			// The loop can only end here, on a glow end tag in the DrawingML namespace, which
			// leaves the reader on that tag.
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(localName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				break;
			}

			reader.get().next();
		}
	}
	
	@Override
	public GlowEffect clone()
	{
		GlowEffect theClone = new GlowEffect();

		if (colorChoice != null)
		{
			theClone.colorChoice = colorChoice.clone();
		}
		
		// Both optional fields are cloned only when set, so null stays null in the copy.
		if (radius != null)
		{
			theClone.radius = radius.clone();
		}

		return theClone;
	}

	@Override
	public String toString()
	{
		String attributes = "";

		if (radius != null)
		{
			// The written value is whatever toEnglishMetricUnit returns for the stored Unit, not
			// necessarily the text that was parsed.
			attributes += " rad=\"" + radius.toEnglishMetricUnit() + "\"";
		}

		String xml = "<a:glow" + attributes + ">";

		if (colorChoice != null)
		{
			xml += colorChoice.toString();
		}

		xml += "</a:glow>";
		
		return xml;
	}

	public ColorChoice getColorChoice()
	{
		return colorChoice;
	}

	public void setColorChoice(ColorChoice colorChoice)
	{
		this.colorChoice = colorChoice;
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
