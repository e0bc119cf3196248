/*
 * Holds the wholeTbl part of a table style: a cell style (tcStyle) and a cell text style
 * (tcTxStyle), either of which may be null. The package-private reader constructor fills them from
 * the stream, clone deep-copies them, and toString writes them back. TableStyle calls the reader
 * constructor for its wholeTable field and relies on it returning on the wholeTbl end element.
 */
package com.syterel.office.drawing.tableStyles;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class WholeTable {
	private TableCellStyle tableCellStyle;
	private TableCellTextStyle tableCellTextStyle;

	public WholeTable() {

	}

	/**
	 * The reader is expected on the wholeTbl start element, and the constructor returns with it on
	 * the matching wholeTbl end element, which the calling loop then steps past.
	 */
	WholeTable(InternalXMLStreamReader reader) throws XMLStreamException {
		parseElements(reader);
	}

	private void parseElements(InternalXMLStreamReader reader) throws XMLStreamException {
		String elementLocalName = "";
		String elementNamespace = "";

		String tempElementLocalName = "wholeTbl";
		String tempElementNamespace = "http://schemas.openxmlformats.org/drawingml/2006/main";

		while (true) {
			if (reader.get().isStartElement()) {
				elementLocalName = reader.get().getLocalName();
				elementNamespace = reader.get().getNamespaceURI();

				// Only tcStyle and tcTxStyle in the DrawingML namespace are taken; other start
				// events are passed over, and a second occurrence of either overwrites the first.
				if (elementLocalName != null && elementNamespace != null && elementLocalName.equals("tcStyle")
						&& elementNamespace.equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
					tableCellStyle = new TableCellStyle(reader);
				} else if (elementLocalName != null && elementNamespace != null && elementLocalName.equals("tcTxStyle")
						&& elementNamespace.equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
					tableCellTextStyle = new TableCellTextStyle(reader);
				}
			}

			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null
					&& reader.get().getLocalName().equals(tempElementLocalName)
					&& reader.get().getNamespaceURI().equals(tempElementNamespace)) {
				break;
			}

			reader.get().next();
		}
	}

	@Override
	public WholeTable clone() {
		WholeTable wholeTable = new WholeTable();

		if (tableCellStyle != null) {
			wholeTable.tableCellStyle = tableCellStyle.clone();
		}

		if (tableCellTextStyle != null) {
			wholeTable.tableCellTextStyle = tableCellTextStyle.clone();
		}

		return wholeTable;
	}

	@Override
	public String toString() {
		String result = "<a:wholeTbl>";

		// The text style is written before the cell style, the reverse of field order, so the
		// output order does not depend on the input order; with both null the result is
		// <a:wholeTbl></a:wholeTbl>.
		if (tableCellTextStyle != null) {
			result += tableCellTextStyle.toString();
		}

		if (tableCellStyle != null) {
			result += tableCellStyle.toString();
		}

		result += "</a:wholeTbl>";

		return result;
	}

	/**
	 * Getters return the held objects and setters store references without copying; a null value
	 * leaves that child out of toString.
	 */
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
