/*
 * Parses and writes the DrawingML lt1 element, holding its one color in the colorChoice field
 * inherited from Color. The reader constructor expects the reader on the lt1 start tag. parse
 * scans forward, passing each of six recognised color child elements to its own class, until the
 * lt1 end tag. toString wraps the color's own XML in a:lt1 tags, and clone deep-copies the color.
 */
package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class Light1 extends Color
{
	public Light1()
	{
		
	}
	
	public Light1(InternalXMLStreamReader reader) throws XMLStreamException 
	{
		parse(reader);
	}
	
	/**
	 * No attributes are read; only child color elements matter, and if more than one appears, the
	 * last one parsed replaces the others.
	 */
	private void parse(InternalXMLStreamReader reader)  throws XMLStreamException
	{
		String elementName = "lt1";
		String namespaceURI = "http://schemas.openxmlformats.org/drawingml/2006/main";
		
		while (true)
		{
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
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("srgbClr") && reader.get().getNamespaceURI().equals(namespaceURI))
			{
				colorChoice = new RgbHexColor(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("sysClr") && reader.get().getNamespaceURI().equals(namespaceURI))
			{
				colorChoice = new SystemColor(reader);
			}
			
			// Only the lt1 end tag in the DrawingML namespace ends the scan; end tags inside the
			// color child fall through to next().
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals(namespaceURI))
			{
				break;
			}

			reader.get().next();
		}
	}
		
	/**
	 * The copy gets its own clone of the color, so changing either object's color does not affect
	 * the other.
	 */
	@Override
	public Light1 clone() 
	{
		Light1 copy = new Light1();
		if (colorChoice != null)
		{
			copy.colorChoice = colorChoice.clone();
		}
		
		return copy;
	}
	
	/**
	 * With no color set the result is just <a:lt1></a:lt1>; otherwise the color's own XML sits
	 * between the tags.
	 */
	@Override
	public String toString()
	{
		String xml = "<a:lt1>";
		
		if (colorChoice != null)
		{
			xml += colorChoice.toString();
		}
		
		xml += "</a:lt1>";

		return xml;
	}
}
