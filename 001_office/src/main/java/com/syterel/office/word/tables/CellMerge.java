/*
 * Reads a w:cellMerge revision mark from an XML stream and writes it back as a self-closing
 * element. Author, date and id come from the inherited TrackChange fields. The two merge types
 * hold the cell's vertical merge state after and before the revision. The reading constructor
 * pulls every attribute first, then advances the reader to the matching end element, so the caller
 * resumes just after this element. toString writes only the attributes that differ from their
 * unset defaults.
 */
package com.syterel.office.word.tables;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;
import com.syterel.office.word.TrackChange;
import com.syterel.office.word.WordEnumUtil;

import javax.xml.stream.XMLStreamException;

/**
 * A revision that merged or split a cell vertically (w:cellMerge).
 */
public class CellMerge extends TrackChange {
	/**
	 * NONE marks an absent w:vMerge; toString then leaves the attribute out, so a missing value
	 * survives a read and write unchanged.
	 */
	private MergeCellType verticalMerge = MergeCellType.NONE;
	private MergeCellType originalVerticalMerge = MergeCellType.NONE;

	public CellMerge() {
	}

	/**
	 * Expects the reader on the w:cellMerge start element, because the attributes are read from
	 * the current event. A missing or empty attribute leaves its field at the default.
	 */
	CellMerge(InternalXMLStreamReader reader) throws XMLStreamException {
		this.author = reader.get().getAttributeValue(Util.W, "author");

		String date = reader.get().getAttributeValue(Util.W, "date");
		String id = reader.get().getAttributeValue(Util.W, "id");
		String vMerge = reader.get().getAttributeValue(Util.W, "vMerge");
		String vMergeOrig = reader.get().getAttributeValue(Util.W, "vMergeOrig");

		if (date != null && date.length() > 0) {
			this.date = Util.parseDate(date);
		}

		if (id != null && id.length() > 0) {
			// Integer.parseInt throws NumberFormatException on a non-numeric id, which ends the
			// read.
			this.id = Integer.parseInt(id);
		}

		if (vMerge != null && vMerge.length() > 0) {
			verticalMerge = WordEnumUtil.parseCellMergeType(vMerge);
		}

		if (vMergeOrig != null && vMergeOrig.length() > 0) {
			originalVerticalMerge = WordEnumUtil.parseCellMergeType(vMergeOrig);
		}

		// Stops on the end element, not after it, so the caller's own next() is what moves past
		// w:cellMerge.
		while (true) {
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("cellMerge") && reader.get().getNamespaceURI().equals(Util.W)) {
				break;
			}

			reader.get().next();
		}
	}

	@Override
	public CellMerge clone() {
		// Copies field by field. The date reference is assigned as is, so the clone and the
		// original share the same date object.
		CellMerge clone = new CellMerge();
		clone.author = this.author;
		clone.date = this.date;
		clone.id = this.id;
		clone.verticalMerge = this.verticalMerge;
		clone.originalVerticalMerge = this.originalVerticalMerge;

		return clone;
	}

	@Override
	public String toString() {
		String attributes = "";

		// Any id below zero is treated as unset. For example, id 0 is written as w:id="0", but -1
		// is omitted.
		if (this.id > -1) {
			attributes += " w:id=\"" + id + "\"";
		}

		if (this.author != null) {
			attributes += " w:author=\"" + Util.encodeEscapeCharacters(this.author) + "\"";
		}

		if (this.date != null) {
			attributes += " w:date=\"" + Util.toLocalTime(this.date) + "\"";
		}

		if (verticalMerge != MergeCellType.NONE) {
			attributes += " w:vMerge=\"" + WordEnumUtil.parseCellMergeType(verticalMerge) + "\"";
		}

		if (originalVerticalMerge != MergeCellType.NONE) {
			attributes += " w:vMergeOrig=\"" + WordEnumUtil.parseCellMergeType(originalVerticalMerge) + "\"";
		}

		return "<w:cellMerge" + attributes + "/>";
	}
}
