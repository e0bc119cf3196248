/*
 * Reads and writes the DrawingML sym element. parse takes the typeface and panose strings and the
 * numeric charset and pitchFamily attributes from the start tag, then skips to the end tag. clone
 * copies all four fields. toString rebuilds a self-closing a:sym, writing only the fields that are
 * set: non-null strings and ints above Integer.MIN_VALUE.
 */
package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import javax.xml.stream.XMLStreamException;

public class SymbolFont 
{
	/**
	 * Integer.MIN_VALUE marks charset as not read or not set, and toString skips it;
	 * similarFontFamily uses the same sentinel for pitchFamily.
	 */
	private int similarCharacterSet = Integer.MIN_VALUE;
	private String panose;
	private int similarFontFamily = Integer.MIN_VALUE;
	private String typeface;
		
    public SymbolFont()
    {
	
    }
	
	public SymbolFont(InternalXMLStreamReader reader) throws XMLStreamException
	{
		parse(reader);
	}
	
	private void parse(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String elementName = "sym";
		String namespaceURI = "http://schemas.openxmlformats.org/drawingml/2006/main";

		// The reader must still be on the sym start tag, because attributes can only be read
		// before the loop below calls next().
		panose = reader.get().getAttributeValue(null, "panose");
		typeface = reader.get().getAttributeValue(null, "typeface");

		String similarCharacterSetString = reader.get().getAttributeValue(null, "charset");
		String similarFontFamilyString = reader.get().getAttributeValue(null, "pitchFamily");

		// An empty or missing charset leaves the sentinel in place. For example, charset="2"
		// stores 2 and is written back as charset="2". A non-numeric value throws
		// NumberFormatException.
		if (similarCharacterSetString != null && similarCharacterSetString.length() > 0)
		{
			similarCharacterSet = Integer.parseInt(similarCharacterSetString);
		}

		if (similarFontFamilyString != null && similarFontFamilyString.length() > 0)
		{
			similarFontFamily = Integer.parseInt(similarFontFamilyString);
		}

		while (true)
		{
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals(namespaceURI))
			{
				break;
			}

			reader.get().next();
		}
	}
		
	@Override
	public SymbolFont clone() 
	{
		SymbolFont copy = new SymbolFont();
		copy.similarCharacterSet = similarCharacterSet;
		copy.panose = panose;
		copy.similarFontFamily = similarFontFamily;
		copy.typeface = typeface;
		
		return copy;
	}
	
	@Override
	public String toString()
	{
		String attributes = "";
		
		// The output order is fixed as typeface, panose, pitchFamily, charset, independent of the
		// input order; the string values are escaped and the ints are written as decimal.
		if (typeface != null)
		{
			attributes += " typeface=\"" + Util.encodeEscapeCharacters(typeface) + "\"";
		}
		
		if (panose != null)
		{
			attributes += " panose=\"" + Util.encodeEscapeCharacters(panose) + "\"";
		}
		
		if (similarFontFamily > Integer.MIN_VALUE)
		{
			attributes += " pitchFamily=\"" + similarFontFamily + "\"";
		}
		
		if (similarCharacterSet > Integer.MIN_VALUE)
		{
			attributes += " charset=\"" + similarCharacterSet + "\"";
		}
		
		String xml = "<a:sym" + attributes + "/>";

		return xml;
	}
	
	public int getSimilarCharacterSet() 
	{
		return similarCharacterSet;
	}

	/**
	 * Passing Integer.MIN_VALUE removes charset from the output again.
	 */
	public void setSimilarCharacterSet(int similarCharacterSet) 
	{
		this.similarCharacterSet = similarCharacterSet;
	}

	public String getPanose() 
	{
		return panose;
	}

	public void setPanose(String panose) 
	{
		this.panose = panose;
	}

	public int getSimilarFontFamily() 
	{
		return similarFontFamily;
	}

	/**
	 * Passing Integer.MIN_VALUE removes pitchFamily from the output again.
	 */
	public void setSimilarFontFamily(int similarFontFamily) 
	{
		this.similarFontFamily = similarFontFamily;
	}

	public String getTypeface() 
	{
		return typeface;
	}

	public void setTypeface(String typeface)
	{
		this.typeface = typeface;
	}
}
