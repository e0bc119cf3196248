/*
 * Models a section's w:pgBorders element: three enum attributes (display, offset source, z-order)
 * plus optional top, left, bottom and right border children. Reading takes the attributes from the
 * start tag, then walks forward through the events. For each matching child start tag it hands the
 * shared reader to that border's constructor, and it stops at the w:pgBorders end tag. toString
 * writes the attributes that are not NONE and then each border that is present. clone deep-copies
 * the borders through their own clone methods.
 */
package com.syterel.office.word.sections;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;
import com.syterel.office.word.BottomBorder;
import com.syterel.office.word.LeftBorder;
import com.syterel.office.word.RightBorder;
import com.syterel.office.word.TopBorder;
import com.syterel.office.word.WordEnumUtil;

import javax.xml.stream.XMLStreamException;

public class PageBorders 
{
    /**
     * Each enum uses NONE to mean that its attribute is absent; toString skips NONE values.
     */
    private PageBorderDisplayType displayType;
    private PageBorderOffset offset;
    private PageBorderZOrder zOrder;

    /**
     * A null border means that side has no child element and is left out of the output.
     */
    private TopBorder topBorder;
    private LeftBorder leftBorder;
    private BottomBorder bottomBorder;
    private RightBorder rightBorder;

    public PageBorders()
    {
        displayType = PageBorderDisplayType.NONE;
        offset = PageBorderOffset.NONE;
        zOrder = PageBorderZOrder.NONE;
    }
    
    /**
     * Expects the reader on the w:pgBorders start tag; the enum defaults are set before reading so
     * that absent attributes stay NONE.
     */
    PageBorders(InternalXMLStreamReader reader) throws XMLStreamException
    {
        displayType = PageBorderDisplayType.NONE;
        offset = PageBorderOffset.NONE;
        zOrder = PageBorderZOrder.NONE;

        readPageBorders(reader);
    }
    
    private void readPageBorders(InternalXMLStreamReader xmlStreamReader) throws XMLStreamException
    {   
        String displayTypeValue = xmlStreamReader.get().getAttributeValue(Util.W, "display");
        String offsetValue = xmlStreamReader.get().getAttributeValue(Util.W, "offsetFrom");
        String zOrderValue = xmlStreamReader.get().getAttributeValue(Util.W, "zOrder");

        // Empty or missing attribute text keeps NONE; present text is mapped to the enum by
        // WordEnumUtil.
        if (displayTypeValue != null && displayTypeValue.length() > 0)
        {
            displayType = WordEnumUtil.parsePageBorderDisplayType(displayTypeValue);
        }

        if (offsetValue != null && offsetValue.length() > 0)
        {
            offset = WordEnumUtil.parsePageBorderOffset(offsetValue);
        }

        if (zOrderValue != null && zOrderValue.length() > 0)
        {
            zOrder = WordEnumUtil.parsePageBorderZOrder(zOrderValue);
        }

        // Only one border branch can match per event. After a border constructor returns, the
        // end-tag test runs on the event it left current, and only then does the reader advance.
        while (true)
        {
            if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("top") && xmlStreamReader.get().getNamespaceURI().equals(Util.W))
            {
                // The border constructor receives the shared reader while it is on the w:top start
                // tag. If w:top appears twice, the later one replaces the earlier.
                topBorder = new TopBorder(xmlStreamReader);
            }
            else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("left") && xmlStreamReader.get().getNamespaceURI().equals(Util.W))
            {
                leftBorder = new LeftBorder(xmlStreamReader);
            }
            else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("bottom") && xmlStreamReader.get().getNamespaceURI().equals(Util.W))
            {
                bottomBorder = new BottomBorder(xmlStreamReader);
            }
            else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("right") && xmlStreamReader.get().getNamespaceURI().equals(Util.W))
            {
                rightBorder = new RightBorder(xmlStreamReader);
            }

            // Reaching the w:pgBorders end tag ends the loop with that event still current for the
            // caller.
            if (xmlStreamReader.get().isEndElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("pgBorders") && xmlStreamReader.get().getNamespaceURI().equals(Util.W))
            {
                break;
            }

            xmlStreamReader.get().next();
        }
    }
    
    public PageBorders clone()
    {
        // Only non-null borders are cloned, so a missing side stays null in the copy, and the enum
        // fields are copied directly.
        PageBorders copy = new PageBorders();

        if (bottomBorder != null)
        {
            copy.bottomBorder = bottomBorder.clone();
        }

        copy.displayType = displayType;

        if (leftBorder != null)
        {
            copy.leftBorder = leftBorder.clone();
        }

        copy.offset = offset;

        if (rightBorder != null)
        {
            copy.rightBorder = rightBorder.clone();
        }

        if (topBorder != null)
        {
            copy.topBorder = topBorder.clone();
        }

        copy.zOrder = zOrder;

        return copy;
    }
    
    public PageBorderDisplayType getDisplayType()
    {
        return displayType;
    }
    
    public void setDisplayType(PageBorderDisplayType displayType)
    {
        this.displayType = displayType;
    }
    
    public PageBorderOffset getOffset()
    {
        return offset;
    }
    
    public void setOffset(PageBorderOffset offset)
    {
        this.offset = offset;
    }
    
    public PageBorderZOrder getZOrder()
    {
        return zOrder;
    }
    
    public void setZOrder(PageBorderZOrder zOrder)
    {
        this.zOrder = zOrder;
    }
    
    public TopBorder getTopBorder()
    {
        return topBorder;
    }
    
    /**
     * A null value removes that side from the output of toString.
     */
    public void setTopBorder(TopBorder topBorder)
    {
        this.topBorder = topBorder;
    }
    
    public LeftBorder getLeftBorder()
    {
        return leftBorder;
    }
    
    public void setLeftBorder(LeftBorder leftBorder)
    {
        this.leftBorder = leftBorder;
    }
    
    public BottomBorder getBottomBorder()
    {
        return bottomBorder;
    }
    
    public void setBottomBorder(BottomBorder bottomBorder)
    {
        this.bottomBorder = bottomBorder;
    }
    
    public RightBorder getRightBorder()
    {
        return rightBorder;
    }
    
    public void setRightBorder(RightBorder rightBorder)
    {
        this.rightBorder = rightBorder;
    }
    
    public String toString()
    {
        String value = "";

        // The enums are turned back into attribute text by the same WordEnumUtil methods used for
        // parsing, in the order display, offsetFrom, zOrder.
        if (displayType != PageBorderDisplayType.NONE)
        {
            value += " w:display=\"" + WordEnumUtil.parsePageBorderDisplayType(displayType) + "\"";
        }

        if (offset != PageBorderOffset.NONE)
        {
            value += " w:offsetFrom=\"" + WordEnumUtil.parsePageBorderOffset(offset) + "\"";
        }

        if (zOrder != PageBorderZOrder.NONE)
        {
            value += " w:zOrder=\"" + WordEnumUtil.parsePageBorderZOrder(zOrder) + "\"";
        }

        // The borders are written top, left, bottom, right, whatever order they had in the source.
        // With nothing set the result is <w:pgBorders></w:pgBorders>.
        value = "<w:pgBorders" + value + ">";

        if (topBorder != null)
        {
            value += topBorder.toString();
        }

        if (leftBorder != null)
        {
            value += leftBorder.toString();
        }

        if (bottomBorder != null)
        {
            value += bottomBorder.toString();
        }

        if (rightBorder != null)
        {
            value += rightBorder.toString();
        }

        value += "</w:pgBorders>";

        return value;
    }
}
