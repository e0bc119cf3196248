/*
 * Stores the hue and amount of a tint effect, read from the hue and amt attributes of a DrawingML
 * element and written back as a self-closing a:tint tag. It parses and stops on the same local
 * name, tint, as the Tint color transform, so the caller decides which class handles an element.
 * Each field has its own unset sentinel, and toString omits unset attributes.
 */
package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class TintEffect 
{
    /**
     * -1 means unset. toString writes hue for any value from 0 up, so 0 is kept.
     */
    private int hue = -1;
    /**
     * Integer.MIN_VALUE means unset. Any other amount, negatives included, is written.
     */
    private int amount = Integer.MIN_VALUE;
    
    public TintEffect()
    {
            
    }
    
    /**
     * The reader must be on the start tag, because both attributes are read before any advance.
     */
    TintEffect(InternalXMLStreamReader reader) throws XMLStreamException
    {         
    	readFrom(reader);
    }
    
    private void readFrom(InternalXMLStreamReader reader) throws XMLStreamException
    {
        String tagName = "tint";

        String hueAttribute = reader.get().getAttributeValue(null, "hue");
        String amountAttribute = reader.get().getAttributeValue(null, "amt");

        if (hueAttribute != null && hueAttribute.length() > 0)
        {
            hue = Integer.parseInt(hueAttribute);
        }

        if (amountAttribute != null && amountAttribute.length() > 0)
        {
            amount = Integer.parseInt(amountAttribute);
        }
        
        // Skips forward to the tint end tag in the DrawingML namespace and leaves the reader
        // there.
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
    public TintEffect clone()
    {
        TintEffect cloned = new TintEffect();

        cloned.hue = this.hue;
        cloned.amount = this.amount;      
       
        return cloned;
    }

    @Override
    public String toString()
    {
        String style = "";
        
        if (hue >= 0)
        {
            style += " hue=\"" + hue + "\"";
        }
        
        if (amount > Integer.MIN_VALUE)
        {
            style += " amt=\"" + amount + "\"";
        }
        
        // Attribute order is hue, then amt. For example, hue 0 with amount unset gives <a:tint
        // hue="0"/>.
        return "<a:tint" + style + "/>";
    }

    public int getHue()
    {
        return this.hue;
    }

    public void setHue(int hue)
    {
        this.hue = hue;
    }
    
    public int getAmount()
    {
        return this.amount;
    }

    public void setAmount(int amount)
    {
        this.amount = amount;
    }
}
