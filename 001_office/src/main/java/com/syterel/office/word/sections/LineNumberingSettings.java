/*
 * Models a section's w:lnNumType element, which holds countBy, distance, start and restart. The
 * reading constructor sets every field to its unset value, reads whichever attributes are present
 * from the start tag, and advances the shared reader to the matching end tag. toString writes a
 * self-closing tag that contains only the set values, and isEmpty detects the bare tag that
 * results when nothing is set.
 */
package com.syterel.office.word.sections;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;
import com.syterel.office.word.WordEnumUtil;

import javax.xml.stream.XMLStreamException;

public class LineNumberingSettings 
{
    /**
     * countBy, distance and start use -1 as unset; toString writes only values of zero or more, so
     * a start of 0 is kept.
     */
    private int countBy;
    private int distance;
    /**
     * NONE means no w:restart attribute and is never written.
     */
    private LineNumberRestart restart;
    private int start;
      
    public LineNumberingSettings()
    {
        countBy = -1;
        distance = -1;
        start = -1;
        restart = LineNumberRestart.NONE;
    }
    
    /**
     * Expects the reader on the w:lnNumType start tag. The fields are reset before reading so that
     * absent attributes produce no output.
     */
    LineNumberingSettings(InternalXMLStreamReader reader) throws XMLStreamException
    {
        countBy = -1;
        distance = -1;
        start = -1;
        restart = LineNumberRestart.NONE;

        readLineNumbering(reader);
    }
    
    private void readLineNumbering(InternalXMLStreamReader xmlStreamReader) throws XMLStreamException
    {    	
        String countByValue = xmlStreamReader.get().getAttributeValue(Util.W, "countBy");
        String distanceValue = xmlStreamReader.get().getAttributeValue(Util.W, "distance");
        String restartValue = xmlStreamReader.get().getAttributeValue(Util.W, "restart");
        String startValue = xmlStreamReader.get().getAttributeValue(Util.W, "start");

        // Each numeric attribute is parsed only when present and non-empty; malformed text throws
        // NumberFormatException from parseInt.
        if (countByValue != null && countByValue.length() > 0)
        {
            countBy = Integer.parseInt(countByValue);
        }

        if (distanceValue != null && distanceValue.length() > 0)
        {
            distance = Integer.parseInt(distanceValue);
        }

        // The attribute text is mapped to the enum by WordEnumUtil, and toString maps it back the
        // same way.
        if (restartValue != null && restartValue.length() > 0)
        {
            restart = WordEnumUtil.parseLineNumberRestart(restartValue);
        }

        if (startValue != null && startValue.length() > 0)
        {
            start = Integer.parseInt(startValue);
        }

        // Advances over any content until the w:lnNumType end tag and leaves that event current.
        while (true)
        {
            if (xmlStreamReader.get().isEndElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("lnNumType") && xmlStreamReader.get().getNamespaceURI().equals(Util.W))
            {
                break;
            }

            xmlStreamReader.get().next();
        }
    }
    
    public LineNumberingSettings clone()
    {
        // All four fields are primitives or enums, so copying them yields an independent object.
        LineNumberingSettings copy = new LineNumberingSettings();

        copy.countBy = countBy;
        copy.distance = distance;
        copy.restart = restart;
        copy.start = start;

        return copy;
    }
    
    public int getCountBy()
    {
        return countBy;
    }
    
    public void setCountBy(int countBy)
    {
        this.countBy = countBy;
    }
    
    public int getDistance()
    {
        return distance;
    }
    
    public void setDistance(int distance)
    {
        this.distance = distance;
    }
    
    public LineNumberRestart getRestart()
    {
        return restart;
    }
    
    public void setRestart(LineNumberRestart restart)
    {
        this.restart = restart;
    }
    
    public int getStart()
    {
        return start;
    }
    
    public void setStart(int start)
    {
        this.start = start;
    }
    
    public String toString()
    {
        String value = "";

        // Attributes are written in the order countBy, distance, restart, start. For example,
        // countBy=5 alone gives <w:lnNumType w:countBy="5"/>.
        if (countBy >= 0)
        {
            value += " w:countBy=\"" + countBy + "\"";
        }

        if (distance >= 0)
        {
            value += " w:distance=\"" + distance + "\"";
        }

        if (restart != LineNumberRestart.NONE)
        {
            value += " w:restart=\"" + WordEnumUtil.parseLineNumberRestart(restart) + "\"";
        }

        if (start >= 0)
        {
            value += " w:start=\"" + start + "\"";
        }

        value = "<w:lnNumType" + value + "/>";

        return value;
    }
    
    /**
     * True only for <w:lnNumType/>, the text toString gives when every number is negative and
     * restart is NONE. Any set attribute makes it false, and a null argument throws.
     */
    static boolean isEmpty(String value)
    {
        if (value.equals("<w:lnNumType/>"))
        {
            return true;
        }

        return false;
    }
}
