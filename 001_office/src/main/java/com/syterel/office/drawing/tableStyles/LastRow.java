/*
 * Holds the table-cell style and table-cell text style for the lastRow part of a table style.
 * Reading starts on the element's start tag, turns a tcStyle child into a TableCellStyle and a
 * tcTxStyle child into a TableCellTextStyle, and ends on the closing lastRow tag. clone and
 * toString work from the same two optional fields.
 */
package com.syterel.office.drawing.tableStyles;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class LastRow {
	private TableCellStyle tableCellStyle;
	private TableCellTextStyle tableCellTextStyle;

	public LastRow() {

	}

	LastRow(InternalXMLStreamReader reader) throws XMLStreamException {
		readLastRow(reader);
	}

	private void readLastRow(InternalXMLStreamReader reader) throws XMLStreamException {
		boolean done = false;

		// Each pass dispatches a matching child start tag, then tests for the closing lastRow tag,
		// and only then calls next(). The reader therefore ends on that closing tag, and elements
		// with other names or namespaces are skipped.
		while (!done) {
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("tcStyle") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				tableCellStyle = new TableCellStyle(reader);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("tcTxStyle") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				tableCellTextStyle = new TableCellTextStyle(reader);
			}

			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("lastRow") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				done = true;
			}

			if (!done) {
				reader.get().next();
			}
		}
	}

	@Override
	public LastRow clone() {
		// A fresh instance receives clones of whichever of the two styles are non-null.
		LastRow copy = new LastRow();

		if (tableCellStyle != null) {
			copy.tableCellStyle = tableCellStyle.clone();
		}

		if (tableCellTextStyle != null) {
			copy.tableCellTextStyle = tableCellTextStyle.clone();
		}

		return copy;
	}

	@Override
	public String toString() {
		// tcTxStyle is output before tcStyle; with both fields null the result is
		// <a:lastRow></a:lastRow>.
		String str = "<a:lastRow>";

		if (tableCellTextStyle != null) {
			str = str + tableCellTextStyle.toString();
		}

		if (tableCellStyle != null) {
			str = str + tableCellStyle.toString();
		}

		str = str + "</a:lastRow>";

		return str;
	}
	
	public TableCellStyle getTableCellStyle() {
		return tableCellStyle;
	}

	public void setTableCellStyle(TableCellStyle tableCellStyle) {
		this.tableCellStyle = tableCellStyle;
	}

	public TableCellTextStyle getTableCellTextStyle() {
		return tableCellTextStyle;
	}

	public void setTableCellTextStyle(TableCellTextStyle tableCellTextStyle) {
		this.tableCellTextStyle = tableCellTextStyle;
	}
}
