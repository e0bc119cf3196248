/*
 * Reads the l, t, r and b attributes of a DrawingML tileRect element into the four offsets
 * inherited from RelativeRectangle, and writes them back as a self-closing a:tileRect tag. The
 * reader constructor parses the start tag and then advances to the matching end tag. toString
 * treats Integer.MIN_VALUE as unset and omits that side.
 */
package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class TileRectangle extends RelativeRectangle
{     
    public TileRectangle()
    {
            
    }
    
    /**
     * The reader must be on the tileRect start tag. A missing or empty attribute leaves the
     * inherited field at whatever value it already holds.
     */
    TileRectangle(InternalXMLStreamReader reader) throws XMLStreamException
    {
        String tagName = "tileRect";
        
        String bValue = reader.get().getAttributeValue(null, "b");
        String lValue = reader.get().getAttributeValue(null, "l");
        String rValue = reader.get().getAttributeValue(null, "r");
        String tValue = reader.get().getAttributeValue(null, "t");

        if (bValue != null && bValue.length() > 0)
        {
            // parseInt accepts a leading minus sign, so negative offsets are kept. Non-integer
            // text throws NumberFormatException.
            bottomOffset = Integer.parseInt(bValue);
        }

        if (lValue != null && lValue.length() > 0)
        {
            leftOffset = Integer.parseInt(lValue);
        }

        if (rValue != null && rValue.length() > 0)
        {
            rightOffset = Integer.parseInt(rValue);
        }

        if (tValue != null && tValue.length() > 0)
        {
            topOffset = Integer.parseInt(tValue);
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
    public TileRectangle clone()
    {
        TileRectangle cloned = new TileRectangle();

        cloned.bottomOffset = this.bottomOffset;
        cloned.leftOffset = this.leftOffset;        
        cloned.rightOffset = this.rightOffset;
        cloned.topOffset = this.topOffset;
       
        return cloned;
    }

    @Override
    public String toString()
    {
        String str = "";
        
        // Only Integer.MIN_VALUE is skipped; 0 and negatives are written. The output order is l,
        // t, r, b. For example, left 5000 with the other three at Integer.MIN_VALUE gives
        // <a:tileRect l="5000"/>.
        if (leftOffset > Integer.MIN_VALUE)
        {
            str += " l=\"" + leftOffset + "\"";
        }
        
        if (topOffset > Integer.MIN_VALUE)
        {
            str += " t=\"" + topOffset + "\"";
        }
        
        if (rightOffset > Integer.MIN_VALUE)
        {
            str += " r=\"" + rightOffset + "\"";
        }
        
        if (bottomOffset > Integer.MIN_VALUE)
        {
            str += " b=\"" + bottomOffset + "\"";
        }

        return "<a:tileRect" + str + "/>";
    }
}
