/*
 * Represents the w:ins insertion marker on numbering properties, carrying the tracked-change
 * author, date and id inherited from TrackChange. The reader constructor copies those attributes
 * and skips the element's content up to its closing tag. toString writes an element with no
 * children, and isEmpty recognises the attribute-less form.
 */
package com.syterel.office.word.numbering;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;
import com.syterel.office.word.TrackChange;

import javax.xml.stream.XMLStreamException;

public class InsertedNumberingProperties extends TrackChange 
{
	public InsertedNumberingProperties()
	{
		
	}
	
	InsertedNumberingProperties(InternalXMLStreamReader reader) throws XMLStreamException
	{
		// The reader must sit on the w:ins start element, since the attributes come from the
		// current event before the reader moves.
		String startElement = "ins";
		
		author = reader.get().getAttributeValue(Util.W, "author");		
		String date = reader.get().getAttributeValue(Util.W, "date");		
		String id = reader.get().getAttributeValue(Util.W, "id");
		
		if(date != null && date.length() > 0)
		{
			this.date = Util.parseDate(date);
		}
	
		if(id != null && id.length() > 0)
		{
			this.id = Integer.parseInt(id);
		}
		
		while(true)
		{
			if(reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null
					&& reader.get().getLocalName().equals(startElement) && reader.get().getNamespaceURI().equals(Util.W))
			{
				break;
			}
			
			reader.get().next();
		}
	}
	
	@Override
	public InsertedNumberingProperties clone()
	{
		InsertedNumberingProperties properties = new InsertedNumberingProperties();
		properties.author = author;
		properties.date = date;
		properties.id = id;
		
		return properties;
	}
	
	@Override
	public String toString()
	{
		String attributes = "";
		
		if(author != null)
		{
			attributes += " w:author=\"" + Util.encodeEscapeCharacters(author) + "\"";
		}
		
		if(id > -1)
		{
			attributes += " w:id=\"" + id + "\"";
		}
		
		if(date != null)
		{
			attributes += " w:date=\"" + Util.toLocalTime(date) + "\"";
		}
		
		String xml = "<w:ins" + attributes + ">";
		
		xml += "</w:ins>";
		
		return xml;
	}
	
	// True when the serialized element carries no attributes.
	static boolean isEmpty(String xml)
	{
		// This is an exact text comparison. It matches toString output only when author and date
		// are null and id is negative.
		if(xml.equals("<w:ins></w:ins>"))
		{
			return true;
		}
		
		return false;
	}
}
