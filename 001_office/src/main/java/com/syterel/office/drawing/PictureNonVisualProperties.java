/*
 * Holds the non-visual part of a picture and reads and writes it as a:nvPicPr, made of
 * DrawingElementProperties (cNvPr) and GvmlPictureNonVisualDrawingProperties (cNvPicPr). The
 * identifier, name, description and hidden accessors forward to the drawing part. The lock
 * accessors forward to the picture part. Both parts start as defaults, so the accessors and
 * toString() work before any parsing, and parsing replaces a part only when its child element is
 * present.
 */
package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

final class PictureNonVisualProperties
{
    private DrawingElementProperties drawingProperties = new DrawingElementProperties();
    private GvmlPictureNonVisualDrawingProperties pictureProperties = new GvmlPictureNonVisualDrawingProperties();
    
    PictureNonVisualProperties()
    {
        
    }
    
    /**
     * The reader must be on the nvPicPr start element or inside it. Parsing runs until the
     * matching end element in the main drawingml namespace.
     */
    PictureNonVisualProperties(InternalXMLStreamReader reader) throws XMLStreamException
    {
        parseXml(reader);
    }

    private void parseXml(InternalXMLStreamReader reader) throws XMLStreamException
    {
        while (true)
        {
            // Any other child is skipped event by event through the next() at the end of the loop.
            // A repeated cNvPr or cNvPicPr replaces the one read earlier.
            if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null 
                && reader.get().getLocalName().equals("cNvPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
            {
                drawingProperties = new DrawingElementProperties(reader); 
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null
                     && reader.get().getLocalName().equals("cNvPicPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
            {
                pictureProperties = new GvmlPictureNonVisualDrawingProperties(reader);
            }
            
            // This is a separate if after the child checks, so the event a child constructor stops
            // on is also tested for the closing nvPicPr.
            if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null
                && reader.get().getLocalName().equals("nvPicPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) 
            {
                break;
            }
            
            reader.get().next();
        }
    }

    protected PictureNonVisualProperties copy()
    {
        PictureNonVisualProperties copy = new PictureNonVisualProperties();
    
        // The drawing part is duplicated through copy() and the picture part through clone().
        copy.drawingProperties = drawingProperties.copy();
        copy.pictureProperties = pictureProperties.clone();
    
        return copy;
    }   
    
    @Override
    public String toString()
    {
        String mutableString = new String("<a:nvPicPr>");
        
        String drawingPropertiesXML = drawingProperties.toString();       

        // An empty cNvPr is left out. The picture part's text is appended whatever it contains.
        if (!DrawingElementProperties.isEmptyElement(drawingPropertiesXML))
        {
            mutableString += drawingPropertiesXML;
        } 
        
        mutableString += pictureProperties.toString();
        mutableString += "</a:nvPicPr>";
        
        return mutableString;
    }
    
    /**
     * True only for an opening and closing nvPicPr with nothing between them. toString() produces
     * that only when cNvPr was left out and the picture part wrote an empty string.
     */
    static boolean isEmptyElement(String xml)
    {
        if (xml.equals("<a:nvPicPr></a:nvPicPr>"))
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
     * Locking is read from and written to the picture part, never the drawing part.
     */
    final PictureLocking getPictureLocks()
    {
        return pictureProperties.getLocking();
    }

    final void setPictureLocks(PictureLocking value)
    {
        pictureProperties.setLocking(value);
    }
    
    /**
     * Returns the same result as copy(), typed as Object. Nothing in this body throws
     * CloneNotSupportedException.
     */
    @Override
    protected Object clone() throws CloneNotSupportedException 
    {
        return copy();
    }   
}
