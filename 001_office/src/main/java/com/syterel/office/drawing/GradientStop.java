/*
 * Holds one gradient stop, made of an integer position and at most one color. It is read from an
 * a:gs element and written back as the same element. Parsing reads the pos attribute and then
 * walks events to the matching a:gs end tag, passing each recognised color child to the matching
 * color class. After that, clone and toString work only from the two fields.
 */
package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class GradientStop 
{
	private ColorChoice colorChoice;	
	/**
	 * Negative means no position was given. The value stays -1 when pos is absent or empty, and
	 * toString then leaves out the pos attribute.
	 */
	private int position = -1;

	public GradientStop() 
	{
		
	}
	
	GradientStop(InternalXMLStreamReader reader) throws XMLStreamException
	{
		parse(reader);
	}
	
	private void parse(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String elementName = "gs";
		
		// The attribute is taken from the current event before the loop advances, so parse must be
		// called while the reader sits on the a:gs start tag.
		String attributeValue = reader.get().getAttributeValue(null, "pos");
		
		if(attributeValue != null && attributeValue.length() > 0)
		{
			// Text that is not a plain integer makes parseInt throw NumberFormatException, which
			// is not caught here.
			position = Integer.parseInt(attributeValue);
		}

		while(true)
		{
			// Each color class reads its own element from the reader. If several color children
			// appear, the last one wins, because each one overwrites colorChoice.
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("hslClr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				colorChoice = new HslColor(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null &&  reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("prstClr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				colorChoice = new PresetColor(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null &&  reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("schemeClr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				colorChoice = new SchemeColor(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null &&  reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("scrgbClr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				colorChoice = new RgbColor(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null &&  reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("srgbClr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				colorChoice = new RgbHexColor(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null &&  reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("sysClr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				colorChoice = new SystemColor(reader);
			}

			// The stop ends at the closing gs tag in the drawingml main namespace. Any other event
			// before it is passed over.
			if(reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				break;
			}
			
			reader.get().next();
		}
	}

	/**
	 * The color is cloned rather than shared, so the copy's color is a separate object from the
	 * original's.
	 */
	public GradientStop clone()
	{
		GradientStop gradientStop = new GradientStop();

		if (colorChoice != null)
		{
			gradientStop.colorChoice = colorChoice.clone();
		}

		gradientStop.position = position;

		return gradientStop;
	}

	@Override
	public String toString()
	{
		String attributes = "";

		if (position >= 0)
		{
			attributes += " pos=\"" + position + "\"";
		}

		// Example: position 50000 gives <a:gs pos="50000">, then the color's toString output, then
		// </a:gs>. An unset position gives a bare <a:gs>.
		String result = "<a:gs" + attributes + ">";

		if (colorChoice != null)
		{
			result += colorChoice.toString();
		}

		result += "</a:gs>";

		return result;
	}
	
	public ColorChoice getColorChoice() 
	{
		return colorChoice;
	}

	public void setColorChoice(ColorChoice colorChoice) 
	{
		this.colorChoice = colorChoice;
	}

	public int getPosition() 
	{
		return position;
	}

	public void setPosition(int position) 
	{
		this.position = position;
	}				
}
