/*
 * Holds the w:type and w:val attributes of a w:helpText element. It reads them from the start tag
 * and writes them back as a self-closing tag. The reading constructor leaves the reader on the
 * helpText end tag. NONE marks an absent type, and a null value omits w:val.
 */
package com.syterel.office.word.fields;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;
import com.syterel.office.word.WordEnumUtil;

import javax.xml.stream.XMLStreamException;

public class HelpText {

	private InfoTextType type = InfoTextType.NONE;
	private String value;

	public HelpText() {

	}

	HelpText(InternalXMLStreamReader reader) throws XMLStreamException{
		read(reader);
	}

	private void read(InternalXMLStreamReader reader) throws XMLStreamException{
		String qName = "helpText";

		// val is stored as read, so an empty string stays empty and is written back as w:val="".
		value = reader.get().getAttributeValue(Util.W, "val");

		String typeString = reader.get().getAttributeValue(Util.W, "type");
		if(typeString != null && typeString.length() > 0){
			// Only a non-empty type is parsed. Otherwise type stays NONE and toString omits it.
			type = WordEnumUtil.parseInfoTextType(typeString);
		}

		while(true){

			if(reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(qName) && reader.get().getNamespaceURI().equals(Util.W)){
				break;
			}
			reader.get().next();
		}
	}

	public HelpText clone(){
		HelpText clone = new HelpText();

		clone.type = type;
		clone.value = value;

		return clone;
	}

	@Override
	public String toString(){
		String s ="";

		if(type != InfoTextType.NONE){
			// WordEnumUtil.parseInfoTextType works both ways: string to enum when reading, enum to
			// string here. The type attribute is always written before val.
			s += " w:type=\"" + WordEnumUtil.parseInfoTextType(type) + "\"";
		}

		if(value != null){
			s += " w:val=\"" + Util.encodeEscapeCharacters(value) + "\"";
		}

		String toString = "<w:helpText" + s + "/>";

		return toString;
	}

	public InfoTextType getType() {
		return type;
	}

	public void setType(InfoTextType type) {
		this.type = type;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
