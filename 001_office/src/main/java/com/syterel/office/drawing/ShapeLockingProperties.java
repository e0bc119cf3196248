/*
 * Reads and writes an a:cNvSpPr element: its txBox attribute as a boolean and an optional spLocks
 * child as a ShapeLocking. The reader constructor expects the stream on the cNvSpPr start element.
 * It reads the attribute there, then walks events to the cNvSpPr end in the main namespace and
 * hands spLocks parsing to ShapeLocking on the same reader. toString writes txBox only when true
 * and the locks only when present. copy clones the locks.
 */
package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

final class ShapeLockingProperties
{
    /**
     * False by default; parsing sets it only when txBox is present and non-empty.
     */
    private boolean textBox;
    /**
     * Null when no spLocks child was parsed or set.
     */
    private ShapeLocking shapeLocks;
    
    public ShapeLockingProperties()
    {
        
    }
    
    ShapeLockingProperties(InternalXMLStreamReader reader) throws XMLStreamException
    {
        parseXml(reader);
    }
    
    private void parseXml(InternalXMLStreamReader reader) throws XMLStreamException
    {
        // Read before the loop because attributes belong to the start element, and the stream
        // leaves it on the first next().
        String textBoxString = reader.get().getAttributeValue(null, "txBox");      
        
        if (textBoxString != null && textBoxString.length() > 0)
        {
            textBox = DrawingEnumUtil.parseBoolean(textBoxString);
        }

        while (true)
        {
            if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null 
                && reader.get().getLocalName().equals("spLocks") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
            {
                // ShapeLocking reads from the shared reader; the end check below then runs on the
                // event where it stopped.
                shapeLocks = new ShapeLocking(reader);                 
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
            
            // Stops on the cNvSpPr end so the enclosing nvSpPr parser continues from that event.
            if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null
                && reader.get().getLocalName().equals("cNvSpPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) 
            {
                break;
            }
            
            reader.get().next();
        }
    }
    
    protected ShapeLockingProperties copy()
    {
        ShapeLockingProperties copy = new ShapeLockingProperties();
        
        copy.textBox = textBox;
        
        if (shapeLocks != null)
        {
            // The copy gets the locks' clone() result instead of sharing the reference.
            copy.shapeLocks = shapeLocks.clone();
        }
        
        return copy;
    }
    
    @Override
    public String toString()
    {
        // Example: textBox true and no locks give <a:cNvSpPr txBox="1"></a:cNvSpPr>; with textBox
        // false the element has no attributes.
        String mutableString = new String("<a:cNvSpPr");
        
        if (textBox)
        {
            mutableString += " txBox=\"1\"";
        }
        
        mutableString += ">";
        
        if (shapeLocks != null)
        {
            mutableString += shapeLocks.toString();
        } 
        
        mutableString += "</a:cNvSpPr>";
        
        return mutableString;
    }

    final boolean isTextBox()
    {
        return textBox;
    }
    
    final void setTextBox(boolean value)
    {
        this.textBox = value;
    }
    
    final ShapeLocking getShapeLocks()
    {
        return shapeLocks;
    }

    final void setShapeLocks(ShapeLocking value)
    {
        this.shapeLocks = value;
    }

    @Override
    protected Object clone() throws CloneNotSupportedException
    {
        return copy();
    }
}
