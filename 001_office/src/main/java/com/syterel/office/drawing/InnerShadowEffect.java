/*
 * Models a DrawingML inner shadow, built either empty or from a stream reader sitting on an
 * innerShdw start element, and written back out as an a:innerShdw fragment by toString. Parsing
 * reads the blur radius, direction and distance attributes first. It then walks the child events,
 * handing any of six color element types to its own color class, until the matching end tag. Unset
 * values stay null or -1, and toString and clone both skip them, so an element that is parsed and
 * then written keeps only what was present.
 */
package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Unit;

import javax.xml.stream.XMLStreamException;

public class InnerShadowEffect 
{
	private ColorChoice colorChoice;
	private Unit blurRadius;
	/**
	 * -1 marks an absent dir attribute; toString writes dir only when this is zero or more.
	 */
	private int direction = -1;
	private Unit distance;
		
	public InnerShadowEffect()
	{
		
	}
		
	/**
	 * Package-private, so only code in this package can build from a reader; the reader must sit
	 * on the innerShdw start tag because attributes are read from the current event.
	 */
	InnerShadowEffect(InternalXMLStreamReader reader) throws XMLStreamException 
	{
		parse(reader);
	}
		
	private void parse(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String elementName = "innerShdw";
		String namespaceURI = "http://schemas.openxmlformats.org/drawingml/2006/main";

		// Attributes come from the current event, so they must be read before the loop below
		// advances the reader.
		String blurRadiusAttributeValue = reader.get().getAttributeValue(null, "blurRad");
		String directionAttributeValue = reader.get().getAttributeValue(null, "dir");
		String distanceAttributeValue = reader.get().getAttributeValue(null, "dist");
		
		if (blurRadiusAttributeValue != null && blurRadiusAttributeValue.length() > 0)
		{
			blurRadius = new Unit(blurRadiusAttributeValue);
		}
		
		if (directionAttributeValue != null && directionAttributeValue.length() > 0)
		{
			// Integer.parseInt throws NumberFormatException for a non-integer dir, and that
			// exception propagates out of the constructor.
			direction = Integer.parseInt(directionAttributeValue);
		}
		
		if (distanceAttributeValue != null && distanceAttributeValue.length() > 0)
		{
			distance = new Unit(distanceAttributeValue);
		}
		
		while (true)
		{
			// Each branch hands the reader to the matching color class; if several color children
			// appear, the last one parsed replaces the earlier colorChoice.
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("hslClr") && reader.get().getNamespaceURI().equals(namespaceURI))
			{
				colorChoice = new HslColor(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("prstClr") && reader.get().getNamespaceURI().equals(namespaceURI))
			{
				colorChoice = new PresetColor(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("schemeClr") && reader.get().getNamespaceURI().equals(namespaceURI))
			{
				colorChoice = new SchemeColor(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("scrgbClr") && reader.get().getNamespaceURI().equals(namespaceURI))
			{
				colorChoice = new RgbColor(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("srgbClr") &&reader.get().getNamespaceURI().equals(namespaceURI))
			{
				colorChoice = new RgbHexColor(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("sysClr") && reader.get().getNamespaceURI().equals(namespaceURI))
			{
				colorChoice = new SystemColor(reader);		
			}
			
			// Only the innerShdw end tag in the DrawingML namespace stops the loop, so end tags of
			// nested color elements fall through to next().
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals(namespaceURI))
			{
				break;
			}

			reader.get().next();
		}
	}
		
	/**
	 * Deep copy: the color and each non-null Unit are cloned, so editing the copy leaves this
	 * effect untouched.
	 */
	public InnerShadowEffect clone()
	{
		InnerShadowEffect copy = new InnerShadowEffect();
		
		if (colorChoice != null)
		{
			copy.colorChoice = colorChoice.clone();
		}
		
		if (blurRadius != null)
		{
			copy.blurRadius = blurRadius.clone();
		}
		
		copy.direction = direction;
		
		if (distance != null)
		{
			copy.distance = distance.clone();
		}
		
		return copy;
	}
	
	/**
	 * Attributes are written in the order blurRad, dist, dir. For example, direction 5400000 with
	 * no blur or distance gives <a:innerShdw dir="5400000"></a:innerShdw>, and a default instance
	 * gives an element with no attributes or content.
	 */
	@Override
	public String toString()
	{
		String attributes = "";
		if (blurRadius != null)
		{
			attributes += " blurRad=\"" + blurRadius.toEnglishMetricUnit() + "\"";
		}
		if (distance != null)
		{
			attributes += " dist=\"" + distance.toEnglishMetricUnit() + "\"";
		}
		if (direction >= 0)
		{
			attributes += " dir=\"" + direction + "\"";
		}

		String xml = "<a:innerShdw" + attributes + ">";
		if (colorChoice != null)
		{
			xml += colorChoice.toString();
		}
		xml += "</a:innerShdw>";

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

	public Unit getBlurRadius() 
	{
		return blurRadius;
	}

	public void setBlurRadius(Unit blurRadius) 
	{
		this.blurRadius = blurRadius;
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
}
