/*
 * Holds the major-font part of a theme font scheme: an optional Latin, East Asian and
 * complex-script font plus any number of supplemental fonts, all read from the DrawingML main
 * namespace. The package-private constructor fills the fields by walking a shared stream reader
 * until the closing majorFont tag, while the public one gives an empty instance for building in
 * code. clone copies each child through its own clone, and toString writes the fields back as an
 * a:majorFont element in a fixed child order.
 */
package com.syterel.office.themes;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.drawing.ComplexScriptFont;
import com.syterel.office.drawing.EastAsianFont;
import com.syterel.office.drawing.LatinFont;
import com.syterel.office.drawing.SupplementalFont;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

/**
 * Specifies a set of Major Fonts and a mapping to specific font scripts. Each of these font scripts specifies a typeface to use for a given writing system.
 *
 */
public class MajorFont 
{
	/**
	 * Each single-font field stays null until a matching child element is parsed or a setter is
	 * called; clone and toString skip the null ones.
	 */
	private ComplexScriptFont complexScriptFont;
	private EastAsianFont eastAsianFont;
	/**
	 * Created empty here and never reassigned, so the list handed out by getSupplementalFonts is
	 * the same one that clone and toString read.
	 */
	private List<SupplementalFont> supplementalFonts = new ArrayList<SupplementalFont>();	
	private LatinFont latinFont;
	
	public MajorFont()
	{
		
	}
	
	/**
	 * Consumes events from the reader it is given, sharing its position with the child parsers,
	 * and returns with the current event on the closing majorFont tag.
	 */
	MajorFont(InternalXMLStreamReader reader) throws XMLStreamException
	{
        parseContent(reader);
	}
	
	private void parseContent(InternalXMLStreamReader reader) throws XMLStreamException
	{		
        String elementName = "majorFont";
        
        // Each pass inspects the current event, lets a child constructor read from the reader when
        // it is a known start tag, then either stops at the closing tag or advances one event.
        // Elements with other names are passed over one event at a time, and if the closing tag
        // never comes the loop ends only when the reader throws.
        while (true) 
        {
            if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && 
                reader.get().getLocalName().equals("cs") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) 
            {
            	// A second cs element overwrites the field, so only the last one is kept; ea and
            	// latin follow the same rule.
            	complexScriptFont = new ComplexScriptFont(reader);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && 
	                reader.get().getLocalName().equals("ea") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) 
            {
            	eastAsianFont = new EastAsianFont(reader);
            } 
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && 
	                reader.get().getLocalName().equals("font") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) 
            {
            	// Unlike the single-font fields, every font element is appended, so two font tags
            	// give a list of size 2 in the order they were read.
            	SupplementalFont supplementalFont = new SupplementalFont(reader);
            	supplementalFonts.add(supplementalFont);
            } 
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && 
	                reader.get().getLocalName().equals("latin") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) 
            {
            	latinFont = new LatinFont(reader);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && 
	                reader.get().getLocalName().equals("extLst") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) 
            {
            	while (!reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && 
    	                   reader.get().getLocalName().equals("extLst") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) 
            	{
            		reader.get().next();
            	}
            }
            
            // Both the local name and the namespace must match, so a majorFont end tag in another
            // namespace does not stop parsing.
            if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && 
                reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) 
            {
            	break;
            }
        
            // Advancing only after the end check leaves the reader on the closing tag when the
            // loop breaks.
            reader.get().next();
        }
	}
	
	@Override
	public MajorFont clone()
	{
		// Starting from an empty instance means any field that is null here stays null in the
		// copy.
		MajorFont majorFont = new MajorFont();
		
		if (complexScriptFont != null)
		{
			majorFont.complexScriptFont = complexScriptFont.clone();
		}
		
		if (eastAsianFont != null)
		{
			majorFont.eastAsianFont = eastAsianFont.clone();
		}
			
		// The copy fills its own list with cloned entries, so adding to or removing from the
		// copy's list does not change this object's list.
		for (SupplementalFont supplementalFont : supplementalFonts) 
		{
			majorFont.supplementalFonts.add(supplementalFont.clone());
		}
		
		if (latinFont != null)
		{
			majorFont.latinFont = latinFont.clone();
		}
		
		return majorFont;
	}
	
	@Override
	public String toString() 
	{
		// Children are written as latin, ea, cs and then each supplemental font, whatever order
		// they were parsed in; the string carries no declaration for the a prefix.
		String xml = "<a:majorFont>";
		
		if (latinFont != null)
		{
			xml += latinFont.toString();
		}
		
		if (eastAsianFont != null)
		{
			xml += eastAsianFont.toString();
		}
		
		if (complexScriptFont != null)
		{
			xml += complexScriptFont.toString();
		}
		
		for (int i = 0; i < supplementalFonts.size(); i++)
		{
			xml += supplementalFonts.get(i).toString();
		}
		
		xml += "</a:majorFont>";

		return xml;
	}

	/**
	 * Gets the complex script font definition.
	 */
	public ComplexScriptFont getComplexScriptFont()
	{
		return complexScriptFont;
	}

	/**
	 * Sets the complex script font definition.
	 */
	public void setComplexScriptFont(ComplexScriptFont complexScriptFont)
	{
		this.complexScriptFont = complexScriptFont;
	}

	/**
	 * Gets the East Asian font definition.
	 */
	public EastAsianFont getEastAsianFont()
	{
		return eastAsianFont;
	}

	/**
	 * Sets the East Asian font definition.
	 */
	public void setEastAsianFont(EastAsianFont eastAsianFont)
	{
		this.eastAsianFont = eastAsianFont;
	}

	/**
	 * Gets a list of supplemental fonts.
	 */
	public List<SupplementalFont> getSupplementalFonts()
	{
		// Returns the live backing list rather than a copy; with no setter, this list is how
		// callers add or remove supplemental fonts.
		return supplementalFonts;
	}

	/**
	 * Gets the Latin font definition.
	 */
	public LatinFont getLatinFont()
	{
		return latinFont;
	}

	/**
	 * Sets the Latin font definition.
	 */
	public void setLatinFont(LatinFont latinFont)
	{
		this.latinFont = latinFont;
	}
}
