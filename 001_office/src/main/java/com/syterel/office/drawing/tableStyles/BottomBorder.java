/*
 * Parses and writes the DrawingML bottom border of a table cell style, filling the outline and
 * line reference inherited from Border. The reader constructor routes ln to Outline and lnRef to
 * LineReference until the bottom end tag. clone copies both, and toString rebuilds the element.
 */
package com.syterel.office.drawing.tableStyles;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.drawing.LineReference;
import com.syterel.office.drawing.Outline;

import javax.xml.stream.XMLStreamException;

public class BottomBorder extends Border
{
	public BottomBorder()
	{
		
	}
	
	/**
	 * The reader must be on the bottom start tag or within it, and it is left on the bottom end
	 * tag.
	 */
	BottomBorder(InternalXMLStreamReader xmlStreamReader) throws XMLStreamException
	{		
		String tagName = "bottom";
		
		while (true)
		{
			if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null &&
					xmlStreamReader.get().getLocalName().equals("ln") && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				outline = new Outline(xmlStreamReader);
			}
			else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null &&
					xmlStreamReader.get().getLocalName().equals("lnRef") && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				// A later ln or lnRef overwrites an earlier one, and other elements are passed
				// over.
				lineReference = new LineReference(xmlStreamReader);
			}
			
			if (xmlStreamReader.get().isEndElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null
					&& xmlStreamReader.get().getLocalName().equals(tagName) && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				break;
			}

			xmlStreamReader.get().next();
		}
	}
	
	/**
	 * Parts that are not set stay null in the copy, and set parts are copied with their own
	 * clone().
	 */
	public BottomBorder clone() 
	{
		BottomBorder newBandBorder = new BottomBorder();
		
		if (outline != null)
		{
			newBandBorder.outline = outline.clone();
		}
		
		if (lineReference != null)
		{
			newBandBorder.lineReference = lineReference.clone();
		}
		
		return newBandBorder;
	}

	/**
	 * Writes ln before lnRef. With neither set, the result is <a:bottom></a:bottom>, and the a
	 * prefix must be bound by the surrounding markup.
	 */
	public String toString()
	{
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("<");
		stringBuilder.append("a");
		stringBuilder.append(":bottom>");		
		
		if (outline != null)
		{
			stringBuilder.append(outline.toString());
		}
		
		if (lineReference != null)
		{
			stringBuilder.append(lineReference.toString());
		}
		
		stringBuilder.append("</");
		stringBuilder.append("a");
		stringBuilder.append(":bottom>");

		return stringBuilder.toString();
	}
}
