/*
 * Holds the attributes of one VML h (handle) element and writes them back as a self-closing v:h
 * tag. The reader constructor takes the attributes from the start element the reader is on, then
 * steps forward until the matching h end tag in the VML namespace and leaves the reader there.
 * String attributes are stored as read and are null when absent. The three flags are false unless
 * a non-empty value is parsed by VmlValueConverter. clone and toString work only from the stored
 * fields.
 */
package com.syterel.office.vml;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import javax.xml.stream.XMLStreamException;

public class Handle  {
	 private boolean invertXPosition;
	 private boolean invertYPosition;
	 private String coordinateMapping;
	 private String polarCenter;
	 private String position;
	 private String polarRadiusRange;
	 /**
	  * Read from and written to the switch attribute.
	  */
	 private boolean enableInversion;
	 private String xPositionRange;
	 private String yPositionRange;
	
	public Handle()
	{
		
	}
	
	/**
	 * HandleSet calls this when the reader is on an h start element in the VML namespace. The
	 * attributes must be read from that event.
	 */
	Handle(InternalXMLStreamReader reader) throws XMLStreamException
	{
		readAttributes(reader);
	}
	
	private void readAttributes(InternalXMLStreamReader reader) throws XMLStreamException 
	{
		// Local name that marks the end tag where reading stops.
		String elementName = "h";
		
		// Attributes are looked up with no namespace. An absent attribute gives null, and toString
		// then leaves it out.
		coordinateMapping = reader.get().getAttributeValue(null, "map");
		polarCenter = reader.get().getAttributeValue(null, "polar");
		position = reader.get().getAttributeValue(null, "position");
		polarRadiusRange = reader.get().getAttributeValue(null, "radiusrange");
		xPositionRange = reader.get().getAttributeValue(null, "xrange");
		yPositionRange = reader.get().getAttributeValue(null, "yrange");
		
		String invx = reader.get().getAttributeValue(null, "invx");
		String invy = reader.get().getAttributeValue(null, "invy");
		String switchInversion = reader.get().getAttributeValue(null, "switch");
		
		// A missing or empty value leaves the flag false, so invx="" reads as false and is not
		// written back.
		if (invx != null && invx.length() > 0)
		{
			invertXPosition = VmlValueConverter.parseBoolean(invx);
		}
		
		if (invy != null && invy.length() > 0)
		{
			invertYPosition = VmlValueConverter.parseBoolean(invy);
		}
		
		if (switchInversion != null && switchInversion.length() > 0)
		{
			enableInversion = VmlValueConverter.parseBoolean(switchInversion);
		}
		
		// Any child content is skipped. The loop breaks on the h end tag without stepping past it,
		// so the caller's next() is what moves beyond this element.
		while (true)
        {
            // The local name and namespace are checked for null before equals. The namespace must
            // be the VML one, so a same-named end tag from another namespace does not stop the
            // loop.
            if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&
            	reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml"))
            {
                break;
            }

            reader.get().next();
        }
	}
	
	/**
	 * Builds the copy through the no-argument constructor, which reads nothing. Strings are
	 * immutable, so sharing them keeps the copy independent.
	 */
	public Handle clone() 
	{
		Handle copy = new Handle();

		copy.coordinateMapping = coordinateMapping;
		copy.enableInversion = enableInversion;
		copy.invertXPosition = invertXPosition;
		copy.invertYPosition = invertYPosition;
		copy.polarCenter = polarCenter;
		copy.polarRadiusRange = polarRadiusRange;
		copy.position = position;
		copy.xPositionRange = xPositionRange;
		copy.yPositionRange = yPositionRange;
		
		return copy;
	}
	
	/**
	 * Attributes come out in a fixed order that differs from the order they are read. String
	 * values pass through Util.encodeEscapeCharacters. For example, with only invx and switch set
	 * and every string null, the result is <v:h invx="t" switch="t"/>.
	 */
	public String toString()
	{
		StringBuilder attributes = new StringBuilder();

		if (position != null)
		{
			attributes.append(" position=\"" + Util.encodeEscapeCharacters(position) + "\"");
		}

		if (polarCenter != null)
		{
			attributes.append(" polar=\"" + Util.encodeEscapeCharacters(polarCenter) + "\"");
		}

		if (coordinateMapping != null)
		{
			attributes.append(" map=\"" + Util.encodeEscapeCharacters(coordinateMapping) + "\"");
		}
		
		
		// A false flag is never written, so false and absent give the same output.
		if (invertXPosition)
        {
            attributes.append(" invx=\"t\"");
        }
        
        if (invertYPosition)
        {
            attributes.append(" invy=\"t\"");
        }

        if (enableInversion)
        {
            attributes.append(" switch=\"t\"");
        }

        if (xPositionRange != null)
        {
            attributes.append(" xrange=\"" + Util.encodeEscapeCharacters(xPositionRange) + "\"");
        }
        
        if (yPositionRange != null)
        {
            attributes.append(" yrange=\"" + Util.encodeEscapeCharacters(yPositionRange) + "\"");
        }

        if (polarRadiusRange != null)
        {
            attributes.append( " radiusrange=\"" + Util.encodeEscapeCharacters(polarRadiusRange) + "\"");
        }
		

		StringBuilder builder = new StringBuilder();

		builder.append("<v:h");
		builder.append(attributes.toString());
		builder.append("/>");
		

		return builder.toString();
	}
	
	 public boolean isInvertXPosition()
	 {
		 return invertXPosition;
	 }
	
	 public void setInvertXPosition(boolean invertXPosition)
	 {
		 this.invertXPosition = invertXPosition;
	 }

	 public boolean isInvertYPosition()
	 {
		 return invertYPosition;
	 }
	
	 public void setInvertYPosition(boolean invertYPosition)
	 {
		 this.invertYPosition = invertYPosition;
	 }
	
	 public String getCoordinateMapping()
	 {
		 return coordinateMapping;
	 }
	
	 public void setCoordinateMapping(String coordinateMapping)
	 {
		 this.coordinateMapping = coordinateMapping;
	 }
	
	 public String getPolarCenter()
	 {
		 return polarCenter;
	 }
	
	 public void setPolarCenter(String polarCenter)
	 {
		 this.polarCenter = polarCenter;
	 }
	
	 public String getPosition()
	 {
		 return position;
	 }
	
	 public void setPosition(String position)
	 {
		 this.position = position;
	 }
	
	 public String getPolarRadiusRange()
	 {
		 return polarRadiusRange;
	 }
	
	 public void setPolarRadiusRange(String polarRadiusRange)
	 {
		 this.polarRadiusRange = polarRadiusRange;
	 }
	
	 public boolean hasEnableInversion()
	 {
		 return enableInversion;
	 }
	
	 public void setEnableInversion(boolean enableInversion)
	 {
		 this.enableInversion  = enableInversion;
	 }
	
	 public String getXPositionRange()
	 {
		 return xPositionRange;
	 }
	
	 public void setXPositionRange(String xPositionRange)
	 {
		 this.xPositionRange = xPositionRange;
	 }
	
	 public String getYPositionRange()
	 {
		 return yPositionRange;
	 }
	
	 public void setYPositionRange(String yPositionRange)
	 {
		 this.yPositionRange = yPositionRange;
	 }
	
}
