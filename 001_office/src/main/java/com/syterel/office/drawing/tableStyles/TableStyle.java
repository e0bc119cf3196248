/*
 * Reads, holds and writes one table style: an a:tblStyle element with styleId and styleName
 * attributes and up to fourteen optional parts, such as the banding, first and last row and
 * column, corner cells, background and whole-table formatting. The reader constructor walks the
 * stream once and hands each recognised child element to that part's own reader constructor, which
 * shares the same reader. clone deep-copies every part, and toString writes the element back with
 * its parts in a fixed order. The a prefix is not declared here; TableStyleList.toString declares
 * it on the enclosing element.
 */
package com.syterel.office.drawing.tableStyles;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import javax.xml.stream.XMLStreamException;

public class TableStyle {
	/**
	 * Each part field holds one child element of the style and stays null when that child was
	 * absent from the input or never set; clone and toString skip null parts.
	 */
	private Band1Horizontal band1Horizontal;
	private Band1Vertical band1Vertical;
	private Band2Horizontal band2Horizontal;
	private Band2Vertical band2Vertical;
	private FirstColumn firstColumn;
	private FirstRow firstRow;
	private LastColumn lastColumn;
	private LastRow lastRow;
	private NortheastCell northeastCell;
	private NorthwestCell northwestCell;
	private SoutheastCell southeastCell;
	private SouthwestCell southwestCell;
	private TableBackground tableBackground;
	private WholeTable wholeTable;

	/**
	 * Taken from the styleId and styleName attributes; either may be null, and then that attribute
	 * is left out on output.
	 */
	private String id;
	private String name;

	/**
	 * Builds an empty style with every part and both attributes null; clone starts from this, and
	 * callers can fill it through the setters.
	 */
	public TableStyle() {

	}

	/**
	 * The reader must be on the tblStyle start element, because the attributes are read from the
	 * current event; on return it sits on the matching tblStyle end element.
	 */
	public TableStyle(InternalXMLStreamReader reader) throws XMLStreamException {
		parseElements(reader);
	}

	private void parseElements(InternalXMLStreamReader reader) throws XMLStreamException {
		// A null namespace makes getAttributeValue match the attribute by local name alone; a
		// missing attribute yields null.
		id = reader.get().getAttributeValue(null, "styleId");
		name = reader.get().getAttributeValue(null, "styleName");

		String elementLocalName = "";
		String elementNamespace = "";
		String tempElementLocalName = "tblStyle";
		String tempElementNamespace = "http://schemas.openxmlformats.org/drawingml/2006/main";

		// The first pass sees the tblStyle start element itself, which matches no child, so it
		// only advances. A recognised child hands the reader to its part constructor; WholeTable,
		// for example, returns on its own wholeTbl end element. The end check then sees that
		// element, which is not tblStyle, and the loop moves on.
		while (true) {
			if (reader.get().isStartElement()) {
				elementLocalName = reader.get().getLocalName();
				elementNamespace = reader.get().getNamespaceURI();

				// Names are matched only in the DrawingML namespace, so the same local name in
				// another namespace is ignored. Unknown start elements are passed over event by
				// event, so a known name nested inside one is still picked up. A repeated child
				// replaces the earlier one.
				if (elementLocalName != null && elementNamespace != null && elementLocalName.equals("band1H")
						&& elementNamespace.equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
					band1Horizontal = new Band1Horizontal(reader);
				} else if (elementLocalName != null && elementNamespace != null && elementLocalName.equals("band1V")
						&& elementNamespace.equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
					band1Vertical = new Band1Vertical(reader);
				} else if (elementLocalName != null && elementNamespace != null && elementLocalName.equals("band2H")
						&& elementNamespace.equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
					band2Horizontal = new Band2Horizontal(reader);
				} else if (elementLocalName != null && elementNamespace != null && elementLocalName.equals("band2V")
						&& elementNamespace.equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
					band2Vertical = new Band2Vertical(reader);
				} else if (elementLocalName != null && elementNamespace != null && elementLocalName.equals("firstCol")
						&& elementNamespace.equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
					firstColumn = new FirstColumn(reader);
				} else if (elementLocalName != null && elementNamespace != null && elementLocalName.equals("firstRow")
						&& elementNamespace.equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
					firstRow = new FirstRow(reader);
				} else if (elementLocalName != null && elementNamespace != null && elementLocalName.equals("lastCol")
						&& elementNamespace.equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
					lastColumn = new LastColumn(reader);
				} else if (elementLocalName != null && elementNamespace != null && elementLocalName.equals("lastRow")
						&& elementNamespace.equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
					lastRow = new LastRow(reader);
				} else if (elementLocalName != null && elementNamespace != null && elementLocalName.equals("neCell")
						&& elementNamespace.equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
					northeastCell = new NortheastCell(reader);
				} else if (elementLocalName != null && elementNamespace != null && elementLocalName.equals("nwCell")
						&& elementNamespace.equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
					northwestCell = new NorthwestCell(reader);
				} else if (elementLocalName != null && elementNamespace != null && elementLocalName.equals("seCell")
						&& elementNamespace.equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
					southeastCell = new SoutheastCell(reader);
				} else if (elementLocalName != null && elementNamespace != null && elementLocalName.equals("swCell")
						&& elementNamespace.equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
					southwestCell = new SouthwestCell(reader);
				} else if (elementLocalName != null && elementNamespace != null && elementLocalName.equals("tblBg")
						&& elementNamespace.equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
					tableBackground = new TableBackground(reader);
				} else if (elementLocalName != null && elementNamespace != null && elementLocalName.equals("wholeTbl")
						&& elementNamespace.equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
					wholeTable = new WholeTable(reader);
				} else if (elementLocalName != null && elementNamespace != null && elementLocalName.equals("extLst")
						&& elementNamespace.equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
					while (reader.get().isEndElement() == false && reader.get().getLocalName() != null
							&& reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("extLst")
							&& reader.get().getNamespaceURI()
									.equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
						reader.get().next();
					}
				}
			}

			// This check also runs right after a part constructor returns. Breaking here leaves
			// the reader on the tblStyle end element, so the caller must step past it.
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null
					&& reader.get().getLocalName().equals(tempElementLocalName)
					&& reader.get().getNamespaceURI().equals(tempElementNamespace)) {
				break;
			}

			reader.get().next();
		}
	}

	/**
	 * Deep copy: each non-null part is copied through its own clone, null parts stay null, and the
	 * immutable id and name strings are shared.
	 */
	@Override
	public TableStyle clone() {
		TableStyle tableStyle = new TableStyle();

		if (band1Horizontal != null) {
			tableStyle.band1Horizontal = band1Horizontal.clone();
		}

		if (band1Vertical != null) {
			tableStyle.band1Vertical = band1Vertical.clone();
		}

		if (band2Horizontal != null) {
			tableStyle.band2Horizontal = band2Horizontal.clone();
		}

		if (band2Vertical != null) {
			tableStyle.band2Vertical = band2Vertical.clone();
		}

		if (firstColumn != null) {
			tableStyle.firstColumn = firstColumn.clone();
		}

		if (firstRow != null) {
			tableStyle.firstRow = firstRow.clone();
		}

		if (lastColumn != null) {
			tableStyle.lastColumn = lastColumn.clone();
		}

		if (lastRow != null) {
			tableStyle.lastRow = lastRow.clone();
		}

		if (northeastCell != null) {
			tableStyle.northeastCell = northeastCell.clone();
		}

		if (northwestCell != null) {
			tableStyle.northwestCell = northwestCell.clone();
		}

		if (southeastCell != null) {
			tableStyle.southeastCell = southeastCell.clone();
		}

		if (southwestCell != null) {
			tableStyle.southwestCell = southwestCell.clone();
		}

		if (tableBackground != null) {
			tableStyle.tableBackground = tableBackground.clone();
		}

		if (wholeTable != null) {
			tableStyle.wholeTable = wholeTable.clone();
		}

		tableStyle.id = id;
		tableStyle.name = name;

		return tableStyle;
	}

	@Override
	public String toString() {
		// Only non-null attributes are written, and each value goes through
		// Util.encodeEscapeCharacters before it is quoted.
		String attributes = "";

		if (id != null) {
			attributes += " styleId=\"" + Util.encodeEscapeCharacters(id) + "\"";
		}

		if (name != null) {
			attributes += " styleName=\"" + Util.encodeEscapeCharacters(name) + "\"";
		}

		String result = "<a:tblStyle" + attributes + '>';

		// Parts are written in a fixed order: tblBg, wholeTbl, band1H, band2H, band1V, band2V,
		// lastCol, firstCol, lastRow, seCell, swCell, firstRow, neCell, nwCell. This is neither
		// field order nor input order. Parsing accepts any order, so a read-then-write round trip
		// puts the parts in this order, and moving a block here changes the output.
		if (tableBackground != null) {
			result += tableBackground.toString();
		}

		if (wholeTable != null) {
			result += wholeTable.toString();
		}

		if (band1Horizontal != null) {
			result += band1Horizontal.toString();
		}

		if (band2Horizontal != null) {
			result += band2Horizontal.toString();
		}

		if (band1Vertical != null) {
			result += band1Vertical.toString();
		}

		if (band2Vertical != null) {
			result += band2Vertical.toString();
		}

		if (lastColumn != null) {
			result += lastColumn.toString();
		}

		if (firstColumn != null) {
			result += firstColumn.toString();
		}

		if (lastRow != null) {
			result += lastRow.toString();
		}

		if (southeastCell != null) {
			result += southeastCell.toString();
		}

		if (southwestCell != null) {
			result += southwestCell.toString();
		}

		if (firstRow != null) {
			result += firstRow.toString();
		}

		if (northeastCell != null) {
			result += northeastCell.toString();
		}

		if (northwestCell != null) {
			result += northwestCell.toString();
		}

		// A style with no attributes and no parts still yields a complete pair of tags,
		// <a:tblStyle></a:tblStyle>.
		result += "</a:tblStyle>";

		return result;
	}

	/**
	 * The getters return the part object held by this style, so changing it changes this style.
	 * The setters store the given reference as is, and setting null drops that child from the
	 * output.
	 */
	public Band1Horizontal getBand1Horizontal() {
		return band1Horizontal;
	}

	public void setBand1Horizontal(Band1Horizontal band1Horizontal) {
		this.band1Horizontal = band1Horizontal;
	}

	public Band1Vertical getBand1Vertical() {
		return band1Vertical;
	}

	public void setBand1Vertical(Band1Vertical band1Vertical) {
		this.band1Vertical = band1Vertical;
	}

	public Band2Horizontal getBand2Horizontal() {
		return band2Horizontal;
	}

	public void setBand2Horizontal(Band2Horizontal band2Horizontal) {
		this.band2Horizontal = band2Horizontal;
	}

	public Band2Vertical getBand2Vertical() {
		return band2Vertical;
	}

	public void setBand2Vertical(Band2Vertical band2Vertical) {
		this.band2Vertical = band2Vertical;
	}

	public FirstColumn getFirstColumn() {
		return firstColumn;
	}

	public void setFirstColumn(FirstColumn firstColumn) {
		this.firstColumn = firstColumn;
	}

	public FirstRow getFirstRow() {
		return firstRow;
	}

	public void setFirstRow(FirstRow firstRow) {
		this.firstRow = firstRow;
	}

	public LastColumn getLastColumn() {
		return lastColumn;
	}

	public void setLastColumn(LastColumn lastColumn) {
		this.lastColumn = lastColumn;
	}

	public LastRow getLastRow() {
		return lastRow;
	}

	public void setLastRow(LastRow lastRow) {
		this.lastRow = lastRow;
	}

	public NortheastCell getNortheastCell() {
		return northeastCell;
	}

	public void setNortheastCell(NortheastCell northeastCell) {
		this.northeastCell = northeastCell;
	}

	public NorthwestCell getNorthwestCell() {
		return northwestCell;
	}

	public void setNorthwestCell(NorthwestCell northwestCell) {
		this.northwestCell = northwestCell;
	}

	public SoutheastCell getSoutheastCell() {
		return southeastCell;
	}

	public void setSoutheastCell(SoutheastCell southeastCell) {
		this.southeastCell = southeastCell;
	}

	public SouthwestCell getSouthwestCell() {
		return southwestCell;
	}

	public void setSouthwestCell(SouthwestCell southwestCell) {
		this.southwestCell = southwestCell;
	}

	public TableBackground getTableBackground() {
		return tableBackground;
	}

	public void setTableBackground(TableBackground tableBackground) {
		this.tableBackground = tableBackground;
	}

	public WholeTable getWholeTable() {
		return wholeTable;
	}

	public void setWholeTable(WholeTable wholeTable) {
		this.wholeTable = wholeTable;
	}

	/**
	 * Values are stored raw; escaping happens only in toString.
	 */
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
