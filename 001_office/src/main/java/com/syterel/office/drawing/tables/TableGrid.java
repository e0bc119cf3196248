/*
 * Holds the column grid of a table. readXml collects one TableGridColumn per gridCol element until
 * the tblGrid end tag, clone copies each column, and toString writes the columns back in order
 * inside a:tblGrid.
 */
package com.syterel.office.drawing.tables;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Unit;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

public class TableGrid
{
	private List<TableGridColumn> columns;

	public TableGrid()
	{
		columns = new ArrayList<TableGridColumn>();
	}

	TableGrid(InternalXMLStreamReader reader) throws XMLStreamException
	{
		columns = new ArrayList<TableGridColumn>();
		readXml(reader);
	}

	/**
	 * Reads no attributes of tblGrid itself; it only reacts to gridCol start tags until the
	 * tblGrid end tag.
	 */
	private void readXml(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String endNS = "http://schemas.openxmlformats.org/drawingml/2006/main";
		String endElementName = "tblGrid";

		while (true)
		{
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("gridCol") && reader.get().getNamespaceURI().equals(endNS))
			{
				TableGridColumn column = new TableGridColumn();

				String attributeValueWidth = "";

				// A gridCol without a non-empty w attribute still yields a column, just with a
				// null width.
				if ((attributeValueWidth = reader.get().getAttributeValue(null, "w")) != null && attributeValueWidth.length() > 0)
				{
					column.setWidth(new Unit(attributeValueWidth));
				}

				columns.add(column);
			}

			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(endElementName) && reader.get().getNamespaceURI().equals(endNS))
			{
				break;
			}

			reader.get().next();
		}
	}

	@Override
	public TableGrid clone()
	{
		TableGrid copy = new TableGrid();

		for (int i = 0; i < columns.size(); i++)
		{
			copy.columns.add(columns.get(i).clone());
		}

		return copy;
	}

	@Override
	public String toString()
	{
		String value = "<a:tblGrid>";

		for (int i = 0; i < columns.size(); i++)
		{
			// Entries are not null-checked here, unlike the rows and cells in Table and Row.
			value += columns.get(i).toString();
		}

		return value += "</a:tblGrid>";
	}

	/**
	 * The list is returned live, so adding to it adds columns to the written grid.
	 */
	public List<TableGridColumn> getColumns()
	{
		return columns;
	}
}
