/*
 * Models one table row. readXml reads a tr element from the stream into a height and an ordered
 * list of cells, clone deep-copies it, and toString writes it back out as an a:tr element. readXml
 * expects the reader to sit on the tr start tag, because it reads the h attribute before it loops.
 * It then passes the reader to a new Cell at each tc start tag and stops on a tr end tag in the
 * DrawingML namespace.
 */
package com.syterel.office.drawing.tables;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Unit;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

public class Row
{
	/**
	 * Cells in document order. getCells hands out this live list, so callers change the row
	 * through it.
	 */
	private List<Cell> cells;
	private Unit height;

	public Row()
	{
		cells = new ArrayList<Cell>();
	}

	Row(InternalXMLStreamReader reader) throws XMLStreamException
	{
		cells = new ArrayList<Cell>();
		readXml(reader);
	}

	private void readXml(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String endNS = "http://schemas.openxmlformats.org/drawingml/2006/main";
		String endElementName = "tr";

		String attributeValueHeight = "";

		// A missing or empty h attribute leaves height null, and toString then leaves the
		// attribute out.
		if ((attributeValueHeight = reader.get().getAttributeValue(null, "h")) != null && attributeValueHeight.length() > 0)
		{
			this.height = new Unit(attributeValueHeight);
		}

		while (true)
		{
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("tc") && reader.get().getNamespaceURI().equals(endNS))
			{
				Cell cell = new Cell(reader);
				cells.add(cell);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("extLst") && reader.get().getNamespaceURI().equals(endNS))
			{
				while (true)
				{
					if (!reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("extLst") && reader.get().getNamespaceURI().equals(endNS))
					{
						reader.get().next();
						continue;
					}

					break;
				}
			}

			// The loop ends only on the tr end tag, which leaves the reader on that tag for the
			// caller; any other event is stepped over by the next call below.
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(endElementName) && reader.get().getNamespaceURI().equals(endNS))
			{
				break;
			}

			reader.get().next();
		}
	}

	@Override
	public Row clone()
	{
		Row copy = new Row();

		for (int i = 0; i < cells.size(); i++)
		{
			copy.cells.add(cells.get(i).clone());
		}

		if (height != null)
		{
			copy.height = height.clone();
		}

		return copy;
	}

	@Override
	public String toString()
	{
		String value = "";

		if (height != null)
		{
			value += " h=\"" + height.toEnglishMetricUnit() + "\"";
		}

		value = "<a:tr" + value + ">";

		for (int i = 0; i < cells.size(); i++)
		{
			if (cells.get(i) != null)
			{
				value += cells.get(i).toString();
			}
		}

		return value += "</a:tr>";
	}

	public List<Cell> getCells()
	{
		return cells;
	}

	public Unit getHeight()
	{
		return height;
	}

	public void setHeight(Unit value)
	{
		height = value;
	}
}
