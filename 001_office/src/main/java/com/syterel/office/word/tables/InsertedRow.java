/*
 * Records a tracked insertion of a table row (w:ins inside row properties), using the author, date
 * and id fields inherited from TrackChange. The reading constructor takes those three attributes
 * from the current start element. It then skips any content up to the matching w:ins end element.
 * toString writes only the attributes that are set, in a fixed order, and clone copies the same
 * three fields.
 */
package com.syterel.office.word.tables;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;
import com.syterel.office.word.TrackChange;

import javax.xml.stream.XMLStreamException;

public class InsertedRow extends TrackChange {

	public InsertedRow() {

	}

	/**
	 * Expects the reader on the w:ins start element. A missing or empty date or id leaves the
	 * inherited default untouched.
	 */
	InsertedRow(InternalXMLStreamReader xmlStreamReader) throws XMLStreamException {
		String startTag = "ins";
		this.author = xmlStreamReader.get().getAttributeValue(Util.W, "author");

		String strDate = xmlStreamReader.get().getAttributeValue(Util.W, "date");
		String strId = xmlStreamReader.get().getAttributeValue(Util.W, "id");

		if (strDate != null && strDate.length() > 0) {
			this.date = Util.parseDate(strDate);
		}

		if (strId != null && strId.length() > 0) {
			// A non-numeric id makes Integer.parseInt throw NumberFormatException.
			this.id = Integer.parseInt(strId);
		}

		// skip to the closing w:ins element
		while (true) {
			if (xmlStreamReader.get().isEndElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals(startTag) && xmlStreamReader.get().getNamespaceURI().equals(Util.W)) {
				break;
			}
			xmlStreamReader.get().next();
		}
	}

	@Override
	public InsertedRow clone() {
		// Only the three inherited fields are copied, and the date reference is shared with the
		// original.
		InsertedRow insertedRow = new InsertedRow();
		insertedRow.author = this.author;
		insertedRow.date = this.date;
		insertedRow.id = this.id;

		return insertedRow;
	}

	@Override
	public String toString() {
		String attributes = "";

		// The attributes are emitted in the order author, id, date. The author text passes through
		// escaping so quotes and markup characters stay valid in the attribute.
		if (this.author != null) {
			attributes = attributes + " w:author=\"" + Util.encodeEscapeCharacters(this.author) + "\"";
		}

		// An id below zero counts as unset and is left out.
		if (this.id > -1) {
			attributes = attributes + " w:id=\"" + id + "\"";
		}

		if (this.date != null) {
			attributes = attributes + " w:date=\"" + Util.toLocalTime(this.date) + "\"";
		}

		String tagBegin = (char) 60 + "w:ins" + attributes + ">";
		String tagEnd = (char) 60 + "/w:ins>";

		return tagBegin + tagEnd;
	}
}
