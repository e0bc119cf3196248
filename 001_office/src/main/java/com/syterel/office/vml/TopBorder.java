/*
 * Reads and writes the top border of a Word VML shape, the w10:bordertop element, whose type,
 * width and shadow are held by the Border base class. The package-private reading constructor
 * takes attributes from the current start element and advances the shared reader to the matching
 * end element. toString writes a self-closing tag with only the set values.
 */
package com.syterel.office.vml;

import com.syterel.office.IContentElement;
import com.syterel.office.InternalXMLStreamReader;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

public class TopBorder extends Border implements IShapeElement
{
    public TopBorder()
    {
        
    }

    TopBorder(InternalXMLStreamReader reader) throws XMLStreamException
    {
        String elementName  = "bordertop";

        String shadowString = reader.get().getAttributeValue(null, "shadow");
        String typeString = reader.get().getAttributeValue(null, "type");
        String widthString = reader.get().getAttributeValue(null, "width");

        // Shadow is parsed whenever the attribute exists, even when it is empty; type and width
        // are parsed only when non-empty.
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
            // Integer.parseInt throws NumberFormatException on non-integer text such as "2.5".
            this.setWidth(Integer.parseInt(widthString));
        }

        while (true)
        {
            // Checked before next(), so every event is skipped until the bordertop end in the
            // office:word namespace.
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
    public TopBorder clone()
    {
        TopBorder clone = new TopBorder();        
        clone.setShadow(this.hasShadow());
        clone.setType(this.getType());
        clone.setWidth(this.getWidth());

        return clone;
    }

    @Override
    public String toString()
    {
        String topBorderString = "";

        if (this.getType() != BorderType.NONE)
        {
            topBorderString += " type=" + "\"" + VmlValueConverter.formatBorderType(this.getType()) + "\"";
        }

        // Any width of zero or more is written, so 0 gives width="0"; a negative width counts as
        // unset.
        if (this.getWidth() >= 0)
        {
            topBorderString += " width=\"" + this.getWidth() + "\"";
        }

        if (this.hasShadow())
        {
            topBorderString += " shadow=\"t\"";
        }

        topBorderString = "<w10:bordertop" + topBorderString + "/>";

        return topBorderString;
    }
}
