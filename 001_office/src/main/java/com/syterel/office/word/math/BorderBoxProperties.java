/*
 * Holds the eight border and strike flags of a math border box plus its control properties, and
 * converts them between a borderBoxPr XML element and in-memory values. The reader constructor
 * walks the stream until the closing borderBoxPr tag, turning each recognized child into a
 * three-state ExtendedBoolean. toString writes back only the flags that are not FALSE, and isEmpty
 * lets BorderBox leave out the whole element when nothing was written. BorderBox's edge and strike
 * accessors pass straight through to one instance of this class, and its clone relies on clone
 * here to get an independent ControlProperties.
 */
package com.syterel.office.word.math;

import com.syterel.office.EnumUtil;
import com.syterel.office.ExtendedBoolean;
import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class BorderBoxProperties
{
	/**
	 * Every flag starts as FALSE, which toString treats as "not specified" and omits. Parsing only
	 * ever stores TRUE or OFF, so any flag that was present in the input is written back out.
	 */
	private ExtendedBoolean hideBottomEdge = ExtendedBoolean.FALSE;
    private ExtendedBoolean hideLeftEdge = ExtendedBoolean.FALSE;
    private ExtendedBoolean hideRightEdge = ExtendedBoolean.FALSE;
    private ExtendedBoolean hideTopEdge = ExtendedBoolean.FALSE;
    private ExtendedBoolean strikethroughBottomLeftToTopRight = ExtendedBoolean.FALSE;
    private ExtendedBoolean strikethroughHorizontal = ExtendedBoolean.FALSE;
    private ExtendedBoolean strikethroughTopLeftToBottomRight = ExtendedBoolean.FALSE;
    private ExtendedBoolean strikethroughVertical = ExtendedBoolean.FALSE;
    
    /**
     * Starts non-null so clone and toString can call it without a null check; it is replaced only
     * when a ctrlPr child is read.
     */
    private ControlProperties controlProperties = new ControlProperties();

	/**
     * Initializes a new instance of the BorderBoxProperties class.
     */
	public BorderBoxProperties()
    {

    }

    /**
     * Package-private; it is used while BorderBox parses its children. On return the reader sits
     * on the borderBoxPr end tag, because the loop breaks before advancing, and the caller's own
     * loop then moves past it.
     */
    BorderBoxProperties(InternalXMLStreamReader reader) throws XMLStreamException
    {
        readFrom(reader);
    }

    private void readFrom(InternalXMLStreamReader reader) throws XMLStreamException
    {
    	String elementName = "borderBoxPr";
    	String namespace = "http://schemas.openxmlformats.org/officeDocument/2006/math";
    	
        // Examines one event per pass. Elements and text that match none of the branches are
        // skipped by the next() at the bottom of the loop.
        while (true)
        {
            if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("hideBot") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
            {
                // Reads the val attribute qualified with the math namespace; when it is absent the
                // result is null.
                String value = reader.get().getAttributeValue("http://schemas.openxmlformats.org/officeDocument/2006/math", "val");
                
                // Absent val means on. Only a val that EnumUtil.parseOnOff rejects stores OFF.
                // Example: <m:hideBot/> gives value null, so TRUE is stored and it is written back
                // as <m:hideBot/>. Every other flag branch below follows the same rule.
                if (value != null && !EnumUtil.parseOnOff(value))
                {
                    hideBottomEdge = ExtendedBoolean.OFF;
                }
                else
                {
                	hideBottomEdge = ExtendedBoolean.TRUE;
                }
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("hideLeft") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
            {
                String value = reader.get().getAttributeValue("http://schemas.openxmlformats.org/officeDocument/2006/math", "val");
                
                if (value != null && !EnumUtil.parseOnOff(value))
                {
                    hideLeftEdge = ExtendedBoolean.OFF;
                }
                else
                {
                	hideLeftEdge = ExtendedBoolean.TRUE;
                }
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("hideRight") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
            {
                String value = reader.get().getAttributeValue("http://schemas.openxmlformats.org/officeDocument/2006/math", "val");
                
                if (value != null && !EnumUtil.parseOnOff(value))
                {
                    hideRightEdge = ExtendedBoolean.OFF;
                }
                else
                {
                	hideRightEdge = ExtendedBoolean.TRUE;
                }
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("hideTop") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
            {
                String value = reader.get().getAttributeValue("http://schemas.openxmlformats.org/officeDocument/2006/math", "val");
                
                if (value != null && !EnumUtil.parseOnOff(value))
                {
                    hideTopEdge = ExtendedBoolean.OFF;
                }
                else
                {
                	hideTopEdge = ExtendedBoolean.TRUE;
                }
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("strikeBLTR") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
            {
                String value = reader.get().getAttributeValue("http://schemas.openxmlformats.org/officeDocument/2006/math", "val");
                
                if (value != null && !EnumUtil.parseOnOff(value))
                {
                    strikethroughBottomLeftToTopRight = ExtendedBoolean.OFF;
                }
                else
                {
                	strikethroughBottomLeftToTopRight = ExtendedBoolean.TRUE;
                }
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("strikeH") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
            {
                String value = reader.get().getAttributeValue("http://schemas.openxmlformats.org/officeDocument/2006/math", "val");
                
                if (value != null && !EnumUtil.parseOnOff(value))
                {
                    strikethroughHorizontal = ExtendedBoolean.OFF;
                }
                else
                {
                	strikethroughHorizontal = ExtendedBoolean.TRUE;
                }
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("strikeTLBR") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
            {
                String value = reader.get().getAttributeValue("http://schemas.openxmlformats.org/officeDocument/2006/math", "val");
                
                if (value != null && !EnumUtil.parseOnOff(value))
                {
                    strikethroughTopLeftToBottomRight = ExtendedBoolean.OFF;
                }
                else
                {
                	strikethroughTopLeftToBottomRight = ExtendedBoolean.TRUE;
                }
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("strikeV") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
            {
                String value = reader.get().getAttributeValue("http://schemas.openxmlformats.org/officeDocument/2006/math", "val");
                
                if (value != null && !EnumUtil.parseOnOff(value))
                {
                    strikethroughVertical = ExtendedBoolean.OFF;
                }
                else
                {
                	strikethroughVertical = ExtendedBoolean.TRUE;
                }
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("ctrlPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
            {
                // ControlProperties reads its own subtree from the shared reader. The end check
                // below then runs on whatever event it leaves the reader on, so only a borderBoxPr
                // end tag can stop this loop.
                controlProperties = new ControlProperties(reader);
            }
    
            // This runs after the child checks on the same event, so a start element is handled
            // before the loop tests for the end. Breaking before next() keeps the reader on the
            // closing tag.
            if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals(namespace))
            {
                break;
            }
    
            reader.get().next();
        }
    }

    @Override
    public BorderBoxProperties clone()
    {
        // The new instance starts from the defaults, and each field is then overwritten. The flags
        // are copied as references, while controlProperties is cloned so changes made to the
        // copy's control properties do not reach this object.
        BorderBoxProperties properties = new BorderBoxProperties();
        
        properties.controlProperties = controlProperties.clone();
        
        properties.hideBottomEdge = hideBottomEdge;
        properties.hideLeftEdge = hideLeftEdge;
        properties.hideRightEdge = hideRightEdge;
        properties.hideTopEdge = hideTopEdge;
        properties.strikethroughBottomLeftToTopRight = strikethroughBottomLeftToTopRight;
        properties.strikethroughHorizontal = strikethroughHorizontal;
        properties.strikethroughTopLeftToBottomRight = strikethroughTopLeftToBottomRight;
        properties.strikethroughVertical = strikethroughVertical;
        
        return properties;
    }

    @Override
    public String toString()
    {
    	String tag = "m";
    	
    	// Children are written in a fixed order: top, bottom, left, right, horizontal, vertical,
    	// bottom-left-to-top-right, top-left-to-bottom-right, then ctrlPr. This order does not
    	// depend on the order in which they were parsed.
    	String outerXml = "<" + tag + ":borderBoxPr>";
    	
    	// Three cases: FALSE writes nothing, TRUE writes the bare element, and any other value
    	// writes val="0". Example: OFF for the top edge gives <m:hideTop m:val="0"/>. A null
    	// stored through the setter also reaches the val="0" branch. The same pattern repeats for
    	// each flag below.
    	if (hideTopEdge != ExtendedBoolean.FALSE)
        {
    		if (hideTopEdge == ExtendedBoolean.TRUE)
    		{
    			outerXml += "<" + tag + ":hideTop/>";
    		}
    		else
    		{
    			outerXml += "<" + tag + ":hideTop m:val=\"0\"/>";
    		}
        }
        
        if (hideBottomEdge != ExtendedBoolean.FALSE)
        {
        	if (hideBottomEdge == ExtendedBoolean.TRUE)
    		{
        		outerXml += "<" + tag + ":hideBot/>";
    		}
    		else
    		{
    			outerXml += "<" + tag + ":hideBot m:val=\"0\"/>";
    		}
        }
        
        if (hideLeftEdge != ExtendedBoolean.FALSE)
        {
        	if (hideLeftEdge == ExtendedBoolean.TRUE)
    		{
        		outerXml += "<" + tag + ":hideLeft/>";
    		}
    		else
    		{
    			outerXml += "<" + tag + ":hideLeft m:val=\"0\"/>";
    		}
        }
        
        if (hideRightEdge != ExtendedBoolean.FALSE)
        {
        	if (hideRightEdge == ExtendedBoolean.TRUE)
    		{
        		outerXml += "<" + tag + ":hideRight/>";
    		}
    		else
    		{
            	outerXml += "<" + tag + ":hideRight m:val=\"0\"/>";
    		}
        }
        
        if (strikethroughHorizontal != ExtendedBoolean.FALSE)
        {
        	if (strikethroughHorizontal == ExtendedBoolean.TRUE)
    		{
        		outerXml += "<" + tag + ":strikeH/>";
    		}
    		else
    		{
    			outerXml += "<" + tag + ":strikeH m:val=\"0\"/>";
    		}
        }
        
        if (strikethroughVertical != ExtendedBoolean.FALSE)
        {
        	if (strikethroughVertical == ExtendedBoolean.TRUE)
    		{
        		outerXml += "<" + tag + ":strikeV/>";
    		}
    		else
    		{
    			outerXml += "<" + tag + ":strikeV m:val=\"0\"/>";
    		}
        }
        
        if (strikethroughBottomLeftToTopRight != ExtendedBoolean.FALSE)
        {
        	if (strikethroughBottomLeftToTopRight == ExtendedBoolean.TRUE)
    		{
        		outerXml += "<" + tag + ":strikeBLTR/>";
    		}
    		else
    		{
    			outerXml += "<" + tag + ":strikeBLTR m:val=\"0\"/>";
    		}
        }
        
        if (strikethroughTopLeftToBottomRight != ExtendedBoolean.FALSE)
        {
        	if (strikethroughTopLeftToBottomRight == ExtendedBoolean.TRUE)
    		{
        		outerXml += "<" + tag + ":strikeTLBR/>";
    		}
    		else
    		{
    			outerXml += "<" + tag + ":strikeTLBR m:val=\"0\"/>";
    		}
        }
        
        // The control properties are serialized first and appended only if
        // ControlProperties.isEmpty reports non-empty markup, so a default ControlProperties adds
        // nothing.
        String controlPropertiesOuterXml = controlProperties.toString();
        if(!ControlProperties.isEmpty(controlPropertiesOuterXml))
        {
        	outerXml += controlPropertiesOuterXml;
        }

        // With every flag FALSE and empty control properties, the result is exactly
        // "<m:borderBoxPr></m:borderBoxPr>", the string that isEmpty tests for.
        outerXml += "</" + tag + ":borderBoxPr>";
    	
        return outerXml;
    }

    /**
     * This is an exact string comparison with the output toString produces when nothing was added,
     * so it depends on toString using the same "m" prefix and no whitespace. BorderBox.toString
     * calls it to decide whether to include the properties element at all.
     */
    static boolean isEmpty(String outerXml)
    {
    	String tag = "m";
    	
        if (outerXml.equals("<" + tag + ":borderBoxPr></" + tag + ":borderBoxPr>"))
        {
            return true;
        }

        return false;
    }

    /**
     * @return the hideBottomEdge
     */
    public ExtendedBoolean getHideBottomEdge()
    {
        // Returns the stored three-state value. FALSE means the flag is omitted on output, and OFF
        // means it is written with val="0".
        return hideBottomEdge;
    }

    /**
     * @param hideBottomEdge the hideBottomEdge to set
     */
    public void setHideBottomEdge(ExtendedBoolean hideBottomEdge)
    {
        // Stores the value without checking it. BorderBox.setHideBottomEdge forwards here, so a
        // value set on the box goes straight into this field.
        this.hideBottomEdge = hideBottomEdge;
    }

    /**
     * @return the hideLeftEdge
     */
    public ExtendedBoolean getHideLeftEdge()
    {
        return hideLeftEdge;
    }

    /**
     * @param hideLeftEdge the hideLeftEdge to set
     */
    public void setHideLeftEdge(ExtendedBoolean hideLeftEdge)
    {
        this.hideLeftEdge = hideLeftEdge;
    }

    /**
     * @return the hideRightEdge
     */
    public ExtendedBoolean getHideRightEdge()
    {
        return hideRightEdge;
    }

    /**
     * @param hideRightEdge the hideRightEdge to set
     */
    public void setHideRightEdge(ExtendedBoolean hideRightEdge)
    {
        this.hideRightEdge = hideRightEdge;
    }

    /**
     * @return the hideTopEdge
     */
    public ExtendedBoolean getHideTopEdge()
    {
        return hideTopEdge;
    }

    /**
     * @param hideTopEdge the hideTopEdge to set
     */
    public void setHideTopEdge(ExtendedBoolean hideTopEdge)
    {
        this.hideTopEdge = hideTopEdge;
    }

    /**
     * @return the strikethroughBottomLeftToTopRight
     */
    public ExtendedBoolean getStrikethroughBottomLeftToTopRight()
    {
        return strikethroughBottomLeftToTopRight;
    }

    /**
     * @param strikethroughBottomLeftToTopRight the strikethroughBottomLeftToTopRight to set
     */
    public void setStrikethroughBottomLeftToTopRight(ExtendedBoolean strikethroughBottomLeftToTopRight)
    {
        this.strikethroughBottomLeftToTopRight = strikethroughBottomLeftToTopRight;
    }

    /**
     * @return the strikethroughHorizontal
     */
    public ExtendedBoolean getStrikethroughHorizontal()
    {
        return strikethroughHorizontal;
    }

    /**
     * @param strikethroughHorizontal the strikethroughHorizontal to set
     */
    public void setStrikethroughHorizontal(ExtendedBoolean strikethroughHorizontal)
    {
        this.strikethroughHorizontal = strikethroughHorizontal;
    }

    /**
     * @return the strikethroughTopLeftToBottomRight
     */
    public ExtendedBoolean getStrikethroughTopLeftToBottomRight()
    {
        return strikethroughTopLeftToBottomRight;
    }

    /**
     * @param strikethroughTopLeftToBottomRight the strikethroughTopLeftToBottomRight to set
     */
    public void setStrikethroughTopLeftToBottomRight(ExtendedBoolean strikethroughTopLeftToBottomRight)
    {
        this.strikethroughTopLeftToBottomRight = strikethroughTopLeftToBottomRight;
    }

    /**
     * @return the strikethroughVertical
     */
    public ExtendedBoolean getStrikethroughVertical()
    {
        return strikethroughVertical;
    }

    /**
     * @param strikethroughVertical the strikethroughVertical to set
     */
    public void setStrikethroughVertical(ExtendedBoolean strikethroughVertical)
    {
        this.strikethroughVertical = strikethroughVertical;
    }

    /**
     * @return the controlProperties
     */
    public ControlProperties getControlProperties()
    {
        // Returns the live instance, not a copy, so changes made through it show up in toString
        // and in later clones. BorderBox.getControlProperties exposes this same object.
        return controlProperties;
    }
}
