/*
 * Reads and writes a w10:borderleft element whose shadow, type and width are held by the Border
 * base class. The package-private reader constructor parses those three attributes and then
 * advances to the element's end tag. toString writes them back, leaving out a NONE type, a
 * negative width and a false shadow, and clone copies the same three values.
 */
package com.syterel.office.vml;

import com.syterel.office.IContentElement;
import com.syterel.office.InternalXMLStreamReader;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

public class LeftBorder extends Border implements IShapeElement
{
    public LeftBorder()
    {
        
    }

    /**
     * Expects the reader on the borderleft start element, whose attributes are read first.
     */
    LeftBorder(InternalXMLStreamReader reader) throws XMLStreamException
    {
        String elementName  = "borderleft";

        String shadowString = reader.get().getAttributeValue(null, "shadow");
        String typeString = reader.get().getAttributeValue(null, "type");
        String widthString = reader.get().getAttributeValue(null, "width");

        // Shadow is parsed whenever the attribute is present, even if it is empty, whereas type
        // and width need a non-empty value.
        if (shadowString != null)
        {
            this.setShadow(VmlValueConverter.parseBoolean(shadowString));
        }

        if (typeString != null && typeString.length() > 0)
        {
            this.setType(VmlValueConverter.parseBorderType(typeString));
        }

        if (widthString != null && widthString.length() > 0)
        {
            // Width must be a decimal integer; a value such as 1.5 makes Integer.parseInt throw
            // NumberFormatException.
            this.setWidth(Integer.parseInt(widthString));
        }

        // Skips to the borderleft end tag in the Word namespace and leaves the reader on it.
        while (true)
        {
            if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:office:word"))
            {
                break;
            }

            reader.get().next();
        }
    }

    public List<IContentElement> getContentElements()
    {
        return new ArrayList<IContentElement>();
    }

    @Override
    public LeftBorder clone()
    {
        LeftBorder clone = new LeftBorder();        
        clone.setShadow(this.hasShadow());
        clone.setType(this.getType());
        clone.setWidth(this.getWidth());

        return clone;
    }

    @Override
    public String toString()
    {
        String leftBorderString = "";

        if (this.getType() != BorderType.NONE)
        {
            leftBorderString += " type=" + "\"" + VmlValueConverter.formatBorderType(this.getType()) + "\"";
        }

        // A width of 0 is written, and only negative widths are left out.
        if (this.getWidth() >= 0)
        {
            leftBorderString += " width=\"" + this.getWidth() + "\"";
        }

        if (this.hasShadow())
        {
            leftBorderString += " shadow=\"t\"";
        }

        leftBorderString = "<w10:borderleft" + leftBorderString + "/>";

        return leftBorderString;
    }
}
