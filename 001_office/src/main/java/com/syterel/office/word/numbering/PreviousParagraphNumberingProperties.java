/*
 * Holds the author, original, date and id of a w:numberingChange element. It reads them from the
 * start tag the shared reader is on, then advances that reader to the matching end tag. toString
 * writes back only the attributes that carry values, in a fixed order: author, original, id, date.
 * isEmpty recognizes the output that has none of them.
 */
package com.syterel.office.word.numbering;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import javax.xml.stream.XMLStreamException;

public class PreviousParagraphNumberingProperties extends NumberingTrackChange
{
    public PreviousParagraphNumberingProperties()
    {
        
    }
    
    /**
     * The reader must be on the w:numberingChange start tag when this is called, since every
     * attribute is read from that event before the reader moves.
     */
    PreviousParagraphNumberingProperties(InternalXMLStreamReader xmlStreamReader) throws XMLStreamException
    {
        author = xmlStreamReader.get().getAttributeValue(Util.W, "author"); 

        original = xmlStreamReader.get().getAttributeValue(Util.W, "original"); 

        String dateValue = xmlStreamReader.get().getAttributeValue(Util.W, "date");
        String idValue = xmlStreamReader.get().getAttributeValue(Util.W, "id");

        if (dateValue != null && dateValue.length() > 0)
        {
            date = Util.parseDate(dateValue);
        }

        // An empty or missing id keeps the inherited default; text that is not an integer throws
        // NumberFormatException here.
        if (idValue != null && idValue.length() > 0)
        {
            id = Integer.parseInt(idValue);
        }

        // Skips any child content and stops on the w:numberingChange end tag, leaving that event
        // current for the caller.
        while (true)
        {
            if (xmlStreamReader.get().isEndElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("numberingChange") && xmlStreamReader.get().getNamespaceURI().equals(Util.W))
            {
                break;
            }

            xmlStreamReader.get().next();
        }
    }
    
    public PreviousParagraphNumberingProperties clone()
    {
        // The copy shares the same author, original and date references; only the fields
        // themselves are copied.
        PreviousParagraphNumberingProperties copy = new PreviousParagraphNumberingProperties();

        copy.author = author;
        copy.date = date;
        copy.id = id;
        copy.original = original;

        return copy;
    }
    
    public String toString()
    {
        String value = "";

        if (author != null)
        {
            value += " w:author=\"" + Util.encodeEscapeCharacters(author) + "\"";
        }

        if (original != null)
        {
            value += " w:original=\"" + Util.encodeEscapeCharacters(original) + "\"";
        }

        // Negative ids are treated as unset and not written; an id of 0 is written as w:id="0".
        if (id > -1)
        {
            value += " w:id=\"" + id + "\"";
        }

        if (date != null)
        {
            value += " w:date=\"" + Util.toLocalTime(date) + "\"";
        }

        value = "<w:numberingChange" + value + ">";

        value += "</w:numberingChange>";

        return value;
    }
    
    /**
     * Compares against the exact attribute-free output of toString, so true means no author,
     * original, date or non-negative id; the argument must be non-null.
     */
    static boolean isEmpty(String value)
    {
        if (value.equals("<w:numberingChange></w:numberingChange>"))
        {
            return true;
        }

        return false;
    }
}
