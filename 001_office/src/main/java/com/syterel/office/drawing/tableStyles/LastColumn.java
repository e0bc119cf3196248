/*
 * Holds the table-cell style and table-cell text style for the lastCol part of a table style. The
 * reading constructor walks the stream from the element's start, builds a TableCellStyle from
 * tcStyle and a TableCellTextStyle from tcTxStyle, and stops on the closing lastCol tag. clone
 * copies both parts through their own clone methods, and toString wraps them in a:lastCol.
 */
package com.syterel.office.drawing.tableStyles;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class LastColumn {
	/**
	 * Either field stays null when the element lacks that child or a setter passes null; clone and
	 * toString then leave it out.
	 */
	private TableCellStyle tableCellStyle;
	private TableCellTextStyle tableCellTextStyle;

	public LastColumn() {

	}

	LastColumn(InternalXMLStreamReader reader) throws XMLStreamException {
		readLastColumn(reader);
	}

	private void readLastColumn(InternalXMLStreamReader reader) throws XMLStreamException {
		boolean done = false;

		// Child start tags are matched by local name plus the main DrawingML namespace and handed
		// to the child's constructor on the shared reader. Anything else is stepped over, and a
		// repeated child overwrites the earlier one.
		while (!done) {
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("tcStyle") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				tableCellStyle = new TableCellStyle(reader);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("tcTxStyle") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				tableCellTextStyle = new TableCellTextStyle(reader);
			}

			// The loop stops on the closing lastCol tag without advancing past it, so the caller
			// sees that tag as current.
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("lastCol") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				done = true;
			}

			if (!done) {
				reader.get().next();
			}
		}
	}

	@Override
	public LastColumn clone() {
		LastColumn copy = new LastColumn();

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
		// The text style is written before the cell style, regardless of read order. For example,
		// with only a cell style set, the output is <a:lastCol>, then that style's text, then
		// </a:lastCol>.
		String str = "<a:lastCol>";

		if (tableCellTextStyle != null) {
			str = str + tableCellTextStyle.toString();
		}

		if (tableCellStyle != null) {
			str = str + tableCellStyle.toString();
		}

		str = str + "</a:lastCol>";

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
