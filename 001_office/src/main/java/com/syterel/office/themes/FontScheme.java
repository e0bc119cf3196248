/*
 * Models a theme's font scheme: an optional name attribute plus the major and minor font
 * collections. The package-level constructor reads these from an a:fontScheme element of a StAX
 * stream. read walks the events until the matching end tag and passes the shared reader to
 * MajorFont and MinorFont for their own elements. clone copies the parts and toString rebuilds the
 * markup.
 */
package com.syterel.office.themes;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import javax.xml.stream.XMLStreamException;

public class FontScheme 
{
	private MajorFont majorFont;
	private MinorFont minorFont;
	private String name;

	public FontScheme()
	{
		
	}
	
	FontScheme(InternalXMLStreamReader xmlReader) throws XMLStreamException
	{
		read(xmlReader);
	}
	
	private void read(InternalXMLStreamReader xmlReader) throws XMLStreamException
	{
		String elementName = "fontScheme";
		
		// The attribute is taken from the current event, so the reader must sit on the fontScheme
		// start tag at this point; a missing attribute leaves name null.
		name = xmlReader.get().getAttributeValue(null, "name");
		
		while (true)
		{	
			// Only DrawingML main namespace elements match. Each font constructor receives the
			// same reader, so this loop resumes from wherever that constructor leaves it. A
			// repeated element replaces the earlier font.
			if (xmlReader.get().isStartElement()  && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null &&
				xmlReader.get().getLocalName().equals("majorFont") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				majorFont =  new MajorFont(xmlReader);
			}
			else if (xmlReader.get().isStartElement()  && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null &&
				xmlReader.get().getLocalName().equals("minorFont") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				minorFont =  new MinorFont(xmlReader);
			}
			else if (xmlReader.get().isStartElement()  && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null &&
				xmlReader.get().getLocalName().equals("extLst") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				while (!xmlReader.get().isEndElement()  && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null &&
					xmlReader.get().getLocalName().equals("extLst") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
				{
					xmlReader.get().next();
				}
			}	

            // Breaking here leaves the reader on the closing fontScheme tag rather than after it.
            if (xmlReader.get().isEndElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null &&
             	xmlReader.get().getLocalName().equals(elementName) && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
            {
            	break;
            }
            
            xmlReader.get().next();
		}
	}
	
	@Override
	public FontScheme clone()
	{
		FontScheme copy = new FontScheme();
		
		if(this.majorFont != null)
		{
			copy.majorFont = this.majorFont.clone();
		}
		
		if (this.minorFont != null)
		{
			copy.minorFont = this.minorFont.clone();
		}
		
	    // Strings are immutable, so sharing the reference is enough for an independent copy.
	    copy.name = this.name;
	    
		return copy;
	}
	
	@Override
	public String toString()
	{
		String attributes = "";
		
		// A null name omits the attribute; otherwise the value is passed through
		// Util.encodeEscapeCharacters before quoting. With no name and no fonts the result is
		// <a:fontScheme></a:fontScheme>.
		if (name != null)
		{
			attributes +=  " name=" + "\"" + Util.encodeEscapeCharacters(name) + "\"";	
		}
		
		String fontSchemeString = "<a:fontScheme" + attributes + ">";
		
		// The major font is always written before the minor font, whatever order they appeared in
		// the input.
		if (majorFont != null)
		{
			fontSchemeString += majorFont.toString();
		}
		 
		if (minorFont != null)
		{
			fontSchemeString += minorFont.toString();
		}
	
		fontSchemeString += "</a:fontScheme>";
	    
		return fontSchemeString;	
	}
	
	public MajorFont getMajorFont() 
	{
		return majorFont;
	}
	
	public void setMajorFont(MajorFont majorFont) 
	{
		this.majorFont = majorFont;
	}
	
	public MinorFont getMinorFont()
	{
		return minorFont;
	}
	
	public void setMinorFont(MinorFont minorFont) 
	{
		this.minorFont = minorFont;
	}
	
	public String getName()
	{
		return name;
	}
	
	public void setName(String name) 
	{
		this.name = name;
	}
}
