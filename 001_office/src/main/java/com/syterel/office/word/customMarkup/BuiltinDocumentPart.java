/*
 * Reads a w:docPartObj element and its docPartCategory, docPartGallery and docPartUnique children,
 * each taken from its val attribute, and writes them back as nested XML through toString. The
 * package-private constructor walks the stream events from the docPartObj start up to its end tag
 * and leaves the reader there. The unique marker is held as an ExtendedBoolean so that a
 * present-but-off marker can be told apart from a present-and-on one.
 */
package com.syterel.office.word.customMarkup;

import com.syterel.office.EnumUtil;
import com.syterel.office.ExtendedBoolean;
import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import javax.xml.stream.XMLStreamException;

/** 
* This class represents a built-in part.
*/
public class BuiltinDocumentPart
{
	private String category;
	private String gallery;
	private ExtendedBoolean builtin;
	
	public BuiltinDocumentPart()
	{
		
	}
	
	BuiltinDocumentPart(InternalXMLStreamReader reader) throws XMLStreamException
    {
    	parse(reader);
    }
	
	/**
	 * Each event is checked against the three child names before the end check, then the reader
	 * advances one event; a repeated child overwrites the value read earlier.
	 */
	private void parse(InternalXMLStreamReader reader) throws XMLStreamException
    {
        String currentElement = "docPartObj";

        while (true)
        {
            if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("docPartCategory") && reader.get().getNamespaceURI().equals(Util.W))
            {
                category = reader.get().getAttributeValue(Util.W, "val");
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("docPartGallery") && reader.get().getNamespaceURI().equals(Util.W))
            {
                gallery = reader.get().getAttributeValue(Util.W, "val");
            }
            else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("docPartUnique") && reader.get().getNamespaceURI().equals(Util.W))
            {
                String value = reader.get().getAttributeValue(Util.W, "val");

                // A docPartUnique with no val counts as TRUE; a val that parseOnOff reads as off
                // gives OFF.
                if (value != null && !EnumUtil.parseOnOff(value))
                {
                    builtin = ExtendedBoolean.OFF;
                }
                else
                {
                    builtin = ExtendedBoolean.TRUE;
                }
            }

            // Returning here leaves the reader on the docPartObj end event so the caller's loop
            // can continue from it.
            if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(currentElement) && reader.get().getNamespaceURI().equals(Util.W))
            {
                return;
            }

            reader.get().next();
        }
    }
	
	@Override
	public BuiltinDocumentPart clone()
	{
		BuiltinDocumentPart copy = new BuiltinDocumentPart();
		copy.builtin = this.builtin;
		copy.category = this.category;
		copy.gallery = this.gallery;

		return copy;
	}
	
	@Override
	public String toString()
	{
		// The wrapper element is written even when none of the child values is set.
		String xml = "<w:docPartObj>";

		if (category != null)
		{
			xml += "<w:docPartCategory w:val=\"" + Util.encodeEscapeCharacters(category) + "\"/>";
		}

		if (gallery != null)
		{
			xml += "<w:docPartGallery w:val=\"" + Util.encodeEscapeCharacters(gallery) + "\"/>";
		}

		// TRUE is written as a bare docPartUnique, which parse reads back as TRUE; OFF is written
		// with val 0.
		if (builtin != ExtendedBoolean.FALSE)
		{
			if (builtin == ExtendedBoolean.TRUE)
			{
				xml += "<w:docPartUnique/>";
			}
			else
			{
				xml += "<w:docPartUnique w:val=\"0\"/>";
			}
		}

		xml += "</w:docPartObj>";

		return xml;
	}

	public String getCategory()
	{
		return category;
	}
	
	public void setCategory(String category)
	{
		this.category = category;
	}

	public String getGallery()
	{
		return gallery;
	}
	
	public void setGallery(String gallery)
	{
		this.gallery = gallery;
	}

	public ExtendedBoolean getBuiltin()
	{
		return builtin;
	}
	
	public void setBuiltin(ExtendedBoolean builtin)
	{
		this.builtin = builtin;
	}
}
