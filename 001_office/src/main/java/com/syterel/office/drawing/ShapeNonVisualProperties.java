/*
 * Models an a:nvSpPr element as a NonVisualDrawingProperties child (cNvPr) and a
 * ShapeLockingProperties child (cNvSpPr). parseXml scans events up to the nvSpPr end element in
 * the main namespace, and each child constructor reads from the shared reader. toString writes
 * cNvPr first, unless NonVisualDrawingProperties.isEmptyXml accepts its output, then always writes
 * cNvSpPr. The getters return the live child objects, so callers change this element in place
 * through them.
 */
package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

final class ShapeNonVisualProperties
{
    /**
     * Both children start as empty instances and are only replaced by parsed ones, so copy and
     * toString never meet a null child.
     */
    private ShapeLockingProperties shapeProperties = new ShapeLockingProperties();
    private NonVisualDrawingProperties drawingProperties = new NonVisualDrawingProperties();
    
    ShapeNonVisualProperties()
    {
        
    }
    
    ShapeNonVisualProperties(InternalXMLStreamReader reader) throws XMLStreamException
    {
        parseXml(reader);
    }
    
    private void parseXml(InternalXMLStreamReader reader) throws XMLStreamException
    {
        while (true)
        {
            // Children are matched by name, so either order in the input is accepted; a repeated
            // child replaces the earlier one.
            if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null 
                && reader.get().getLocalName().equals("cNvSpPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
            {
                shapeProperties = new ShapeLockingProperties(reader); 
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null
                     && reader.get().getLocalName().equals("cNvPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
            {
                drawingProperties = new NonVisualDrawingProperties(reader);
            }
            
            // Stops on the nvSpPr end event, leaving it for the caller's next().
            if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null
                && reader.get().getLocalName().equals("nvSpPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) 
            {
                break;
            }
            
            reader.get().next();
        }
    }
    
    protected ShapeNonVisualProperties copy()
    {
        ShapeNonVisualProperties copy = new ShapeNonVisualProperties();
        
        copy.shapeProperties = shapeProperties.copy();
        // The drawing child is duplicated through its clone() method, the shape child through
        // copy().
        copy.drawingProperties = drawingProperties.clone();
        
        return copy;
    }
    
    @Override
    public String toString()
    {
        String mutableString = new String("<a:nvSpPr>");
        
        String drawingPropertiesXML = drawingProperties.toString();       

        if (!NonVisualDrawingProperties.isEmptyXml(drawingPropertiesXML))
        {
            mutableString += drawingPropertiesXML;
        }
           
        // cNvSpPr is always written, even with no txBox and no locks.
        mutableString += shapeProperties.toString();
        mutableString += "</a:nvSpPr>";
        
        return mutableString;
    }
    
    /**
     * Returns the held object, not a copy; changes made through it change this element.
     */
    final ShapeLockingProperties getShapeProperties()
    {
        return shapeProperties;
    }
    
    final NonVisualDrawingProperties getDrawingProperties()
    {
        return drawingProperties;
    }
    
    @Override
    protected Object clone() throws CloneNotSupportedException 
    {
        return copy();
    }
}
