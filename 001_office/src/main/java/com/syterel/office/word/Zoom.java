/*
 * Reads the percent and val attributes of a w:zoom element and writes them back as a self-closing
 * element. The package-private constructor parses from the current start event and leaves the
 * reader on the zoom end tag. Unset values are kept as -1 and ZoomType.NONE, and toString leaves
 * them out.
 */
package com.syterel.office.word;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import javax.xml.stream.XMLStreamException;

/** 
* This class represents the magnification property of document.
*/
public class Zoom 
{
	/**
	 * -1 means no percent attribute; toString writes percent only when the value is zero or
	 * greater.
	 */
	private int percentage = -1;
	private ZoomType type = ZoomType.NONE;
	
	public Zoom()
	{
		
	}
	
	/**
	 * The reader must be positioned on the zoom start element, because its attributes are read
	 * before the reader is advanced.
	 */
	Zoom(InternalXMLStreamReader reader) throws XMLStreamException
    {
    	parse(reader);
    }
	
	private void parse(InternalXMLStreamReader reader) throws XMLStreamException
    {
        String currentElement = "zoom";

        String percentValue = reader.get().getAttributeValue(Util.W, "percent");

        String typeValue = reader.get().getAttributeValue(Util.W, "val");

        if (percentValue != null)
        {
            if (percentValue.length()>0)
            {
            	percentage = Integer.parseInt(percentValue);
            }
        }

        if (typeValue != null)
        {
            if (typeValue.length() > 0)
            {
                // WordEnumUtil.parseZoomType maps the val string to a ZoomType, and toString uses
                // its overload to map the type back to a string.
                type = WordEnumUtil.parseZoomType(typeValue);
            }
        }

        while (!(reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(currentElement) && reader.get().getNamespaceURI().equals(Util.W)))
        {
        	reader.get().next();
        }
    }
	
	@Override
	public Zoom clone()
	{
		Zoom copy = new Zoom();
		copy.percentage = this.percentage;
		copy.type = this.type;

		return copy;
	}
	
	@Override
	public String toString()
	{
		String xml = "";

		String zoomPropertiesXml = "";

		if (type != ZoomType.NONE)
		{
			// With type NONE and percentage 100 the result is <w:zoom w:percent="100"/>; with both
			// defaults it is a bare <w:zoom/>.
			zoomPropertiesXml += " w:val=\"" +  WordEnumUtil.parseZoomType(type) + "\"";
		}

		if (percentage >= 0)
		{
			zoomPropertiesXml += " w:percent=\"" + percentage + "\"";
		}

		xml = "<w:zoom" + zoomPropertiesXml + "/>";

		return xml;
	}

	public ZoomType getType()
	{
		return type;
	}
	
	public void setType(ZoomType type)
	{
		this.type = type;
	}

	public int getPercentage()
	{
		return percentage;
	}
	
	public void setPercentage(int percentage)
	{
		this.percentage = percentage;
	}
}
