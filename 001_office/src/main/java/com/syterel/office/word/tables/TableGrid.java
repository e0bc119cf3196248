package com.syterel.office.word.tables;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

/**
 * The grid of a table (w:tblGrid): the widths of its columns.
 */
public class TableGrid {
	private List<TableGridColumn> columns = new ArrayList<TableGridColumn>();

	public TableGrid() {
	}

	TableGrid(InternalXMLStreamReader reader) throws XMLStreamException {
		parse(reader);
	}

	private void parse(InternalXMLStreamReader reader) throws XMLStreamException {
		while (true) {
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("gridCol") && reader.get().getNamespaceURI().equals(Util.W)) {
				TableGridColumn column = new TableGridColumn();

				String width = reader.get().getAttributeValue(Util.W, "w");

				if (width != null && width.length() > 0) {
					column.setWidth(Integer.parseInt(width));
				}

				columns.add(column);
			}

			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("tblGrid") && reader.get().getNamespaceURI().equals(Util.W)) {
				break;
			}

			reader.get().next();
		}
	}

	@Override
	public TableGrid clone() {
		TableGrid clone = new TableGrid();

		for (TableGridColumn column : columns) {
			clone.columns.add(column.clone());
		}

		return clone;
	}

	@Override
	public String toString() {
		String str = "<w:tblGrid>";

		for (int i = 0; i < columns.size(); i++) {
			str += columns.get(i).toString();
		}

		str += "</w:tblGrid>";

		return str;
	}

	public List<TableGridColumn> getColumns() {
		return columns;
	}
}
