/*
 * Reads and writes the a:hlink element, which wraps one color choice stored in the colorChoice
 * field inherited from Color. The constructor walks the stream to the closing hlink tag and builds
 * the matching color subclass for each of six recognised DrawingML color tags, so a later color
 * tag replaces an earlier one. clone copies the choice through its own clone. toString wraps the
 * choice's XML in hlink tags, and writes an empty element when no color is set.
 */
package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class HyperlinkColor extends Color
{
	public HyperlinkColor()
	{

	}

	public HyperlinkColor(com.syterel.office.InternalXMLStreamReader reader)  throws XMLStreamException	
	{
		String localName = "hlink";

		while (true)
		{
			// Every branch checks both the local name and the DrawingML namespace. An unknown
			// child, or one in another namespace, matches no branch and is stepped over.
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("hslClr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				// Each color constructor receives the reader on its own start tag. After it
				// returns, the same pass goes on to the hlink end check.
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

			// Only the hlink end tag in the DrawingML namespace stops the loop. End tags of color
			// children fall through to next().
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(localName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				break;
			}

			// The loop advances last, so the event current at entry is examined first.
			reader.get().next();
		}
	}

	@Override
	public HyperlinkColor clone()
	{
		HyperlinkColor theClone = new HyperlinkColor();

		// A null choice stays null in the copy.
		if (colorChoice != null)
		{
			theClone.colorChoice = colorChoice.clone();
		}

		return theClone;
	}

	@Override
	public String toString()
	{
		// With no color the output is <a:hlink></a:hlink>, not a self-closing tag.
		String xml = "<a:hlink>";

		if (colorChoice != null)
		{
			xml += colorChoice.toString();
		}

		xml += "</a:hlink>";

		return xml;
	}
}
