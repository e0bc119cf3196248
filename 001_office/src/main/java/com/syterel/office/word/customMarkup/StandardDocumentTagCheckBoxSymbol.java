/*
 * Holds one checkbox glyph as an integer value and a font name, read from a checkedState or
 * uncheckedState element. Parsing takes both attributes from the current start tag, then skips
 * events until the end tag named by elementName. toString(elementName) writes a self-closing w14
 * element, leaving out a value of zero or less and a null font.
 */
package com.syterel.office.word.customMarkup;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import javax.xml.stream.XMLStreamException;

public class StandardDocumentTagCheckBoxSymbol 
{
	private int value;
	private String font;

	public StandardDocumentTagCheckBoxSymbol()
	{		
		
	}
	
    /**
     * The reader must be on the element's start tag, since the attributes are read from the
     * current event.
     */
    StandardDocumentTagCheckBoxSymbol(InternalXMLStreamReader reader, String elementName) throws XMLStreamException
	{
	    parseElement(reader, elementName);
	}

	private void parseElement(InternalXMLStreamReader reader, String elementName) throws XMLStreamException 
	{		
		font = reader.get().getAttributeValue("http://schemas.microsoft.com/office/word/2010/wordml", "font");        
        
		String temp = reader.get().getAttributeValue("http://schemas.microsoft.com/office/word/2010/wordml", "val");

		if (temp != null && temp.length() > 0) 
		{
			// The text is parsed as a decimal integer, and non-numeric text throws
			// NumberFormatException.
			value = Integer.parseInt(temp);
		}

		while (true) 
		{
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) &&
				reader.get().getNamespaceURI().equals("http://schemas.microsoft.com/office/word/2010/wordml")) 
			{
				break;
			} 
			
			reader.get().next();
		}
	}
	
	@Override
	public StandardDocumentTagCheckBoxSymbol clone()
	{
		StandardDocumentTagCheckBoxSymbol symbol = new StandardDocumentTagCheckBoxSymbol();
		symbol.value = value;
		symbol.font = font;
		
		return symbol;
	}
	
	 public String toString(String elementName) 
	 {
		String properties = "";
		
		// With value 12 and font "F", the result is <w14:checkedState  w14:val="12"
		// w14:font="F"/>. It has two spaces, one from the join and one from the property. With no
		// properties it is <w14:checkedState />.
		if (value > 0) 
		{
			properties += " w14:val=\"" + value + "\"";
		}
		
		if (font != null) 
		{
			properties += " w14:font=\"" + Util.encodeEscapeCharacters(font) + "\"";
		}
		
		return ("<w14:" + elementName + " " + properties + "/>");
	}	
	 
	public int getValue() 
	{
		return value;
	}

	public void setValue(int value) 
	{
		this.value = value;
	}	
	
	public String getFont() 
	{
		return font;
	}

	public void setFont(String value) 
	{
		this.font = value;
	}	
}
