/*
 * Reads and writes a w:customXmlMoveToRangeStart mark, which holds the author, date and id fields
 * from TrackChange. The constructor reads these attributes, then advances to the element's end
 * tag. toString writes them back as a self-closed tag, and clone copies them.
 */
package com.syterel.office.word.customMarkup;

import com.syterel.office.IContentElement;
import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;
import com.syterel.office.word.IRangeMarkupElement;
import com.syterel.office.word.TrackChange;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

public class CustomXmlMoveToStart extends TrackChange implements IRangeMarkupElement { 

	public CustomXmlMoveToStart()
	{
		
	}
	
	public CustomXmlMoveToStart(InternalXMLStreamReader xmlStreamReader) throws XMLStreamException
	{
		String startTagName = "customXmlMoveToRangeStart";
		
		author = xmlStreamReader.get().getAttributeValue(Util.W, "author");
		// Date and id are parsed only when present and non-empty; otherwise the inherited values
		// stay.
		String dateString = xmlStreamReader.get().getAttributeValue(Util.W, "date");
		String idString = xmlStreamReader.get().getAttributeValue(Util.W, "id");
		
		if(dateString != null && dateString.length() > 0)
		{
			date = Util.parseDate(dateString);
		}
		
		if(idString != null && idString.length() > 0)
		{
			// A non-numeric id makes Long.parseLong throw NumberFormatException.
			id = Long.parseLong(idString);
		}
		
		while(true)
		{
			// StAX gives an end event even for a self-closing tag, so the loop stops there and
			// leaves the reader on it.
			if(xmlStreamReader.get().isEndElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals(startTagName) && xmlStreamReader.get().getNamespaceURI().equals(Util.W))
			{
				break;
			}
			
			xmlStreamReader.get().next();
		}
	}
	
	public List<IContentElement> getContentElements()
    {
        return new ArrayList<IContentElement>();
    }
	
	@Override
    public CustomXmlMoveToStart clone()
	{
		CustomXmlMoveToStart copy = new CustomXmlMoveToStart();
		copy.author = author;
		copy.date = date;
		copy.id = id;	
		return copy;
	}
	
	@Override
	public String toString() 
	{
		String tagName = "w:customXmlMoveToRangeStart";
		
		String attributes = "";
		
		if(author != null)
		{
			attributes += " w:author=\"" + Util.encodeEscapeCharacters(author) + "\"";
		}
		
		if(date != null)
		{
			attributes += " w:date=\"" + Util.toLocalTime(date) + "\"";
		}
		
		// Ids below 0 are left out, so -1 means no w:id attribute.
		if(id > -1)
		{
			attributes += " w:id=\"" + id + "\"";
		}
		
		String xml = "<" + tagName + attributes + "/>";
		
		return xml;
	}
}
