/*
 * Holds one extra color scheme of a theme: a color scheme paired with a color map. The
 * package-level constructor reads these from an a:extraClrScheme element of a StAX stream,
 * stopping at the element's closing tag. clone deep-copies both parts and toString writes them
 * back as DrawingML XML text.
 */
package com.syterel.office.themes;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class ExtraColorScheme 
{
	private ColorMap colorMap;
	private ColorScheme colorScheme;
	
	public ExtraColorScheme()
	{
		
	}
	
	/**
	 * Expects the reader on the extraClrScheme start tag; returns with the reader sitting on the
	 * matching end tag, not past it.
	 */
	ExtraColorScheme(InternalXMLStreamReader xmlReader) throws XMLStreamException
	{
		read(xmlReader);		
	}
	
	private void read(InternalXMLStreamReader xmlReader) throws XMLStreamException
	{
		String elementName = "extraClrScheme";
		
		while (true)
		{	
			// Only elements in the DrawingML main namespace match, and the null checks skip
			// elements that have no namespace. A later clrMap or clrScheme replaces an earlier
			// one.
			if (xmlReader.get().isStartElement()  && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null &&
				xmlReader.get().getLocalName().equals("clrMap") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				colorMap = new ColorMap(xmlReader);
			}		
			else if (xmlReader.get().isStartElement()  && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null &&
				xmlReader.get().getLocalName().equals("clrScheme") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				colorScheme = new ColorScheme(xmlReader);
			}
                        
            // Checked after the child branches in the same pass, so the loop stops on the closing
            // tag without stepping past it and the caller resumes from that end event.
            if (xmlReader.get().isEndElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null &&
            	xmlReader.get().getLocalName().equals(elementName) && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
             {
                 break;
            }
            
            xmlReader.get().next();
		}
	}
	
	@Override
	public ExtraColorScheme clone()
	{
		ExtraColorScheme copy = new ExtraColorScheme();
		 
		if (this.colorMap != null)
		{
			copy.colorMap = this.colorMap.clone();
		}
		 
		if (this.colorScheme != null)
		{
			copy.colorScheme = this.colorScheme.clone();
		}
		 
		return copy;
	}
	
	@Override
	public String toString()
	{
		// Writes the scheme before the map whatever order they were read in; with both parts null
		// the result is <a:extraClrScheme></a:extraClrScheme>.
		String extraColorSchemeString = "<a:extraClrScheme>";
		 
		if (colorScheme != null)
		{
			extraColorSchemeString += colorScheme.toString();
		}
		 
		if (colorMap != null)
		{
			extraColorSchemeString += colorMap.toString();
		}
		 
		extraColorSchemeString += "</a:extraClrScheme>";
		 
		return extraColorSchemeString;
	}	
	
	public ColorMap getColorMap() 
	{
		return colorMap;
	}
	
	public void setColorMap(ColorMap colorMap) 
	{
		this.colorMap = colorMap;
	}

	public ColorScheme getColorScheme() 
	{
		return colorScheme;
	}

	public void setColorScheme(ColorScheme clorScheme) 
	{
		this.colorScheme = clorScheme;
	}	
}
