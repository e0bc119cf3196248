package com.syterel.office.word.math;

import com.syterel.office.ExtendedBoolean;
import com.syterel.office.IContentElement;
import com.syterel.office.InternalXMLStreamReader;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

public class BorderBox implements IMathMathElement
{
	private Base base;

	private BorderBoxProperties properties = new BorderBoxProperties();

	/**
     * Initializes a new instance of the BorderBox class.
     */
	public BorderBox()
    {

    }

    public BorderBox(InternalXMLStreamReader reader) throws XMLStreamException
    {
        readFrom(reader);
    }

    private void readFrom(InternalXMLStreamReader reader) throws XMLStreamException
    {
    	String elementName = "borderBox";
    	String namespace = "http://schemas.openxmlformats.org/officeDocument/2006/math";
    	
        while (true)
        {
            if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("e") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
            {
                base = new Base(reader);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("borderBoxPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
            {
                properties = new BorderBoxProperties(reader);
            }
    
            if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals(namespace))
            {
                break;
            }
    
            reader.get().next();
        }
    }
    
    /**
     * Gets the child elements of the element; always an empty list.
     */
    public List<IContentElement> getContentElements()
    {
    	return new ArrayList<IContentElement>();
    }

    @Override
    public BorderBox clone()
    {
        BorderBox box = new BorderBox();
        
        if(base != null)
        {
        	box.base = base.clone();
        }
        
        box.properties = properties.clone();
        
        return box;
    }

    @Override
    public String toString()
    {
    	String tag = "m";
    	
    	String outerXml = "<" + tag + ":borderBox>";
    	
    	String propertiesOuterXml = properties.toString();
        if (!BorderBoxProperties.isEmpty(propertiesOuterXml))
        {
        	outerXml += propertiesOuterXml;
        }

        if (base != null)
        {
        	outerXml += base.toString();
        }

        outerXml += "</" + tag + ":borderBox>";

        return outerXml;
    }

    /**
     * @return The base (e) of the element.
     */
    public Base getBase()
    {
    	return base;
    }

    /**
     * @param base The new base.
     */
    public void setBase(Base base)
    {
    	this.base = base;
    }

    /**
     * @return If true, hide the bottom edge of the box for the element.
     */
    public ExtendedBoolean getHideBottomEdge()
    {
        return properties.getHideBottomEdge();
    }

    /**
     * @param eb If set to TRUE, then the bottom edge of the box for the element is hidden.
     */
    public void setHideBottomEdge(ExtendedBoolean eb)
    {
    	properties.setHideBottomEdge(eb);
    }

    /**
     * @return If true, hide the left edge of the box for the element.
     */
    public ExtendedBoolean getHideLeftEdge()
    {
        return properties.getHideLeftEdge();
    }

    /**
     * @param eb If set to TRUE, then the left edge of the box for the element is hidden.
     */
    public void setHideLeftEdge(ExtendedBoolean eb)
    {
    	properties.setHideLeftEdge(eb);
    }

    /**
     * @return If true, hide the right edge of the box for the element.
     */
    public ExtendedBoolean getHideRightEdge()
    {
        return properties.getHideRightEdge();
    }

    /**
     * @param eb If set to TRUE, then the right edge of the box for the element is hidden.
     */
    public void setHideRightEdge(ExtendedBoolean eb)
    {
    	properties.setHideRightEdge(eb);
    }

    /**
     * @return If true, hide the top edge of the box for the element.
     */
    public ExtendedBoolean getHideTopEdge()
    {
        return properties.getHideTopEdge();
    }

    /**
     * @param eb If set to TRUE, then the top edge of the box for the element is hidden.
     */
    public void setHideTopEdge(ExtendedBoolean eb)
    {
    	properties.setHideTopEdge(eb);
    }

    /**
     * @return If true, draw a line from the bottom left edge of the box to the top right edge.
     */
    public ExtendedBoolean getStrikethroughBottomLeftToTopRight()
    {
        return properties.getStrikethroughBottomLeftToTopRight();
    }

    /**
     * @param eb If set to TRUE, then draw a line from the bottom left edge of the box to the top
     *       right edge. If set to FALSE then, do not draw a line from the bottom left corner of the
     *       box to the top right corner.
     */
    public void setStrikethroughBottomLeftToTopRight(ExtendedBoolean eb)
    {
    	properties.setStrikethroughBottomLeftToTopRight(eb);
    }

    /**
     * @return If true, draw a horizontal line through the box of the element.
     */
    public ExtendedBoolean getStrikethroughHorizontal()
    {
        return properties.getStrikethroughHorizontal();
    }

    /**
     * @param eb If set to TRUE, then draw a horizontal line through the box of the element. If
     *       set to FALSE, then do not draw a horizontal line through the box of the element.
     */
    public void setStrikethroughHorizontal(ExtendedBoolean eb)
    {
    	properties.setStrikethroughHorizontal(eb);
    }

    /**
     * @return If true, draw a line from the top left edge of the box to the bottom right edge.
     */
    public ExtendedBoolean getStrikethroughTopLeftToBottomRight()
    {
        return properties.getStrikethroughTopLeftToBottomRight();
    }

    /**
     * @param eb If set to TRUE, then draw a line from the top left edge of the box to the bottom
     *       right edge. If set to FALSE, then do not draw a line from the top left corner of the box
     *       to the bottom right corner.
     */
    public void setStrikethroughTopLeftToBottomRight(ExtendedBoolean eb)
    {
    	properties.setStrikethroughTopLeftToBottomRight(eb);
    }

    /**
     * @return If true, draw a vertical line through the box of the element.
     */
    public ExtendedBoolean getStrikethroughVertical()
    {
        return properties.getStrikethroughVertical();
    }

    /**
     * @param eb If set to TRUE, then draw a vertical line through the box of the element. If
     *       set to FALSE, then do not draw a vertical line through the box of the element.
     */
    public void setStrikethroughVertical(ExtendedBoolean eb)
    {
    	properties.setStrikethroughVertical(eb);
    }

    /**
     * @return The optional non-display properties associated with the element.
     */
    public ControlProperties getControlProperties()
    {
    	return properties.getControlProperties();
    }
}
