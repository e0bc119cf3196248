/*
 * Holds the width, height and preset shape of a top bevel, parsed from the w, h and prst
 * attributes of a DrawingML bevelT element and written back as a self-closing a:bevelT tag.
 * Parsing reads every attribute from the start tag, then moves the reader to the matching end tag.
 * Null sizes and the NONE preset mean absent and are left out of the output.
 */
package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Unit;

import javax.xml.stream.XMLStreamException;

public class TopBevel 
{
    /**
     * Null when h is missing or empty. Otherwise Unit builds it from the raw attribute text.
     */
    private Unit height;
    private Unit width;
    private BevelPresetType presetType = BevelPresetType.NONE;
    
    public TopBevel()
    {
        
    }
    
    /**
     * The reader must be on the bevelT start tag, because attributes are read before the reader
     * advances.
     */
    public TopBevel(InternalXMLStreamReader reader) throws XMLStreamException
    {         
        readFrom(reader);
    }
    
    private void readFrom(InternalXMLStreamReader reader) throws XMLStreamException
    {
        String tagName = "bevelT";
        
        String hAttribute = reader.get().getAttributeValue(null, "h");
        String wAttribute = reader.get().getAttributeValue(null, "w");
        String presetTypeAttribute = reader.get().getAttributeValue(null, "prst");

        if (hAttribute != null && hAttribute.length() > 0)
        {
            height = new Unit(hAttribute);
        }

        if (wAttribute != null && wAttribute.length() > 0)
        {
            width = new Unit(wAttribute);
        }

        if (presetTypeAttribute != null && presetTypeAttribute.length() > 0)
        {
            // DrawingEnumUtil maps the prst text to the enum, and formatBevelPresetType maps it
            // back on output.
            this.presetType = DrawingEnumUtil.parseBevelPresetType(presetTypeAttribute);
        }
        
        // Skips any content up to the bevelT end tag in the DrawingML namespace, leaving the
        // reader on that tag.
        while (true)
        {
            if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null)
            {
                if (reader.get().getLocalName().equals(tagName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
                {
                    break;
                }
            }
            
            reader.get().next();
        }
    }
    
    @Override
    public TopBevel clone()
    {
        TopBevel cloned = new TopBevel();

        // Sizes go through Unit.clone, and null sizes stay null. The preset enum is assigned
        // directly.
        if (this.height != null)
        {
            cloned.height = this.height.clone();
        }
        
        if (this.width != null)
        {
            cloned.width = this.width.clone();
        }
        
        cloned.presetType = this.presetType;
       
        return cloned;
    }

    @Override
    public String toString()
    {
        String style = "";
        
        if(width != null)
        {
            // Sizes are written in English Metric Units. The order is always w, h, prst, whatever
            // the order in the source.
            style += " w=\"" + this.width.toEnglishMetricUnit() + "\"";
        }
        
        if(height != null)
        {
            style += " h=\"" + this.height.toEnglishMetricUnit() + "\"";
        }
        
        if(presetType != BevelPresetType.NONE)
        {
            style += " prst=\"" + DrawingEnumUtil.formatBevelPresetType(presetType) + "\"";
        }
        
        return "<a:bevelT" + style + "/>";
    }

    public Unit getHeight()
    {
        return this.height;
    }

    public void setHeight(Unit height)
    {
        this.height = height;
    }
     
    public Unit getWidth()
    {
        return this.width;
    }

    public void setWidth(Unit width)
    {
        this.width = width;
    }
    
    public BevelPresetType getPresetType()
    {
        return this.presetType;
    }

    public void setPresetType(BevelPresetType presetType)
    {
        this.presetType = presetType;
    }
}
