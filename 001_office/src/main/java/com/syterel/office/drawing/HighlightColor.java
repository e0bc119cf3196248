/*
 * Reads, copies and writes a DrawingML highlight color, which wraps one color choice held in the
 * colorChoice field inherited from Color. The reader constructor scans events up to the closing
 * highlight tag and builds the choice from whichever color child it meets. toString wraps that
 * choice's text in a:highlight tags.
 */
package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class HighlightColor extends Color
{
	public HighlightColor()
	{
		
	}

	/**
	 * Six color children in the drawingml main namespace are recognized: hslClr, prstClr,
	 * schemeClr, scrgbClr, srgbClr and sysClr, each mapped to its own class. If several appear,
	 * the last one read wins; if none appear, colorChoice keeps the value it had before reading.
	 */
	HighlightColor(InternalXMLStreamReader xmlStreamReader) throws XMLStreamException
	{
		String localName = "highlight";

		while (true)
		{
			if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("hslClr") && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				colorChoice = new HslColor(xmlStreamReader);
			}
			else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("prstClr") && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				colorChoice = new PresetColor(xmlStreamReader);
			}
			else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("schemeClr") && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				colorChoice = new SchemeColor(xmlStreamReader);
			}
			else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("scrgbClr") && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				// scrgbClr maps to RgbColor and srgbClr maps to RgbHexColor. The two names differ
				// by one letter, so keep this pairing intact when editing.
				colorChoice = new RgbColor(xmlStreamReader);
			}
			else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("srgbClr") && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				colorChoice = new RgbHexColor(xmlStreamReader);
			}
			else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("sysClr") && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				colorChoice = new SystemColor(xmlStreamReader);
			}

			// The end test comes after the dispatch and before next(), so the loop stops with the
			// reader on the highlight end tag. All other events, including unknown children, are
			// stepped over one at a time.
			if (xmlStreamReader.get().isEndElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals(localName) && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				break;
			}

			xmlStreamReader.get().next();
		}	
	}

	/**
	 * Copies the color choice through its own clone; a null choice stays null.
	 */
	@Override
	public HighlightColor clone()
	{
		HighlightColor highlightColor = new HighlightColor();

		if (colorChoice != null)
		{
			highlightColor.colorChoice = colorChoice.clone();
		}

		return highlightColor;
	}

	@Override
	public String toString()
	{
		// With no color choice the output is the empty pair <a:highlight></a:highlight>.
		String finalResult = "<a:highlight>";		

		if (colorChoice != null)
		{
			finalResult += colorChoice.toString();
		}

		finalResult += "</a:highlight>";

		return finalResult;
	}
}
