/*
 * Reads and writes a DrawingML extrusionClr element that holds one color. The reader constructor
 * walks the stream from the opening tag to the matching closing tag. It hands each recognized
 * color child to the matching color class and keeps the result in the inherited colorChoice field.
 * clone and toString then work from that single field.
 */
package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class ExtrusionColor extends Color
{
	public ExtrusionColor()
	{
		
	}
	
	public ExtrusionColor(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String elementName = "extrusionClr";

		// Loop over events until the closing extrusionClr in the DrawingML namespace. Child color
		// constructors get the same reader, so they share its stream position. If several color
		// children appear, the last one parsed replaces the earlier ones.
		while (true)
		{
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null)
			{
				if (reader.get().getLocalName().equals("hslClr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
				{
					colorChoice = new HslColor(reader);
				}
				else if (reader.get().getLocalName().equals("prstClr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
				{
					colorChoice = new PresetColor(reader);
				}
				else if (reader.get().getLocalName().equals("schemeClr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
				{
					colorChoice = new SchemeColor(reader);
				}
				else if (reader.get().getLocalName().equals("scrgbClr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
				{
					colorChoice = new RgbColor(reader);
				}				
				else if (reader.get().getLocalName().equals("srgbClr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
				{
					colorChoice = new RgbHexColor(reader);
				}
				else if (reader.get().getLocalName().equals("sysClr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
				{
					colorChoice = new SystemColor(reader);
				}
			}

			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null)
			{
				if (reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
				{
					break;
				}
			}

			// Advance only after both checks, so the closing-tag test still sees the event that a
			// child constructor left the reader on.
			reader.get().next();
		}
	}
	
	/**
	 * Deep copy: the color is cloned rather than shared, and a copy of an instance with no color
	 * also has no color.
	 */
	public ExtrusionColor clone()
	{
		ExtrusionColor c = new ExtrusionColor();
		
		if(colorChoice != null)
		{
			c.colorChoice = colorChoice.clone();
		}
		
		return c;
	}

	public String toString()
	{
		StringBuilder builder = new StringBuilder();
		// With no color the result is just the empty pair "<a:extrusionClr></a:extrusionClr>".
		builder.append("<a:extrusionClr>");
		
		if (colorChoice != null)
		{
			builder.append(colorChoice.toString());
		}

		builder.append("</a:extrusionClr>");

		return builder.toString();
	}
}
