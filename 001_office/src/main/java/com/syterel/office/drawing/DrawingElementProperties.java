/*
 * Holds the id, name, descr and hidden attributes of a cNvPr element, reads them from the wrapped
 * XML stream and writes them back as one self-closing tag. The reader constructor expects the
 * stream to sit on the cNvPr start element. It reads the attributes first, then advances to the
 * matching cNvPr end element in the same namespace and leaves the stream there, so the caller's
 * loop goes on from that event. The prefix field only affects output: it is "a" unless parsing
 * found the picture namespace. copy, copyTo and clone all give a field-by-field duplicate.
 */
package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import javax.xml.stream.XMLStreamException;

class DrawingElementProperties
{
    private String identifier;
    private String name;
    private String description;
    private boolean hidden;
    /**
     * Written before ":cNvPr" in toString; parsing changes it only for the picture namespace, and
     * the String constructor sets it directly.
     */
    private String prefix = "a";
    
    DrawingElementProperties()
    {
        
    }

    DrawingElementProperties(String prefix)
    {
        this.prefix = prefix;
    }
    
    DrawingElementProperties(InternalXMLStreamReader reader) throws XMLStreamException
    {
        parseXml(reader);
    }
    
    private void parseXml(InternalXMLStreamReader reader) throws XMLStreamException
    {
        // Taken from the start element and used twice: to pick the output prefix and to recognise
        // the matching end element, so a nested cNvPr from another namespace does not end the
        // loop.
        String namespaceURI = reader.get().getNamespaceURI();

        if (namespaceURI.equals("http://schemas.openxmlformats.org/drawingml/2006/picture"))
        {
            prefix = "pic";
        }

        identifier = reader.get().getAttributeValue(null, "id");
        name = reader.get().getAttributeValue(null, "name");
        description = reader.get().getAttributeValue(null, "descr");
        
        // A missing or empty hidden attribute leaves hidden false.
        String hiddenString = reader.get().getAttributeValue(null, "hidden");      
        
        if (hiddenString != null && hiddenString.length() > 0)
        {
            hidden = DrawingEnumUtil.parseBoolean(hiddenString);
        }
        
        // Starts on the cNvPr start event itself; every event until the end element is stepped
        // over and nothing beyond the attributes is stored.
        while (true)
        {
            if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null
                && reader.get().getLocalName().equals("extLst") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
            {
                // Steps forward while the current event is a non-end event named extLst in the
                // main namespace; extension content is not kept.
                while (!reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null 
                    && reader.get().getLocalName().equals("extLst") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
                {
                    reader.get().next();
                }                
            }
            
            // Leaving the stream on this end event lets the enclosing parser's own next() move
            // past it.
            if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null
                && reader.get().getLocalName().equals("cNvPr") && reader.get().getNamespaceURI().equals(namespaceURI))
            {
                break;
            }
            
            reader.get().next();
        }
    }
    
    public DrawingElementProperties copy()
    {
        DrawingElementProperties copy = new DrawingElementProperties();
        copyTo(copy);
        
        return copy;
    }

    /**
     * Copies references, which is enough here because every field is a String or a boolean.
     */
    void copyTo(DrawingElementProperties copy)
    {
        copy.description = description;
        copy.identifier = identifier;
        copy.hidden = hidden;
        copy.name = name;
        copy.prefix = prefix;
    }
    
    @Override
    public String toString()
    {
        // Attributes are written in the order id, name, descr, hidden; null ones are skipped and
        // values are escaped. Example: identifier "3", name "Pic", description null, hidden false
        // gives <a:cNvPr id="3" name="Pic"/>.
        String mutableString = new String("<" + prefix + ":cNvPr"); 
        
        if (identifier != null)
        {
            mutableString += " id=\"" + Util.encodeEscapeCharacters(identifier) + "\"";
        }
        
        if (name != null)
        {
            mutableString += " name=\"" + Util.encodeEscapeCharacters(name) + "\"";
        }
        
        if (description != null)
        {
            mutableString += " descr=\"" + Util.encodeEscapeCharacters(description) + "\"";
        }
        
        // hidden is written only when true, as "1"; false is left to the attribute's absence.
        if (hidden)
        {
            mutableString += " hidden=\"1\"";
        }
        
        mutableString += "/>";
        
        return mutableString;
    }
    
    /**
     * Exact string match, so only the "a"-prefixed form with no attributes counts as empty;
     * "<pic:cNvPr/>" returns false.
     */
    static boolean isEmptyElement(String xml)
    {
        if (xml.equals("<a:cNvPr/>"))
        {
            return true;
        }
        
        return false;
    }

    final String getIdentifier()
    {
        return identifier;
    }
    
    final void setIdentifier(String value)
    {
        this.identifier = value;
    }
    
    final String getName()
    {
        return name;
    }
    
    final void setName(String value)
    {
        this.name = value;
    }
    
    final String getDescription()
    {
        return description;
    }
    
    final void setDescription(String value)
    {
        this.description = value;
    }
    
    final boolean isHidden()
    {
        return hidden;
    }
    
    final void setHidden(boolean value)
    {
        this.hidden = value;
    }
    
    /**
     * Returns copy() without calling super.clone, so this method never throws
     * CloneNotSupportedException itself.
     */
    @Override
    public Object clone() throws CloneNotSupportedException 
    {
        return copy();
    }
}
