/*
 * Records a tracked change to cell properties as a w:tcPrChange element, using the author, id and
 * date fields inherited from TrackChange. clone copies those three values. toString escapes the
 * author and writes only the attributes that are set, on an element with no content.
 */
package com.syterel.office.word.tables;

import com.syterel.office.Util;
import com.syterel.office.word.TrackChange;

public class CellPropertiesRevision extends TrackChange {

	public CellPropertiesRevision() {

	}

	@Override
	public CellPropertiesRevision clone() {
		CellPropertiesRevision cellPrChange = new CellPropertiesRevision();
		cellPrChange.author = this.author;
		cellPrChange.date = this.date;
		cellPrChange.id = this.id;

		return cellPrChange;
	}

	@Override
	public String toString() {
		String attributes = "";

		if (this.author != null) {
			attributes = attributes + " w:author=\"" + Util.encodeEscapeCharacters(this.author) + "\"";
		}

		// An id of -1 or lower counts as unset and is omitted.
		if (this.id > -1) {
			attributes = attributes + " w:id=\"" + id + "\"";
		}

		if (this.date != null) {
			attributes = attributes + " w:date=\"" + Util.toLocalTime(this.date) + "\"";
		}

		String tagBegin = (char) 60 + "w:tcPrChange" + attributes + ">";
		String tagEnd = (char) 60 + "/w:tcPrChange>";

		return tagBegin + tagEnd;
	}
}
