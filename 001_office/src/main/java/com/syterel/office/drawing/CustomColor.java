/*
 * Reads and writes a DrawingML custClr element, which is an optional name attribute plus one color
 * child. Unlike the Color subclasses, it keeps its own colorChoice field. readElement takes the
 * name from the start tag, then scans forward, handing each recognized color start tag to the
 * matching color class until the custClr end tag. clone copies the name and clones the color, and
 * toString writes the escaped name and the color's own output between custClr tags.
 */
package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import javax.xml.stream.XMLStreamException;

public class CustomColor
{
	/**
	 * Null until a recognized color child is read or a value is set. While it is null, toString
	 * writes an element with nothing inside.
	 */
	private ColorChoice colorChoice;
	private String name;

	public CustomColor()
	{
		
	}
	
	public CustomColor(InternalXMLStreamReader reader) throws XMLStreamException
	{
		readElement(reader);
	}

	private void readElement(InternalXMLStreamReader reader) throws XMLStreamException
	{		
		String elementName = "custClr";

		// Read while the cursor is still on the custClr start tag. It is null when the attribute
		// is absent, while an empty attribute gives an empty string that is kept.
		this.name = reader.get().getAttributeValue(null, "name");
	
		while(true)
		{
			// When more than one color child appears, each new one replaces the last, so only the
			// final color survives. scrgbClr maps to RgbColor and srgbClr maps to RgbHexColor.
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("hslClr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				this.colorChoice = new HslColor(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("prstClr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				this.colorChoice = new PresetColor(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("schemeClr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				this.colorChoice = new SchemeColor(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("scrgbClr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				this.colorChoice = new RgbColor(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("srgbClr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				this.colorChoice = new RgbHexColor(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("sysClr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				this.colorChoice = new SystemColor(reader);
			}
			
			// Stops on the custClr end tag in the DrawingML main namespace, leaving the cursor
			// there for the caller.
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				break;
			}

			reader.get().next();
		}
	}

	public CustomColor clone()
	{
		CustomColor customColor = new CustomColor();

		if(this.colorChoice != null)
		{
			// The color is cloned so the two objects do not share one color instance.
			customColor.colorChoice = this.colorChoice.clone();
		}

		// Java strings are immutable, so sharing the name does not link the two objects.
		customColor.name = this.name;
	
		return customColor;
	}

	public String toString()
	{
		String xml = "";

		// A null name leaves the attribute out, while an empty name still writes name="". The
		// value goes through Util.encodeEscapeCharacters before it is placed inside the double
		// quotes.
		if(name != null)
		{
			xml += " name=\"" + Util.encodeEscapeCharacters(name) + "\"";
		}

		xml = "<a:custClr" + xml + ">";

		if(colorChoice != null)
		{
			xml += colorChoice.toString();
		}

		xml += "</a:custClr>";

		return xml;
	}

	public ColorChoice getColorChoice()
	{
		return colorChoice;
	}

	public void setColorChoice(ColorChoice value)
	{
		this.colorChoice = value;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String value)
	{
		this.name = value;
	}
}
