/*
 * Records a tracked change to section properties as a w:sectPrChange element, using the author,
 * date and id fields inherited from TrackChange. The reader constructor takes these from
 * attributes and then skips every event up to the matching end tag. Any content inside
 * sectPrChange is therefore passed over and not kept. toString writes back only the attributes, as
 * an empty open and close pair.
 */
package com.syterel.office.word.sections;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;
import com.syterel.office.word.TrackChange;

import javax.xml.stream.XMLStreamException;

public class SectionPropertiesRevision extends TrackChange
{	
	public SectionPropertiesRevision()
	{
	
	}
	
	public SectionPropertiesRevision(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String element = "sectPrChange";
		
		author = reader.get().getAttributeValue(Util.W, "author");
		String dateString = reader.get().getAttributeValue(Util.W, "date");
		String idString = reader.get().getAttributeValue(Util.W, "id");
		
		// Util.parseDate turns the date text into the stored date. A missing or empty value leaves
		// the inherited field as it was.
		if (dateString != null && dateString.length() > 0) 
		{
			date = Util.parseDate(dateString);
		}
		
		if (idString != null && idString.length() > 0) 
		{
			id = Integer.parseInt(idString);
		}
		
		// Consumes every event up to the sectPrChange end tag in the W namespace, including any
		// nested child elements.
		while(true)
		{
			if(reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(element) && reader.get().getNamespaceURI().equals(Util.W))
			{
				break;
			}
			reader.get().next();	
		}
	}
	
	public SectionPropertiesRevision clone()
	{
		SectionPropertiesRevision sectionPropertiesChange = new SectionPropertiesRevision();
		
		sectionPropertiesChange.author = author;
		sectionPropertiesChange.date = date;
		sectionPropertiesChange.id = id;
		
		return sectionPropertiesChange;
	}
	
	/**
	 * Author is escaped with Util.encodeEscapeCharacters before it goes inside the quotes. The id
	 * is written only when above -1, and the date is formatted through Util.toLocalTime.
	 * Attributes come out as author, id, date.
	 */
	public String toString()
	{
		String str = "";
		
		if (author != null) 
		{
			str += " w:author=\"" + Util.encodeEscapeCharacters(author) + "\"";
		}
		
		if (id > -1) 
		{
			str += " w:id=\"" + id + "\"";
		}
		
		if (date != null) 
		{
			str += " w:date=\"" + Util.toLocalTime(date) + "\"";
		}
		
		str = "<w:sectPrChange" + str + ">";		
		
		return str + "</w:sectPrChange>";
	}
}
