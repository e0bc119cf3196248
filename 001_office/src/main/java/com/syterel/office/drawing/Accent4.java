/*
 * Loads the colour nested in an accent4 element from a wrapped XML stream, copies it, and emits it
 * again as a:accent4 markup. The reader constructor assigns the inherited colorChoice to one of
 * six DrawingML colour types. clone and toString work on that field alone and skip it when it is
 * null.
 */
package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class Accent4 extends Color
{
	/**
	 * Produces an accent with no colour set, used by clone as its target.
	 */
	public Accent4()
	{
		
	}
	
	/**
	 * Walks the stream to the accent4 end tag in the DrawingML main namespace. It builds a colour
	 * object for each hslClr, prstClr, schemeClr, scrgbClr, srgbClr or sysClr start tag, keeping
	 * only the last one. If none is found, colorChoice remains null.
	 */
	public Accent4(InternalXMLStreamReader reader) throws XMLStreamException
	{		
		while(true)
		{   	
			// The isStartElement check precedes the name getters so they run only on element
			// events, as StAX requires.
			if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("hslClr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
    		{
				colorChoice = new HslColor(reader);
    		}
     		
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("prstClr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
    		{
				colorChoice = new PresetColor(reader);
    		}
			
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("schemeClr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
    		{
				colorChoice = new SchemeColor(reader);
    		}
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("scrgbClr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
    		{
				colorChoice = new RgbColor(reader);
    		}
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("srgbClr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
    		{
				colorChoice = new RgbHexColor(reader);
    		}
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("sysClr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
    		{
				colorChoice = new SystemColor(reader);
    		}
			
			// Evaluated after the branches and before next(), leaving the reader on the accent4
			// end tag when the loop exits.
			if(reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("accent4") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
            {
            	break;
            }
			
			// Single-event step; an unknown element's children are walked too, so a colour tag
			// inside one is still read.
			reader.get().next(); 		
    	}
	}
	
	/**
	 * The copy is colourless if this one is, and otherwise gets the colour's own clone.
	 */
	@Override
	public Accent4 clone() 
	{
		Accent4 copy = new Accent4();
		
		if(colorChoice != null)
		{
			copy.colorChoice = colorChoice.clone();
		}
		
		return copy;
	}
	
	/**
	 * An accent with no colour serialises to an empty a:accent4 tag pair.
	 */
	@Override
	public String toString()
	{
		StringBuilder str = new StringBuilder();
		str.append("<a:accent4>");
		
		if(colorChoice != null)
		{
			str.append(colorChoice.toString());
		}

		str.append("</a:accent4>");
		
		return str.toString();
	}
}
