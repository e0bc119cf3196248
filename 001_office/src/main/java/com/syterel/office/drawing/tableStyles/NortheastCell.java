/*
 * Holds the table-cell style and table-cell text style for the neCell part of a table style. The
 * reading constructor, called on the element's start tag, reads a tcStyle child into a
 * TableCellStyle and a tcTxStyle child into a TableCellTextStyle, then stops on the closing neCell
 * tag. clone copies each present part through its own clone, and toString wraps them in a:neCell.
 */
package com.syterel.office.drawing.tableStyles;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class NortheastCell {
	/**
	 * Both fields may be null, after parsing an element that lacks that child or after a setter is
	 * given null; null fields are skipped when cloning and printing.
	 */
	private TableCellStyle tableCellStyle;
	private TableCellTextStyle tableCellTextStyle;

	public NortheastCell() {

	}

	NortheastCell(InternalXMLStreamReader reader) throws XMLStreamException {
		readNortheastCell(reader);
	}

	private void readNortheastCell(InternalXMLStreamReader reader) throws XMLStreamException {
		boolean done = false;

		// Children are matched on local name and the main DrawingML namespace and read by their
		// own constructors on the shared reader. Any other event is stepped over, and a duplicate
		// child replaces the earlier one.
		while (!done) {
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("tcStyle") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				tableCellStyle = new TableCellStyle(reader);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("tcTxStyle") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				tableCellTextStyle = new TableCellTextStyle(reader);
			}

			// Reading stops on the closing neCell tag, and the reader is left positioned there
			// rather than past it.
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("neCell") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				done = true;
			}

			if (!done) {
				reader.get().next();
			}
		}
	}

	@Override
	public NortheastCell clone() {
		NortheastCell copy = new NortheastCell();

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
		// Output puts tcTxStyle before tcStyle whatever the source order was. For example, only a
		// text style gives <a:neCell>, that style's text, then </a:neCell>.
		String str = "<a:neCell>";

		if (tableCellTextStyle != null) {
			str = str + tableCellTextStyle.toString();
		}

		if (tableCellStyle != null) {
			str = str + tableCellStyle.toString();
		}

		str = str + "</a:neCell>";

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
