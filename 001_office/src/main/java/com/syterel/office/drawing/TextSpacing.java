/*
 * Holds one spacing amount as a number plus a unit, read from and written to DrawingML spcPct or
 * spcPts markup inside a wrapper element whose name the caller supplies. readFrom scales the
 * stored integers down into the double value, and toXml scales them back up. Pass the same tag
 * name to both to get matching markup.
 */
package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

/**
*
* Text spacing.
* 
*/
public class TextSpacing
{ 
	/**
	 * In percent for PERCENT (stored integer divided by 1000) or in points for POINT (divided by
	 * 100). It is 0 until set.
	 */
	private double value;
    private TextSpacingUnit unit = TextSpacingUnit.PERCENT;
    
    public TextSpacing()
    {
    	
    }
    
    public TextSpacing(double value, TextSpacingUnit unit)
    {
    	this.value = value;
    	this.unit = unit;
    }
    
    /**
     * tagName is the enclosing element; reading stops at its end tag in the DrawingML namespace.
     */
    TextSpacing(InternalXMLStreamReader reader, String tagName) throws XMLStreamException
    {         
        readFrom(reader, tagName);
    }
    
    private void readFrom(InternalXMLStreamReader reader, String tagName) throws XMLStreamException
    {    
        String s;

        while (true)
        {
            if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null)
            {              
                // If both spcPct and spcPts appear, the later one sets both the unit and the
                // value.
                if (reader.get().getLocalName().equals("spcPct") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
                {
                    unit = TextSpacingUnit.PERCENT;
                    s = reader.get().getAttributeValue(null, "val");
                    if (s != null && s.length() > 0)
                    {
                        // For example, val="150000" gives 150.0. A non-integer val makes parseInt
                        // throw NumberFormatException. A missing or empty val still switches the
                        // unit but leaves value unchanged.
                        value = Integer.parseInt(s) / 1000.0;
                    }
                }
                else if (reader.get().getLocalName().equals("spcPts") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
                {
                    unit = TextSpacingUnit.POINT;
                    s = reader.get().getAttributeValue(null, "val");
                    if (s != null && s.length() > 0)
                    {
                        // For example, val="1200" gives 12.0 points.
                        value = Integer.parseInt(s) / 100.0;
                    }
                }
            }
            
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
    public TextSpacing clone()
    {
        TextSpacing cloned = new TextSpacing();    

        cloned.value = this.value;
        cloned.unit = this.unit;
       
        return cloned;
    }
    
    final String toXml(String tagName)
    {
        String xml = "<a:" + tagName + ">";
        
            // Any unit other than PERCENT, null included, falls to the spcPts branch.
            if (unit == TextSpacingUnit.PERCENT)
            {
                // The cast truncates toward zero: 150.0 becomes 150000, and 12.3456 becomes 12345.
                int percentage = (int)(value * 1000);
                xml += "<a:spcPct val=\"" + percentage + "\"/>";
            }
            else
            {
                double points = value * 100;
                // For example, 12.5 points is written as 1250. Anything finer than a hundredth of
                // a point is dropped by the cast.
                xml += "<a:spcPts val=\"" + (int)points + "\"/>";
            }
        
        xml += "</a:" + tagName + ">";
        
        return xml;
    }
    
    public TextSpacingUnit getUnit()
    {
        return this.unit;
    }

    public void setUnit(TextSpacingUnit unit)
    {
        this.unit = unit;
    }

    public double getValue()
    {
        return this.value;
    }

    public void setValue(double value)
    {
        this.value = value;
    }
}
