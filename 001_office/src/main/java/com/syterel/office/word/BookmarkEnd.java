/*
 * Represents a bookmark's closing marker: reads its id and displacedByCustomXml attributes from a
 * stream, copies them on clone and writes them back as an empty w:bookmarkEnd element.
 */
package com.syterel.office.word;

import com.syterel.office.IContentElement;
import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

public class BookmarkEnd extends MarkupRange{
	public BookmarkEnd(){

	}

	public BookmarkEnd(InternalXMLStreamReader reader) throws XMLStreamException{
		String bookmarkEnd = "bookmarkEnd";
		String displacedByCustomXmlValue = reader.get().getAttributeValue(Util.W, "displacedByCustomXml");
		String idValue = reader.get().getAttributeValue(Util.W, "id");


		if (displacedByCustomXmlValue != null && displacedByCustomXmlValue.length()>0) {
			displacedByCustomXml = WordEnumUtil.parseDisplacedByCustomXml(displacedByCustomXmlValue);
		}
		// A missing or empty id leaves the inherited default; a non-numeric one makes
		// Long.parseLong throw NumberFormatException.
		if (idValue != null && idValue.length()>0) {
			id = Long.parseLong(idValue);
		}

		// Skips to this element's own end tag and stops there, leaving that tag as the current
		// event for the caller to advance past.
		while (!(reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(bookmarkEnd) && reader.get().getNamespaceURI().equals(Util.W)))
		{
			reader.get().next();
		}
	}

	@Override 
	public List<IContentElement> getContentElements(){
		return new ArrayList<IContentElement>();
	}

	public BookmarkEnd clone(){
		BookmarkEnd clone = new BookmarkEnd();
		clone.displacedByCustomXml = displacedByCustomXml;
		clone.id = id;
		return clone;
	}

	public String toString(){
		String result = "";

		// Negative ids are left out. Example: id 5 with displacement NONE gives <w:bookmarkEnd
		// w:id="5"/>.
		if (getID() > -1) {
			result += " w:id=\""+getID()+"\"";
		}

		if (displacedByCustomXml != DisplacedByCustomXml.NONE) {
			result += " w:displacedByCustomXml=\"" + WordEnumUtil.parseDisplacedByCustomXml(displacedByCustomXml) + "\"";
		}

		result = "<w:bookmarkEnd" + result + "/>";
		return result;
	}

}
