/*
 * Records a deletion revision on a math control character. Author, date and id are taken from the
 * w:del attributes, everything inside the element is skipped, and toString writes an empty w:del
 * carrying only those attributes. The three fields are inherited from RunPropertiesChange.
 */
package com.syterel.office.word.math;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;
import com.syterel.office.word.RunPropertiesChange;

import javax.xml.stream.XMLStreamException;

public class DeletedMathControlCharacter extends RunPropertiesChange {

	public DeletedMathControlCharacter() {

	}

	DeletedMathControlCharacter(InternalXMLStreamReader xmlStreamReader) throws XMLStreamException {
		String currentElementName = "del";

		// The attributes are read before the reader advances, because StAX getAttributeValue works
		// only while the cursor sits on the start element and throws IllegalStateException
		// otherwise.
		author = xmlStreamReader.get().getAttributeValue(Util.W, "author");

		String tempDate = xmlStreamReader.get().getAttributeValue(Util.W, "date");
		String tempId = xmlStreamReader.get().getAttributeValue(Util.W, "id");

		if (tempDate != null && tempDate.length() > 0) {
			date = Util.parseDate(tempDate);
		}

		if (tempId != null && tempId.length() > 0) {
			// parseInt throws NumberFormatException on text such as "a1", which escapes the
			// constructor.
			id = Integer.parseInt(tempId);
		}

		// Skips every event up to the closing w:del, so any child content is dropped.
		while (true) {
			if (xmlStreamReader.get().isEndElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals(currentElementName) && xmlStreamReader.get().getNamespaceURI().equals(Util.W)) {
				break;
			}
			xmlStreamReader.get().next();
		}
	}

	/**
	 * Fields are assigned directly, so the copy shares the same date object.
	 */
	public DeletedMathControlCharacter clone() {
		DeletedMathControlCharacter deletedMathControlCharacter = new DeletedMathControlCharacter();
		deletedMathControlCharacter.author = author;
		deletedMathControlCharacter.date = date;
		deletedMathControlCharacter.id = id;

		return deletedMathControlCharacter;
	}

	public String toString() {
		String returnValue = "";

		if (author != null) {
			returnValue = returnValue + " w:author=\"" + Util.encodeEscapeCharacters(author) + "\"";
		}

		// Any id of 0 or more is written; a negative id leaves w:id out.
		if (id > -1) {
			returnValue = returnValue + " w:id=\"" + id + "\"";
		}

		if (date != null) {
			returnValue = returnValue + " w:date=\"" + Util.toLocalTime(date) + "\"";
		}

		// The attributes are built first and then wrapped, giving for example <w:del w:author="A"
		// w:id="3"></w:del> with no content.
		returnValue = "<w:del" + returnValue + ">";

		returnValue = returnValue + "</w:del>";

		return returnValue;
	}
}
