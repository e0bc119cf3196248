/*
 * Reads and writes the DrawingML srcRect element. The reader constructor copies the b, l, r and t
 * attributes into the four offsets inherited from RelativeRectangle, then skips forward to the
 * matching end tag. clone copies those offsets into a fresh instance. toString writes them back as
 * a self-closing a:srcRect and treats Integer.MIN_VALUE as not set.
 */
package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class SourceRectangle extends RelativeRectangle
{
	public SourceRectangle()
	{
		
	}
	
	public SourceRectangle(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String elementName = "srcRect";
		
		// The reader must be on the srcRect start tag, because attributes are only available on
		// that event. A missing or empty attribute leaves the inherited offset untouched, and a
		// non-numeric one makes Integer.parseInt throw NumberFormatException.
		String attValueB = reader.get().getAttributeValue(null, "b");
        String attValueL = reader.get().getAttributeValue(null, "l");
        String attValueR = reader.get().getAttributeValue(null, "r");
        String attValueT = reader.get().getAttributeValue(null, "t");
        
        if (attValueB != null && attValueB.length() > 0)
        {
        	bottomOffset = Integer.parseInt(attValueB);
        }
        
        if (attValueL != null && attValueL.length() > 0)
        {
        	leftOffset = Integer.parseInt(attValueL);
        }
        
        if (attValueR != null && attValueR.length() > 0)
        {
        	rightOffset = Integer.parseInt(attValueR);
        }
        
        if (attValueT != null && attValueT.length() > 0)
        {
        	topOffset = Integer.parseInt(attValueT);
        }
        
        // Steps through any child content until the srcRect end tag in the DrawingML namespace.
        // The loop breaks before calling next(), so the caller's own next() moves past that tag.
        while (true)
        {
        	if(reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null)
        	{
        		if(reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
        		{
        			break;
        		}
        	}
        	
        	reader.get().next();
        }
	}
	
	public SourceRectangle clone()
	{
		SourceRectangle r = new SourceRectangle();
		r.bottomOffset = bottomOffset;
		r.leftOffset = leftOffset;
		r.rightOffset = rightOffset;
		r.topOffset = topOffset;
		
		return r;
	}
	
	public String toString()
	{
		StringBuilder builder = new StringBuilder();

		// Attributes are written in l, t, r, b order whatever the input order; for example,
		// reading only l="1000" gives <a:srcRect l="1000"/>.
		builder.append("<a:srcRect");

		if (leftOffset > Integer.MIN_VALUE)
		{
			builder.append(" l=\"");
			builder.append(leftOffset);
			builder.append("\"");
		}

		if (topOffset > Integer.MIN_VALUE)
		{
			builder.append(" t=\"");
			builder.append(topOffset);
			builder.append("\"");
		}

		if (rightOffset > Integer.MIN_VALUE)
		{
			builder.append(" r=\"");
			builder.append(rightOffset);
			builder.append("\"");
		}

		if (bottomOffset > Integer.MIN_VALUE)
		{
			builder.append(" b=\"");
			builder.append(bottomOffset);
			builder.append("\"");
		}

		builder.append("/>");

		return builder.toString();
	}
	
}
