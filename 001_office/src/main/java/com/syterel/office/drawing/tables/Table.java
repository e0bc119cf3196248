/*
 * Represents a DrawingML table graphic. readXml walks a tbl element, building TableProperties from
 * tblPr, a TableGrid from tblGrid and one Row per tr, and toString writes these back in that order
 * inside a:tbl. properties is never null: both constructors create one, and readXml only replaces
 * it with a freshly read instance. The many fill, style and flag accessors simply forward to it.
 * grid stays null unless the source has a tblGrid or setGrid is called, which is why clone and
 * toString check it.
 */
package com.syterel.office.drawing.tables;

import com.syterel.office.IContentElement;
import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.drawing.GradientFill;
import com.syterel.office.drawing.GraphicObject;
import com.syterel.office.drawing.GroupFill;
import com.syterel.office.drawing.NoFill;
import com.syterel.office.drawing.PatternFill;
import com.syterel.office.drawing.PictureFill;
import com.syterel.office.drawing.SolidFill;
import com.syterel.office.drawing.tableStyles.TableStyle;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

public class Table extends GraphicObject
{
	/**
	 * Rows in document order, exposed live through getRows.
	 */
	private List<Row> rows;
	private TableProperties properties;

	private TableGrid grid;

	public Table()
	{
		rows = new ArrayList<Row>();
		properties = new TableProperties();
	}

	public Table(InternalXMLStreamReader reader) throws XMLStreamException
	{
		rows = new ArrayList<Row>();
		properties = new TableProperties();

		readXml(reader);
	}

	/**
	 * Consumes events from the current position until a tbl end tag in the DrawingML namespace. A
	 * second tblPr or tblGrid replaces the object read earlier, while each tr adds another row.
	 */
	private void readXml(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String endNS = "http://schemas.openxmlformats.org/drawingml/2006/main";
		String endElementName = "tbl";

		while (true)
		{
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("tblPr") && reader.get().getNamespaceURI().equals(endNS))
			{
				properties = new TableProperties(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("tblGrid") && reader.get().getNamespaceURI().equals(endNS))
			{
				grid = new TableGrid(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("tr") && reader.get().getNamespaceURI().equals(endNS))
			{
				Row row = new Row(reader);
				rows.add(row);
			}

			// This check comes after the dispatch, so breaking here leaves the reader on the tbl
			// end tag for the caller.
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(endElementName) && reader.get().getNamespaceURI().equals(endNS))
			{
				break;
			}

			reader.get().next();
		}
	}

	/**
	 * A table reports no content elements; each call returns a new empty list.
	 */
	@Override
	public List<IContentElement> getContentElements()
	{
		return new ArrayList<IContentElement>();
	}

	/**
	 * Each row, the grid if present, and the properties are cloned rather than shared with the
	 * copy.
	 */
	@Override
	public Table clone()
	{
		Table copy = new Table();

		for (int i = 0; i < rows.size(); i++)
		{
			copy.rows.add(rows.get(i).clone());
		}

		if (grid != null)
		{
			copy.grid = grid.clone();
		}

		copy.properties = properties.clone();

		return copy;
	}

	@Override
	public String toString()
	{
		String value = "<a:tbl>";

		// The properties are rendered first and dropped when they amount to the bare
		// <a:tblPr></a:tblPr>. That happens when every flag is false and no fill, style or style
		// ID is set, so a default table starts straight with the grid or rows.
		String propertiesValue = properties.toString();

		if (!TableProperties.isEmpty(propertiesValue))
		{
			value += propertiesValue;
		}

		if (grid != null)
		{
			value += grid.toString();
		}

		for (int i = 0; i < rows.size(); i++)
		{
			// Null entries can only come from callers adding them through getRows, and they are
			// skipped.
			if (rows.get(i) != null)
			{
				value += rows.get(i).toString();
			}
		}

		return value += "</a:tbl>";
	}

	public List<Row> getRows()
	{
		return rows;
	}

	public TableGrid getGrid()
	{
		return grid;
	}

	public void setGrid(TableGrid value)
	{
		grid = value;
	}

	/**
	 * The fill, style and flag accessors below read and write the shared TableProperties, so their
	 * values appear in the tblPr element on output.
	 */
	public PictureFill getPictureFill()
	{
		return properties.getPictureFill();
	}

	public void setPictureFill(PictureFill value)
	{
		properties.setPictureFill(value);
	}

	public GradientFill getGradientFill()
	{
		return properties.getGradientFill();
	}

	public void setGradientFill(GradientFill value)
	{
		properties.setGradientFill(value);
	}

	public GroupFill getGroupFill()
	{
		return properties.getGroupFill();
	}

	public void setGroupFill(GroupFill value)
	{
		properties.setGroupFill(value);
	}

	public NoFill getNoFill()
	{
		return properties.getNoFill();
	}

	public void setNoFill(NoFill value)
	{
		properties.setNoFill(value);
	}

	public PatternFill getPatternFill()
	{
		return properties.getPatternFill();
	}

	public void setPatternFill(PatternFill value)
	{
		properties.setPatternFill(value);
	}

	public SolidFill getSolidFill()
	{
		return properties.getSolidFill();
	}

	public void setSolidFill(SolidFill value)
	{
		properties.setSolidFill(value);
	}

	public TableStyle getStyle()
	{
		return properties.getStyle();
	}

	public void setStyle(TableStyle value)
	{
		properties.setStyle(value);
	}

	public String getStyleID()
	{
		return properties.getStyleID();
	}

	public void setStyleID(String value)
	{
		properties.setStyleID(value);
	}

	public boolean isBandedColumns()
	{
		return properties.isBandedColumns();
	}

	public void setBandedColumns(boolean value)
	{
		properties.setBandedColumns(value);
	}

	public boolean isBandedRows()
	{
		return properties.isBandedRows();
	}

	public void setBandedRows(boolean value)
	{
		properties.setBandedRows(value);
	}

	public boolean isFirstColumn()
	{
		return properties.isFirstColumn();
	}

	public void setFirstColumn(boolean value)
	{
		properties.setFirstColumn(value);
	}

	public boolean isFirstRow()
	{
		return properties.isFirstRow();
	}

	public void setFirstRow(boolean value)
	{
		properties.setFirstRow(value);
	}

	public boolean isLastColumn()
	{
		return properties.isLastColumn();
	}

	public void setLastColumn(boolean value)
	{
		properties.setLastColumn(value);
	}

	public boolean isLastRow()
	{
		return properties.isLastRow();
	}

	public void setLastRow(boolean value)
	{
		properties.setLastRow(value);
	}

	public boolean isRightToLeft()
	{
		return properties.isRightToLeft();
	}

	public void setRightToLeft(boolean value)
	{
		properties.setRightToLeft(value);
	}
}
