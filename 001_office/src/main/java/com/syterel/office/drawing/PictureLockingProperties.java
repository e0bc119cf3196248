/*
 * Reads a pic:cNvPicPr element and keeps only its picLocks child, as a PictureLocking; it writes
 * that child back inside a pic:cNvPicPr wrapper. parseXml walks events from the current position
 * until the cNvPicPr end element in the picture namespace. It hands the same reader to the
 * PictureLocking constructor when picLocks starts, then goes on from wherever that constructor
 * left the stream. copy and clone duplicate the locks through PictureLocking.clone.
 */
package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

final class PictureLockingProperties
{
    /**
     * Null when no picLocks child was parsed or set; toString then writes an empty wrapper.
     */
    private PictureLocking pictureLocks;
    
    PictureLockingProperties()
    {
        
    }
    
    PictureLockingProperties(InternalXMLStreamReader reader) throws XMLStreamException
    {
        parseXml(reader);
    }
    
    private void parseXml(InternalXMLStreamReader reader) throws XMLStreamException
    {
        while (true)
        {
            if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null 
                && reader.get().getLocalName().equals("picLocks") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
            {
                // The child constructor reads from the shared reader; the end check below then
                // runs on whatever event it stopped at.
                pictureLocks = new PictureLocking(reader);                 
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null
                     && reader.get().getLocalName().equals("extLst") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
            {
                // Extension lists are stepped over and not stored.
                while (!reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null 
                    && reader.get().getLocalName().equals("extLst") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
                {
                    reader.get().next();
                }                
            }
            
            // Stops on the cNvPicPr end event so the enclosing nvPicPr parser continues from
            // there.
            if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null
                && reader.get().getLocalName().equals("cNvPicPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/picture")) 
            {
                break;
            }
            
            reader.get().next();
        }
    }
    
    protected PictureLockingProperties copy()
    {
        PictureLockingProperties copy = new PictureLockingProperties();
        
        if (pictureLocks != null)
        {
            // The copy gets the locks' clone() result, not the same reference.
            copy.pictureLocks = pictureLocks.clone();
        }
        
        return copy;
    }
    
    @Override
    public String toString()
    {
        // Opening and closing tags are always written, so with no locks the result is
        // "<pic:cNvPicPr></pic:cNvPicPr>".
        String mutableString = new String("<pic:cNvPicPr>");
        
        if (pictureLocks != null)
        {
            mutableString += pictureLocks.toString();
        } 
        
        mutableString += "</pic:cNvPicPr>";
        
        return mutableString;
    }

    final PictureLocking getPictureLocks()
    {
        return pictureLocks;
    }

    public final void setPictureLocks(PictureLocking value)
    {
        this.pictureLocks = value;
    }

    @Override
    protected Object clone() throws CloneNotSupportedException
    {
        return copy();
    }
}
