/*
 * Models the tcTxStyle element of a DrawingML table style: an optional font, an optional font
 * reference and at most one colour. The reader constructor runs from the tcTxStyle start tag to
 * its end tag. It builds the font, font reference, or one of six colour types, chosen by the child
 * element's local name. toString writes font, font reference and colour in that order, and clone
 * copies each present child.
 */
package com.syterel.office.drawing.tableStyles;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.drawing.ColorChoice;
import com.syterel.office.drawing.FontReference;
import com.syterel.office.drawing.HslColor;
import com.syterel.office.drawing.PresetColor;
import com.syterel.office.drawing.RgbColor;
import com.syterel.office.drawing.RgbHexColor;
import com.syterel.office.drawing.SchemeColor;
import com.syterel.office.drawing.SystemColor;

import javax.xml.stream.XMLStreamException;

public class TableCellTextStyle 
{
	/**
	 * Built from a font element and null when none was read.
	 */
	private Font font;
    private FontReference fontReference;
    /**
     * Holds whichever colour element was read, typed as the common ColorChoice. Only one colour is
     * kept at a time.
     */
    private ColorChoice colorChoice;
    
    public TableCellTextStyle()
    {
    	
    }
    
    /**
     * Package-private reader constructor. The reader must be on the tcTxStyle start tag, and it
     * ends on the tcTxStyle end tag.
     */
    TableCellTextStyle(InternalXMLStreamReader reader) throws XMLStreamException
    {
        parseContent(reader);
    }

    private void parseContent(InternalXMLStreamReader reader) throws XMLStreamException
    {
    	String elementName = "tcTxStyle";

        // Each pass examines the current event, builds a child if the event starts a known
        // element, stops at the tcTxStyle end tag, and otherwise advances one event.
        while (true)
        {
            if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("font") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
            {
            	font = new Font(reader);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("fontRef") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
            {
            	fontReference = new FontReference(reader);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("hslClr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
            {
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
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("extLst") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
            {
                // The inner loop steps forward while the current event is not an end tag and still
                // reports the local name extLst in the DrawingML namespace.
                while (!reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("extLst") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
                {
                    reader.get().next();
                }
            }

            // Runs on every pass after the dispatch above. Only the tcTxStyle end tag in the
            // DrawingML namespace stops the loop, leaving the reader on that tag.
            if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
            {
                break;
            }

            reader.get().next();
        }
    }
    
    @Override
    public TableCellTextStyle clone()
    {    	
    	// The copy receives a clone of each non-null child; the colour clone keeps the field's
    	// ColorChoice type.
    	TableCellTextStyle style = new TableCellTextStyle();
    	
    	if (font != null)
    	{
    		style.font = font.clone();
    	}
    	
    	if (fontReference != null)
    	{
    		style.fontReference = fontReference.clone();
    	}
    	
    	if (colorChoice != null)
    	{
    		style.colorChoice = colorChoice.clone();
    	}

    	return style;
    }
    
    @Override
    public String toString()
    {    	
    	// Output order is font, font reference, then colour. An empty style gives
    	// <a:tcTxStyle></a:tcTxStyle>.
    	String ret = "<a:tcTxStyle>";
    	
    	if (font != null)
    	{
    		ret += font.toString();
    	}
    	
    	if (fontReference != null)
    	{
    		ret += fontReference.toString();
    	}
    	
    	if (colorChoice != null)
    	{
    		ret += colorChoice.toString();
    	}

    	ret += "</a:tcTxStyle>";
    	
    	return ret;
    }

	public Font getFont() 
	{
		return font;
	}

	public void setFont(Font font) 
	{
		this.font = font;
	}

	public FontReference getFontReference() 
	{
		return fontReference;
	}

	public void setFontReference(FontReference fontReference) 
	{
		this.fontReference = fontReference;
	}

	public ColorChoice getColorChoice() 
	{
		return colorChoice;
	}

	/**
	 * Any ColorChoice subtype can be stored here, and it is kept by reference; passing null omits
	 * the colour from output.
	 */
	public void setColorChoice(ColorChoice colorChoice) 
	{
		this.colorChoice = colorChoice;
	}
}
