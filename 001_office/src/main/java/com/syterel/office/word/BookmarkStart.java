/*
 * Represents a bookmark's opening marker with its name, id, optional column span and displacement.
 * The marker is read from a stream, cloned field by field and written back as an empty
 * w:bookmarkStart element.
 */
package com.syterel.office.word;

import com.syterel.office.IContentElement;
import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

public class BookmarkStart extends Bookmark{
	public BookmarkStart(){

	}

	public BookmarkStart(InternalXMLStreamReader reader) throws XMLStreamException{
		String bookmarkStart = "bookmarkStart";
		// The name is taken as it stands and is null when the attribute is absent; toString then
		// leaves it out.
		name = reader.get().getAttributeValue(Util.W, "name");
		String displacedByCustomXmlValue = reader.get().getAttributeValue(Util.W, "displacedByCustomXml");
		String idValue = reader.get().getAttributeValue(Util.W, "id");
		String firstColumnValue = reader.get().getAttributeValue(Util.W, "colFirst");
		String lastColumnValue = reader.get().getAttributeValue(Util.W, "colLast");


		if (displacedByCustomXmlValue != null && displacedByCustomXmlValue.length()>0) {
			displacedByCustomXml = WordEnumUtil.parseDisplacedByCustomXml(displacedByCustomXmlValue);
		}
		if (idValue != null && idValue.length()>0) {
			id = Long.parseLong(idValue);
		}
		// Column values are parsed only when present and non-empty; non-numeric text makes
		// Integer.parseInt throw NumberFormatException.
		if (firstColumnValue != null && firstColumnValue.length()>0) {
			firstColumn = Integer.parseInt(firstColumnValue);
		}
		if (lastColumnValue != null && lastColumnValue.length()>0) {
			lastColumn = Integer.parseInt(lastColumnValue);
		}

		// Like BookmarkEnd, stops on its own end tag so the caller's next() moves past it.
		while (!(reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(bookmarkStart) && reader.get().getNamespaceURI().equals(Util.W)))
		{
			reader.get().next();
		}
	}

	@Override
	public List<IContentElement> getContentElements(){
		return new ArrayList<IContentElement>();
	}

	public BookmarkStart clone(){
		BookmarkStart clone = new BookmarkStart();
		clone.displacedByCustomXml = displacedByCustomXml;
		clone.firstColumn = firstColumn;
		clone.id = id;
		clone.lastColumn = lastColumn;
		clone.name = name;
		return clone;
	}

	public String toString(){
		String result = "";

		// Attributes are written in a fixed order: name, colFirst, colLast, id,
		// displacedByCustomXml. Only the name, which is free text, goes through
		// Util.encodeEscapeCharacters. Example: name "Intro", id 0, negative columns and
		// displacement NONE give <w:bookmarkStart w:name="Intro" w:id="0"/>; id 0 is kept because
		// the test is > -1.
		if (name != null) {
			result += " w:name=\"" + Util.encodeEscapeCharacters(name) +"\"";
		}
		if (firstColumn >= 0) {
			result += " w:colFirst=\"" + firstColumn +"\"";
		}
		if (lastColumn >= 0) {
			result += " w:colLast=\"" + lastColumn +"\"";
		}
		if (id > -1) {
			result += " w:id=\"" + id +"\"";
		}
		if (displacedByCustomXml !=  DisplacedByCustomXml.NONE) {
			result += " w:displacedByCustomXml=\"" + WordEnumUtil.parseDisplacedByCustomXml(displacedByCustomXml) + "\"";
		}

		result = "<w:bookmarkStart" + result + "/>";
		return result;

	}
}
