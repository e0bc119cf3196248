/*
 * Models a tint color transform: one integer read from the val attribute of a DrawingML tint
 * element and written back as a self-closing a:tint tag.
 */
package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

/**
 * 
 * Tint.
 *
 */
public class Tint extends ColorTransform
{
        
    /**
     * Integer.MIN_VALUE marks val as absent, and toString then prints <a:tint/>. Any other value,
     * including 0 and negatives, is written as is.
     */
    private int value = Integer.MIN_VALUE;
    
    public Tint()
    {
            
    }
    
    /**
     * Reads val from the current start tag, then advances to the tint end tag in the DrawingML
     * namespace. A non-integer val throws NumberFormatException.
     */
    Tint(InternalXMLStreamReader reader) throws XMLStreamException
    {
        String tagName = "tint";

        String val = reader.get().getAttributeValue(null, "val");
        
        if (val != null && val.length() > 0)
        {
            value = Integer.parseInt(val);
        }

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
    public Tint clone()
    {
        Tint cloned = new Tint();

        cloned.value = this.value;
       
        return cloned;
    }

    @Override
    public String toString()
    {
        String str = "";
        
        if (value > Integer.MIN_VALUE)
        {
            str += " val=\"" + value + "\"";
        }

        return "<a:tint" + str + "/>";
    }
    
    public int getValue()
    {
        return value;
    }

    public void setValue(int value)
    {
        this.value = value;
    }
}
