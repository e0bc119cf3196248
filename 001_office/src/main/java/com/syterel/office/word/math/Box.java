package com.syterel.office.word.math;

import com.syterel.office.ExtendedBoolean;
import com.syterel.office.IContentElement;
import com.syterel.office.InternalXMLStreamReader;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

public class Box implements IMathMathElement
{
	private Base base;

	private BoxProperties properties = new BoxProperties();

	/**
     * Initializes a new instance of the Box class.
     */
	public Box()
    {

    }

    public Box(InternalXMLStreamReader reader) throws XMLStreamException
    {
        readFrom(reader);
    }

    private void readFrom(InternalXMLStreamReader reader) throws XMLStreamException
    {
    	String elementName = "box";
    	String namespace = "http://schemas.openxmlformats.org/officeDocument/2006/math";
    	
        while (true)
        {
            if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("e") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
            {
                base = new Base(reader);
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("boxPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
            {
                properties = new BoxProperties(reader);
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
    public Box clone()
    {
        Box box = new Box();
        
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
    	
    	String outerXml = "<" + tag + ":box>";
    	
    	String propertiesOuterXml = properties.toString();
        if (!BoxProperties.isEmpty(propertiesOuterXml))
        {
        	outerXml += propertiesOuterXml;
        }

        if (base != null)
        {
        	outerXml += base.toString();
        }

        outerXml += "</" + tag + ":box>";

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
     * @return The vertical alignment of the box that the element contains.
     */
    public ExtendedBoolean getAlignment()
    {
        return properties.getAlignment();
    }

    /**
     * @param eb If set to TRUE, then the box contained within the element is vertically aligned.
     */
    public void setAlignment(ExtendedBoolean eb)
    {
    	properties.setAlignment(eb);
    }

    /**
     * @return The differential setting of the element.
     */
    public ExtendedBoolean getDifferential()
    {
        return properties.getDifferential();
    }

    /**
     * @param eb The differential setting of the element.
     */
    public void setDifferential(ExtendedBoolean eb)
    {
    	properties.setDifferential(eb);
    }

    /**
     * @return Whether the element is broken across mathematical operators.
     */
    public ExtendedBoolean getNoBreak()
    {
        return properties.getNoBreak();
    }

    /**
     * @param eb If set to TRUE, then the content of the element cannot be broken across
     *       mathematical operators.
     */
    public void setNoBreak(ExtendedBoolean eb)
    {
    	properties.setNoBreak(eb);
    }

    /**
     * @return The operator that the element breaks before.
     */
    public int getBreak()
    {
        return properties.getBreak();
    }

    /**
     * @param i The operator that the element is broken before.
     */
    public void setBreak(int i)
    {
    	properties.setBreak(i);
    }

    /**
     * @return The operator emulator setting of the element.
     */
    public ExtendedBoolean getOperatorEmulator()
    {
        return properties.getOperatorEmulator();
    }

    /**
     * @param eb The operator emulator setting of the element.
     */
    public void setOperatorEmulator(ExtendedBoolean eb)
    {
    	properties.setOperatorEmulator(eb);
    }

    /**
     * @return The optional non-display properties associated with the element.
     */
    public ControlProperties getControlProperties()
    {
    	return properties.getControlProperties();
    }
}
