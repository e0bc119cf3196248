/*
 * Holds the properties of a table row and converts them between a w:trPr element in an XML stream
 * and its XML text. parse walks the stream one event at a time, matching W-namespace start
 * elements by local name and filling the corresponding field. It stops when the w:trPr end element
 * is current. Unset values are -1 for numbers, null for objects, ExtendedBoolean.FALSE for toggles
 * and NONE for alignment, and toString skips all of them. A freshly built instance therefore
 * serializes to "<w:trPr></w:trPr>", which isEmpty recognises. clone copies nested objects through
 * their own clone methods, so the copy shares none of them.
 */
package com.syterel.office.word.tables;

import com.syterel.office.EnumUtil;
import com.syterel.office.ExtendedBoolean;
import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;
import com.syterel.office.word.ConditionalFormatting;
import com.syterel.office.word.HorizontalAlignmentType;
import com.syterel.office.word.WordEnumUtil;

import javax.xml.stream.XMLStreamException;

/**
 * The properties of a table row (w:trPr).
 */
public class RowProperties {
	/**
	 * Null when no w:cnfStyle was read or set; toString then writes no cnfStyle child.
	 */
	private ConditionalFormatting conditionalFormatting;
	/**
	 * -1 means absent. The field is a long, so large div ids parse without overflow where an int
	 * would fail.
	 */
	private long divID = -1;
	/**
	 * -1 means absent, while 0 is a real value and is written as w:val="0".
	 */
	private int gridColumnsBeforeFirstCell = -1;
	private int gridColumnsAfterLastCell = -1;
	/**
	 * Null means absent; the nested Width writes itself under the element name toString passes in.
	 */
	private Width preferredWidthBefore;
	private Width preferredWidthAfter;
	/**
	 * A three-state toggle. FALSE means no element at all, TRUE gives a bare <w:cantSplit/>, and
	 * OFF gives an explicit w:val="0".
	 */
	private ExtendedBoolean cantSplit = ExtendedBoolean.FALSE;
	private RowHeight height;
	private ExtendedBoolean header = ExtendedBoolean.FALSE;
	private Width cellSpacing;
	/**
	 * NONE keeps w:jc out of the output.
	 */
	private HorizontalAlignmentType alignment = HorizontalAlignmentType.NONE;
	private ExtendedBoolean hidden = ExtendedBoolean.FALSE;
	/**
	 * Revision marks for the row itself; null when the row carries no tracked insertion or
	 * deletion.
	 */
	private InsertedRow insertedRow;
	private DeletedRow deletedRow;

	public RowProperties() {
	}

	/**
	 * Expects the reader at or inside the w:trPr element and leaves it on the w:trPr end element.
	 */
	public RowProperties(InternalXMLStreamReader reader) throws XMLStreamException {
		parse(reader);
	}

	private void parse(InternalXMLStreamReader reader) throws XMLStreamException {
		// Each pass looks at the current event once, runs at most one branch, tests for the
		// closing w:trPr, and then advances. The nested readers below stop on their own end
		// element. Because of that, the trPr test cannot match early, and the final next() moves
		// past the child.
		while (true) {
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("cnfStyle") && reader.get().getNamespaceURI().equals(Util.W)) {
				String val = reader.get().getAttributeValue(Util.W, "val");

				// A missing or empty val leaves the field null rather than building an empty
				// ConditionalFormatting.
				if (val != null && val.length() > 0) {
					conditionalFormatting = new ConditionalFormatting(val);
				}
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("divId") && reader.get().getNamespaceURI().equals(Util.W)) {
				String val = reader.get().getAttributeValue(Util.W, "val");

				if (val != null && val.length() > 0) {
					// Long.parseLong throws NumberFormatException on non-numeric text, which ends
					// the whole parse.
					divID = Long.parseLong(val);
				}
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("gridBefore") && reader.get().getNamespaceURI().equals(Util.W)) {
				String val = reader.get().getAttributeValue(Util.W, "val");

				if (val != null && val.length() > 0) {
					gridColumnsBeforeFirstCell = Integer.parseInt(val);
				}
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("gridAfter") && reader.get().getNamespaceURI().equals(Util.W)) {
				String val = reader.get().getAttributeValue(Util.W, "val");

				if (val != null && val.length() > 0) {
					gridColumnsAfterLastCell = Integer.parseInt(val);
				}
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("wBefore") && reader.get().getNamespaceURI().equals(Util.W)) {
				// The element name is passed so that the Width reader can recognise its own end
				// element.
				preferredWidthBefore = new Width(reader, "wBefore");
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("wAfter") && reader.get().getNamespaceURI().equals(Util.W)) {
				preferredWidthAfter = new Width(reader, "wAfter");
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("cantSplit") && reader.get().getNamespaceURI().equals(Util.W)) {
				String val = reader.get().getAttributeValue(Util.W, "val");

				// Toggle rule: a val that EnumUtil.parseOnOff reads as false gives OFF. No val at
				// all, or any val it reads as true, gives TRUE. For example, <w:cantSplit/>
				// becomes TRUE.
				if (val != null && EnumUtil.parseOnOff(val) == false) {
					cantSplit = ExtendedBoolean.OFF;
				} else {
					cantSplit = ExtendedBoolean.TRUE;
				}
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("trHeight") && reader.get().getNamespaceURI().equals(Util.W)) {
				String val = reader.get().getAttributeValue(Util.W, "val");
				String rule = reader.get().getAttributeValue(Util.W, "hRule");

				// A fresh RowHeight replaces any earlier one. If val or hRule is missing or empty,
				// that part keeps whatever RowHeight starts with.
				height = new RowHeight();

				if (val != null && val.length() > 0) {
					// A non-numeric height makes Integer.parseInt throw.
					height.setValue(Integer.parseInt(val));
				}

				if (rule != null && rule.length() > 0) {
					height.setHeightRule(WordEnumUtil.parseHeightRule(rule));
				}
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("tblHeader") && reader.get().getNamespaceURI().equals(Util.W)) {
				String val = reader.get().getAttributeValue(Util.W, "val");

				// Same on/off rule as cantSplit: only an explicit false-like val produces OFF.
				if (val != null && EnumUtil.parseOnOff(val) == false) {
					header = ExtendedBoolean.OFF;
				} else {
					header = ExtendedBoolean.TRUE;
				}
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("tblCellSpacing") && reader.get().getNamespaceURI().equals(Util.W)) {
				cellSpacing = new Width(reader, "tblCellSpacing");
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("jc") && reader.get().getNamespaceURI().equals(Util.W)) {
				String val = reader.get().getAttributeValue(Util.W, "val");

				if (val != null && val.length() > 0) {
					alignment = WordEnumUtil.parseHorizontalAlignmentType(val);
				}
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("hidden") && reader.get().getNamespaceURI().equals(Util.W)) {
				String val = reader.get().getAttributeValue(Util.W, "val");

				if (val != null && EnumUtil.parseOnOff(val) == false) {
					hidden = ExtendedBoolean.OFF;
				} else {
					hidden = ExtendedBoolean.TRUE;
				}
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("ins") && reader.get().getNamespaceURI().equals(Util.W)) {
				// The InsertedRow constructor consumes everything up to the closing w:ins, so the
				// ins content never reaches the branches here.
				insertedRow = new InsertedRow(reader);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("del") && reader.get().getNamespaceURI().equals(Util.W)) {
				// Handled the same way as w:ins; the DeletedRow reader is handed the same reader
				// at the same position.
				deletedRow = new DeletedRow(reader);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("trPrChange") && reader.get().getNamespaceURI().equals(Util.W)) {
				// the revision holds the former row properties: skip them
				while (!(reader.get().isEndElement() && reader.get().getLocalName().equals("trPrChange") && reader.get().getNamespaceURI().equals(Util.W))) {
					// Without this skip, the former values' children, such as cantSplit or jc,
					// would match the branches above and overwrite the current row's values. The
					// loop ends on the trPrChange end element, which the outer next() then steps
					// past.
					reader.get().next();
				}
			}

			// Checked after the branches so that a w:trPr end reached by any path ends the parse
			// before the reader advances again.
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("trPr") && reader.get().getNamespaceURI().equals(Util.W)) {
				break;
			}

			reader.get().next();
		}
	}

	@Override
	public RowProperties clone() {
		// Primitive and toggle fields are copied by value, and each nested object is cloned only
		// when present, so null fields stay null in the copy.
		RowProperties clone = new RowProperties();

		if (conditionalFormatting != null) {
			clone.conditionalFormatting = conditionalFormatting.clone();
		}

		clone.divID = divID;
		clone.gridColumnsBeforeFirstCell = gridColumnsBeforeFirstCell;
		clone.gridColumnsAfterLastCell = gridColumnsAfterLastCell;

		if (preferredWidthBefore != null) {
			clone.preferredWidthBefore = preferredWidthBefore.clone();
		}

		if (preferredWidthAfter != null) {
			clone.preferredWidthAfter = preferredWidthAfter.clone();
		}

		clone.cantSplit = cantSplit;

		if (height != null) {
			clone.height = height.clone();
		}

		clone.header = header;

		if (cellSpacing != null) {
			clone.cellSpacing = cellSpacing.clone();
		}

		clone.alignment = alignment;
		clone.hidden = hidden;

		if (insertedRow != null) {
			clone.insertedRow = insertedRow.clone();
		}

		if (deletedRow != null) {
			clone.deletedRow = deletedRow.clone();
		}

		return clone;
	}

	@Override
	public String toString() {
		// Children are always written in this fixed order, regardless of the order they appeared
		// in the source stream.
		String str = "<w:trPr>";

		if (conditionalFormatting != null) {
			// The ConditionalFormatting object's own toString supplies the attribute text.
			str += "<w:cnfStyle w:val=\"" + conditionalFormatting.toString() + "\"/>";
		}

		// Zero passes the check and is written; only negative values are skipped.
		if (divID >= 0) {
			str += "<w:divId w:val=\"" + divID + "\"/>";
		}

		if (gridColumnsBeforeFirstCell >= 0) {
			str += "<w:gridBefore w:val=\"" + gridColumnsBeforeFirstCell + "\"/>";
		}

		if (gridColumnsAfterLastCell >= 0) {
			str += "<w:gridAfter w:val=\"" + gridColumnsAfterLastCell + "\"/>";
		}

		if (preferredWidthBefore != null) {
			// The Width object receives the child element name because the same class also serves
			// wAfter and tblCellSpacing.
			str += preferredWidthBefore.toXml("wBefore");
		}

		if (preferredWidthAfter != null) {
			str += preferredWidthAfter.toXml("wAfter");
		}

		// FALSE writes nothing, TRUE writes the bare element, and OFF writes w:val="0" so that an
		// explicit off state survives a round trip.
		if (cantSplit != ExtendedBoolean.FALSE) {
			if (cantSplit == ExtendedBoolean.TRUE) {
				str += "<w:cantSplit/>";
			} else {
				str += "<w:cantSplit w:val=\"0\"/>";
			}
		}

		if (height != null) {
			str += height.toString();
		}

		if (header != ExtendedBoolean.FALSE) {
			if (header == ExtendedBoolean.TRUE) {
				str += "<w:tblHeader/>";
			} else {
				str += "<w:tblHeader w:val=\"0\"/>";
			}
		}

		if (cellSpacing != null) {
			str += cellSpacing.toXml("tblCellSpacing");
		}

		if (alignment != HorizontalAlignmentType.NONE) {
			str += "<w:jc w:val=\"" + WordEnumUtil.parseHorizontalAlignmentType(alignment) + "\"/>";
		}

		if (hidden != ExtendedBoolean.FALSE) {
			if (hidden == ExtendedBoolean.TRUE) {
				str += "<w:hidden/>";
			} else {
				str += "<w:hidden w:val=\"0\"/>";
			}
		}

		if (insertedRow != null) {
			// Revision marks come last and reuse the toString of their own classes.
			str += insertedRow.toString();
		}

		if (deletedRow != null) {
			str += deletedRow.toString();
		}

		str += "</w:trPr>";

		return str;
	}

	/**
	 * Compares exact text, so it matches only the output of an instance with nothing set. For
	 * example, new RowProperties().toString() makes isEmpty return true. A null argument throws
	 * NullPointerException.
	 */
	public static boolean isEmpty(String xml) {
		return xml.equals("<w:trPr></w:trPr>");
	}

	public ConditionalFormatting getConditionalFormatting() {
		return conditionalFormatting;
	}

	public void setConditionalFormatting(ConditionalFormatting conditionalFormatting) {
		this.conditionalFormatting = conditionalFormatting;
	}

	public long getDivID() {
		return divID;
	}

	/**
	 * No range check is made; any negative value is omitted on output, and -1 restores the
	 * default.
	 */
	public void setDivID(long divID) {
		this.divID = divID;
	}

	public int getGridColumnsBeforeFirstCell() {
		return gridColumnsBeforeFirstCell;
	}

	public void setGridColumnsBeforeFirstCell(int gridColumnsBeforeFirstCell) {
		this.gridColumnsBeforeFirstCell = gridColumnsBeforeFirstCell;
	}

	public int getGridColumnsAfterLastCell() {
		return gridColumnsAfterLastCell;
	}

	public void setGridColumnsAfterLastCell(int gridColumnsAfterLastCell) {
		this.gridColumnsAfterLastCell = gridColumnsAfterLastCell;
	}

	public Width getPreferredWidthBefore() {
		return preferredWidthBefore;
	}

	public void setPreferredWidthBefore(Width preferredWidthBefore) {
		this.preferredWidthBefore = preferredWidthBefore;
	}

	public Width getPreferredWidthAfter() {
		return preferredWidthAfter;
	}

	public void setPreferredWidthAfter(Width preferredWidthAfter) {
		this.preferredWidthAfter = preferredWidthAfter;
	}

	public ExtendedBoolean getCantSplit() {
		return cantSplit;
	}

	/**
	 * Setting FALSE drops the element from the output, and OFF keeps it with an explicit off
	 * value.
	 */
	public void setCantSplit(ExtendedBoolean cantSplit) {
		this.cantSplit = cantSplit;
	}

	public RowHeight getHeight() {
		return height;
	}

	/**
	 * Passing null removes w:trHeight from the output.
	 */
	public void setHeight(RowHeight height) {
		this.height = height;
	}

	public ExtendedBoolean getHeader() {
		return header;
	}

	public void setHeader(ExtendedBoolean header) {
		this.header = header;
	}

	public Width getCellSpacing() {
		return cellSpacing;
	}

	public void setCellSpacing(Width cellSpacing) {
		this.cellSpacing = cellSpacing;
	}

	public HorizontalAlignmentType getAlignment() {
		return alignment;
	}

	public void setAlignment(HorizontalAlignmentType alignment) {
		this.alignment = alignment;
	}

	public ExtendedBoolean getHidden() {
		return hidden;
	}

	public void setHidden(ExtendedBoolean hidden) {
		this.hidden = hidden;
	}

	public InsertedRow getInsertedRow() {
		return insertedRow;
	}

	/**
	 * Passing null removes the row insertion mark, and clone then copies nothing for it.
	 */
	public void setInsertedRow(InsertedRow insertedRow) {
		this.insertedRow = insertedRow;
	}

	public DeletedRow getDeletedRow() {
		return deletedRow;
	}

	/**
	 * Passing null removes the row deletion mark from the output.
	 */
	public void setDeletedRow(DeletedRow deletedRow) {
		this.deletedRow = deletedRow;
	}
}
