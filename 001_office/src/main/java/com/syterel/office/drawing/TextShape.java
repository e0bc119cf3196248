/*
 * Reads a DrawingML txSp element into a text body, a flag for using the shape's rectangle, and an
 * optional 2D transform, then writes them back out as txSp markup. The reader constructor hands
 * off to readFrom, which walks events until the closing txSp tag in the DrawingML namespace. Child
 * parsers get the same reader and advance it themselves, so the loop resumes wherever they stop.
 * clone rebuilds an instance through the public constructor, and toString serializes the parts in
 * a fixed order.
 */
package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

/**
*
* Text shape.
* 
*/
public class TextShape implements IGroupElement
{
    /**
     * Null means no xfrm child was read. It is written only when shapeTextRectangle is false.
     */
    private Transform2D transform2D;
    /**
     * Set to true when a useSpRect child is seen. The element carries no value, so its presence is
     * the whole signal.
     */
    private boolean shapeTextRectangle;
    private ShapeTextBody shapeTextBody;
    
    public TextShape()
    {

    }
    
    /**
     * Expects the reader on or before the txSp start tag, and returns with the reader on the
     * matching end tag.
     */
    TextShape(InternalXMLStreamReader reader) throws XMLStreamException
    {
        readFrom(reader); 
    }
    
    private void readFrom(InternalXMLStreamReader reader) throws XMLStreamException
    {  
        String tagName = "txSp";
        
        // Each pass inspects the current event and then advances one event. The loop ends only on
        // a txSp end tag in the DrawingML namespace.
        while (true)
        {           
            if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null)
            {  
                if (reader.get().getLocalName().equals("txBody") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
                {                  
                    // ShapeTextBody consumes the txBody subtree from the same reader. The loop
                    // then continues from the event that parser left current.
                    shapeTextBody = new ShapeTextBody(reader);
                }
                else if (reader.get().getLocalName().equals("useSpRect") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
                {                  
                    shapeTextRectangle = true;
                }
                else if (reader.get().getLocalName().equals("xfrm") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
                {                  
                    // Transform2D reads the xfrm subtree from the shared reader, as ShapeTextBody
                    // does for txBody.
                    transform2D = new Transform2D(reader);
                }
                else if (reader.get().getLocalName().equals("extLst") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
                {
                    //move past the extension list start element
                	while (!reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("extLst") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
                	{
                		reader.get().next();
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
    public TextShape clone()
    {
        // Child objects are duplicated through their own clone methods, and null parts stay null.
        TextShape cloned = new TextShape();
        
        if (this.shapeTextBody != null)
        {
            cloned.shapeTextBody = this.shapeTextBody.clone();
        }
        
        cloned.shapeTextRectangle = this.shapeTextRectangle;
        
        if (this.transform2D != null)
        {
            cloned.transform2D = this.transform2D.clone();
        }
        
        return cloned;
    }

    @Override
    public String toString()
    {
        String xml = "";
            
        xml = "<a:txSp>";
        
        if (shapeTextBody != null)
        {
            xml += shapeTextBody.toString();
        }
        
        // useSpRect and xfrm are alternatives here: when the flag is true, the transform is not
        // written even if one is set. For example, a text body with the flag true and a transform
        // gives <a:txSp>…<a:useSpRect/></a:txSp>.
        if (shapeTextRectangle)
        {
            xml += "<a:useSpRect/>";
        }
        else if (transform2D != null)
        {
            xml += transform2D.toString();
        }
        
        xml += "</a:txSp>";
            
        return xml;
    }
    
    public ShapeTextBody getShapeTextBody()
    {
        return this.shapeTextBody;
    }

    public void setShapeTextBody(ShapeTextBody shapeTextBody)
    {
        this.shapeTextBody = shapeTextBody;
    }

    public boolean isShapeTextRectangle()
    {
        return this.shapeTextRectangle;
    }

    public void setShapeTextRectangle(boolean isShapeTextRectangle)
    {
        this.shapeTextRectangle = isShapeTextRectangle;
    }
    
    public Transform2D getTransform2D()
    {
        return this.transform2D;
    }

    public void setTransform2D(Transform2D transform2d)
    {
        this.transform2D = transform2d;
    }
}
