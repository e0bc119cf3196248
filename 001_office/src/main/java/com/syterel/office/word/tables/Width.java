/*
 * Holds a table width as a unit plus an integer, read from and written back to WordprocessingML
 * attributes. The reader constructor takes the w and type attributes of the current element, then
 * consumes events up to that element's end tag. toXml writes the pair back as an element with no
 * content. Percent values are kept in whole percent: they are divided by 50 on read and multiplied
 * by 50 on write. Integer.MIN_VALUE marks an unset value and NONE an unset unit.
 */
package com.syterel.office.word.tables;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;
import com.syterel.office.word.WordEnumUtil;

import javax.xml.stream.XMLStreamException;

public class Width 
{
	private TableWidthUnit type;
	private int value;
	
	public Width()
	{
		type = TableWidthUnit.NONE;
		// toXml leaves out the w attribute while the value is still this sentinel.
		value = Integer.MIN_VALUE;
	}
	
	public Width(TableWidthUnit type, int value)
	{
		this.type = TableWidthUnit.NONE;
		this.value = Integer.MIN_VALUE;

        this.type = type;
        this.value = value;
	}

    Width(InternalXMLStreamReader reader, String localName) throws XMLStreamException
    {
    	type = TableWidthUnit.NONE;
    	value = Integer.MIN_VALUE;
    	
        parseXml(reader, localName);
    }
	
    private void parseXml(InternalXMLStreamReader reader, String localName) throws XMLStreamException
    {
        String valueString = reader.get().getAttributeValue(Util.W, "w");

        String typeString;

        // The type is parsed before the value because the percent division below depends on it.
        if ((typeString = reader.get().getAttributeValue(Util.W, "type")) != null && typeString.length() > 0)
        {
            type = WordEnumUtil.parseTableWidthUnit(typeString);
        }
        if (valueString != null && valueString.length() > 0)
        {
            value = Integer.parseInt(valueString);

            // Percent widths are stored in fiftieths of a percent
            if(type == TableWidthUnit.PERCENT)
            {
                // Integer division truncates, so 2525 becomes 50 and is later written as 2500.
                value = value / 50;
            }
        }

        // Advance to the matching end element
        while (true)
        {
            // The loop stops on the end element that has the given local name in the W namespace,
            // leaving the reader positioned on that event.
            if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(localName) && reader.get().getNamespaceURI().equals(Util.W))
            {
                break;
            }

            reader.get().next();
        }
    }
    
    @Override
    public Width clone()
    {
    	Width clone = new Width();
    	clone.type = type;
    	clone.value = value;
    	
    	return clone;
    }

    final String toXml(String prefix)
    {
        String xml = "";

        // A negative percent value fails this test and is written unscaled by the next branch.
        if (value >= 0 && type == TableWidthUnit.PERCENT)
        {
            xml += " " + "w:w=\"" + value * 50 + "\"";
        }
        else if (value > Integer.MIN_VALUE)
        {
            xml += " " + "w:w=\"" + value + "\"";
        }
        if (type != TableWidthUnit.NONE)
        {
            xml += " " + "w:type=\"" + WordEnumUtil.parseTableWidthUnit(type) + "\"";
        }

        // For a prefix "x" with a percent value of 10, this produces <w:x w:w="500"
        // w:type="..."></w:x>.
        xml = "<w:" + prefix + xml + ">";
        xml += "</w:" + prefix + ">";

        return xml;
    }

	public TableWidthUnit getType() 
	{
		return type;
	}
	
	public void setType(TableWidthUnit type) 
	{
		this.type = type;
	}
	
	public int getValue() 
	{
		return value;
	}
	
	public void setValue(int value) 
	{
		this.value = value;
	}
}
