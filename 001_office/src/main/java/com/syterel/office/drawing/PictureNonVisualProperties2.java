/*
 * Models a pic:nvPicPr element as a drawing-properties child (cNvPr) plus a picture locking child
 * (cNvPicPr), and exposes their attributes through delegating getters and setters. Both children
 * start as empty instances and are only ever replaced by newly parsed ones, so the delegates never
 * meet a null child. parseXml scans events up to the nvPicPr end element. It hands each recognised
 * child start to that child's constructor, which shares the same reader. toString writes cNvPr
 * first and cNvPicPr second, and drops cNvPr when it prints as the empty form.
 */
package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

final class PictureNonVisualProperties2
{
    /**
     * Preset so that the delegating accessors work on a default-constructed object and when the
     * parsed XML has no cNvPr child.
     */
    private PictureDrawingElementProperties drawingProperties = new PictureDrawingElementProperties();
    private PictureLockingProperties pictureProperties = new PictureLockingProperties();
    
    PictureNonVisualProperties2()
    {
        
    }
    
    PictureNonVisualProperties2(InternalXMLStreamReader reader) throws XMLStreamException
    {
        parseXml(reader);
    }

    private void parseXml(InternalXMLStreamReader reader) throws XMLStreamException
    {
        while (true)
        {
            // Children are matched by name, so their order in the input does not matter; a
            // repeated child replaces the earlier one.
            if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null 
                && reader.get().getLocalName().equals("cNvPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/picture"))
            {
                // The child constructor advances the shared reader to the child's own end element.
                drawingProperties = new PictureDrawingElementProperties(reader); 
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null
                     && reader.get().getLocalName().equals("cNvPicPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/picture"))
            {
                pictureProperties = new PictureLockingProperties(reader);
            }
            
            // Stopping on the nvPicPr end leaves that event for the caller, as the child parsers
            // do for theirs.
            if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null
                && reader.get().getLocalName().equals("nvPicPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/picture")) 
            {
                break;
            }
            
            reader.get().next();
        }
    }

    protected PictureNonVisualProperties2 copy()
    {
        PictureNonVisualProperties2 copy = new PictureNonVisualProperties2();
    
        // Each child is duplicated through its own copy, so the copy shares no child objects with
        // this one.
        copy.drawingProperties = drawingProperties.copy();
        copy.pictureProperties = pictureProperties.copy();
    
        return copy;
    }   
    
    @Override
    public String toString()
    {
        String mutableString = new String("<pic:nvPicPr>");
        
        String drawingPropertiesXML = drawingProperties.toString();       

        // Drops the cNvPr output only when it exactly equals "<a:cNvPr/>", per
        // DrawingElementProperties.isEmptyElement.
        if (!DrawingElementProperties.isEmptyElement(drawingPropertiesXML))
        {
            mutableString += drawingPropertiesXML;
        } 
        
        // cNvPicPr is always written, even when it has no locks.
        mutableString += pictureProperties.toString();
        mutableString += "</pic:nvPicPr>";
        
        return mutableString;
    }
    
    /**
     * Exact string match against an nvPicPr with no children; any attribute, child or whitespace
     * makes it false.
     */
    static boolean isEmptyElement(String xml)
    {
        if (xml.equals("<pic:nvPicPr></pic:nvPicPr>"))
        {
            return true;
        }
        
        return false;
    }

    final String getIdentifier()
    {
        return drawingProperties.getIdentifier();
    }
    
    final void setIdentifier(String value)
    {
        drawingProperties.setIdentifier(value);
    }

    final String getName()
    {
        return drawingProperties.getName();
    }
    
    final void setName(String value)
    {
        drawingProperties.setName(value);
    }

    final String getDescription()
    {
        return drawingProperties.getDescription();
    }
    
    final void setDescription(String value)
    {
        drawingProperties.setDescription(value);
    }
    
    final boolean isHidden()
    {
        return drawingProperties.isHidden();
    }
    
    final void setHidden(boolean value)
    {
        drawingProperties.setHidden(value);
    }
    
    /**
     * Null when the picture locking child has no picLocks.
     */
    final PictureLocking getPictureLocks()
    {
        return pictureProperties.getPictureLocks();
    }

    final void setPictureLocks(PictureLocking value)
    {
        pictureProperties.setPictureLocks(value);
    }
    
    @Override
    protected Object clone() throws CloneNotSupportedException 
    {
        return copy();
    }   
}
