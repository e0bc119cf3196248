/*
 * Models a WordprocessingML table: an ordered list of row-level entries, a properties object and
 * an optional column grid. A table is built in one of three ways: empty, with one border style
 * applied to all six outer and inside borders, or by reading a tbl element from an
 * InternalXMLStreamReader. When reading, each recognized child start tag is dispatched to the
 * matching class constructor. Rows and the markers between them share one list, so
 * getContentElements, clone and toString all walk it in stored order. Most public accessors simply
 * forward to the current TableProperties instance, which parsing may replace wholesale.
 */
package com.syterel.office.word.tables;

import com.syterel.office.ExtendedBoolean;
import com.syterel.office.IContentElement;
import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;
import com.syterel.office.word.BookmarkEnd;
import com.syterel.office.word.BookmarkStart;
import com.syterel.office.word.BottomBorder;
import com.syterel.office.word.CommentRangeEnd;
import com.syterel.office.word.CommentRangeStart;
import com.syterel.office.word.DeletedRunContent;
import com.syterel.office.word.HorizontalAlignmentType;
import com.syterel.office.word.HorizontalInsideBorder;
import com.syterel.office.word.IBlockContent;
import com.syterel.office.word.InsertedRunContent;
import com.syterel.office.word.LeftBorder;
import com.syterel.office.word.MoveFromRangeEnd;
import com.syterel.office.word.MoveFromRangeStart;
import com.syterel.office.word.MoveFromRunContent;
import com.syterel.office.word.MoveToRangeEnd;
import com.syterel.office.word.MoveToRangeStart;
import com.syterel.office.word.MoveToRunContent;
import com.syterel.office.word.ProofingError;
import com.syterel.office.word.RangePermissionEnd;
import com.syterel.office.word.RangePermissionStart;
import com.syterel.office.word.RightBorder;
import com.syterel.office.word.Shading;
import com.syterel.office.word.StandardBorderStyle;
import com.syterel.office.word.TopBorder;
import com.syterel.office.word.VerticalInsideBorder;
import com.syterel.office.word.customMarkup.CustomXmlDeletionEnd;
import com.syterel.office.word.customMarkup.CustomXmlDeletionStart;
import com.syterel.office.word.customMarkup.CustomXmlInsertionEnd;
import com.syterel.office.word.customMarkup.CustomXmlInsertionStart;
import com.syterel.office.word.customMarkup.CustomXmlMoveFromEnd;
import com.syterel.office.word.customMarkup.CustomXmlMoveFromStart;
import com.syterel.office.word.customMarkup.CustomXmlMoveToEnd;
import com.syterel.office.word.customMarkup.CustomXmlMoveToStart;
import com.syterel.office.word.customMarkup.CustomXmlRow;
import com.syterel.office.word.customMarkup.StructuredDocumentTagRow;
import com.syterel.office.word.math.MathParagraph;
import com.syterel.office.word.math.OfficeMath;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

/**
 * A block-level table whose entries are written out in stored order. The entries are not only rows
 * but also bookmark, permission, revision, proofing, custom XML range and math elements that
 * appear between rows.
 */
public class Table implements IBlockContent {
	/**
	 * The ordered table body, where insertion order is serialization order. Nothing here checks
	 * the mix of types or rejects nulls.
	 */
	private List<IRowContent> rows = new ArrayList<IRowContent>();
	/**
	 * Starts as an empty TableProperties so the forwarding accessors work on a fresh table. A
	 * tblPr child during parsing replaces this instance rather than merging into it, so a second
	 * tblPr would discard the first.
	 */
	private TableProperties properties = new TableProperties();
	/**
	 * Null until a tblGrid child is parsed or setGrid is called. toString and clone both test for
	 * null and then simply leave the grid out.
	 */
	private TableGrid grid;

	public Table() {
	}
	
	/**
	 * Applies one style to the four outer borders and the two inside borders, building six
	 * separate border objects from it. Every other property keeps the TableProperties default.
	 */
	public Table(StandardBorderStyle style)
	{
		properties.setTopBorder(new TopBorder(style));
		properties.setBottomBorder(new BottomBorder(style));
		properties.setRightBorder(new RightBorder(style));
		properties.setLeftBorder(new LeftBorder(style));

		properties.setVerticalInsideBorder(new VerticalInsideBorder(style));
		properties.setHorizontalInsideBorder(new HorizontalInsideBorder(style));
	}

	/**
	 * Reads from the reader's current position until a closing tbl tag in the Util.W namespace.
	 * Any XMLStreamException thrown by a child constructor propagates unchanged.
	 */
	public Table(InternalXMLStreamReader reader) throws XMLStreamException {
		parseElements(reader);
	}

	/**
	 * Each typed overload and the IRowContent overload end in addContent, so they differ only in
	 * the static type the caller passes, and all append at the end.
	 */
	public void add(Row row) {
		addContent(row);
	}
	
	public void add(CustomXmlRow row) {
		addContent(row);
	}
	
	public void add(StructuredDocumentTagRow row) {
		addContent(row);
	}

	public void add(IRowContent content) {
		addContent(content);
	}

	/**
	 * The single point of insertion. A null argument is accepted here and later skipped by
	 * toString.
	 */
	private void addContent(IRowContent content) {
		rows.add(content);
	}

	/**
	 * Event-driven loop. At each step the current event is tested against the known child start
	 * tags, the matching constructor is handed the reader and its result is appended. The same
	 * event is then tested for the table's closing tag before advancing one event. Unrecognized
	 * elements are not skipped as a unit: the loop steps through their events, so a known tag
	 * nested inside one is still picked up as if it were a direct child.
	 */
	private void parseElements(InternalXMLStreamReader reader) throws XMLStreamException {
		// Only a closing tbl in Util.W ends the loop; a tbl closing tag in any other namespace is
		// stepped over.
		String endName = "tbl";

		while (true) {
			// Each branch checks local name and namespace for null before calling equals, so an
			// event without a name or namespace falls through every branch. Because this is an
			// else-if chain, the first branch whose name and namespace both match wins.
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("tblPr") && reader.get().getNamespaceURI().equals(Util.W)) {
				// Replaces the default instance outright rather than filling it in.
				properties = new TableProperties(reader);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("tblGrid") && reader.get().getNamespaceURI().equals(Util.W)) {
				grid = new TableGrid(reader);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("tr") && reader.get().getNamespaceURI().equals(Util.W)) {               
				// The row constructor is given the reader while it is positioned on this tr start
				// tag.
				Row row = new Row(reader);
				rows.add(row);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXml") && reader.get().getNamespaceURI().equals(Util.W)) {               
				// customXml and sdt wrappers at row level are kept as their own row-content types,
				// not unwrapped into plain rows.
				CustomXmlRow row = new CustomXmlRow(reader);
				rows.add(row);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("sdt") && reader.get().getNamespaceURI().equals(Util.W)) {               
				StructuredDocumentTagRow row = new StructuredDocumentTagRow(reader);
				rows.add(row);				
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("proofErr") && reader.get().getNamespaceURI().equals(Util.W)) {
				// From here on the entries are markers and annotations that may sit between rows.
				// They go into the same list as the rows and keep their position relative to them.
				ProofingError proofingError = new ProofingError(reader);
				rows.add(proofingError);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("permEnd") && reader.get().getNamespaceURI().equals(Util.W)) {
				RangePermissionEnd permission = new RangePermissionEnd(reader);
				rows.add(permission);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("permStart") && reader.get().getNamespaceURI().equals(Util.W)) {
				RangePermissionStart permission = new RangePermissionStart(reader);
				rows.add(permission);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("del") && reader.get().getNamespaceURI().equals(Util.W)) {
				// Tracked-change containers at table level: del, ins, moveFrom and moveTo each map
				// to the run-content class named for that change.
				DeletedRunContent content = new DeletedRunContent(reader);
				rows.add(content);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("ins") && reader.get().getNamespaceURI().equals(Util.W)) {
				InsertedRunContent content = new InsertedRunContent(reader);
				rows.add(content);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("moveFrom") && reader.get().getNamespaceURI().equals(Util.W)) {
				MoveFromRunContent content = new MoveFromRunContent(reader);
				rows.add(content);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("moveTo") && reader.get().getNamespaceURI().equals(Util.W)) {
				MoveToRunContent content = new MoveToRunContent(reader);
				rows.add(content);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("oMath") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math")) {
				// Both math elements are matched against a separate math namespace string instead
				// of Util.W, so a math element in the W namespace is not recognized.
				OfficeMath math = new OfficeMath(reader);
				rows.add(math);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("oMathPara") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math")) {
				MathParagraph math = new MathParagraph(reader);
				rows.add(math);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("bookmarkEnd") && reader.get().getNamespaceURI().equals(Util.W)) {
				// Bookmark and move-range markers are stored as separate start and end entries;
				// nothing here pairs them.
				BookmarkEnd bookmark = new BookmarkEnd(reader);
				rows.add(bookmark);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("bookmarkStart") && reader.get().getNamespaceURI().equals(Util.W)) {
				BookmarkStart bookmark = new BookmarkStart(reader);
				rows.add(bookmark);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("moveFromRangeEnd") && reader.get().getNamespaceURI().equals(Util.W)) {
				MoveFromRangeEnd moveFromRangeEnd = new MoveFromRangeEnd(reader);
				rows.add(moveFromRangeEnd);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("moveFromRangeStart") && reader.get().getNamespaceURI().equals(Util.W)) {
				MoveFromRangeStart moveFromRangeStart = new MoveFromRangeStart(reader);
				rows.add(moveFromRangeStart);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("moveToRangeEnd") && reader.get().getNamespaceURI().equals(Util.W)) {
				MoveToRangeEnd moveToRangeEnd = new MoveToRangeEnd(reader);
				rows.add(moveToRangeEnd);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("moveToRangeStart") && reader.get().getNamespaceURI().equals(Util.W)) {
				MoveToRangeStart moveToRangeStart = new MoveToRangeStart(reader);
				rows.add(moveToRangeStart);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlDelRangeEnd") && reader.get().getNamespaceURI().equals(Util.W)) {
				CustomXmlDeletionEnd customXmlDeletionEnd = new CustomXmlDeletionEnd(reader);
				rows.add(customXmlDeletionEnd);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlDelRangeStart") && reader.get().getNamespaceURI().equals(Util.W)) {
				CustomXmlDeletionStart customXmlDeletionStart = new CustomXmlDeletionStart(reader);
				rows.add(customXmlDeletionStart);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlInsRangeEnd") && reader.get().getNamespaceURI().equals(Util.W)) {
				CustomXmlInsertionEnd customXmlInsertionEnd = new CustomXmlInsertionEnd(reader);
				rows.add(customXmlInsertionEnd);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlInsRangeStart") && reader.get().getNamespaceURI().equals(Util.W)) {
				CustomXmlInsertionStart customXmlInsertionStart = new CustomXmlInsertionStart(reader);
				rows.add(customXmlInsertionStart);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlMoveFromRangeEnd") && reader.get().getNamespaceURI().equals(Util.W)) {
				CustomXmlMoveFromEnd customXmlMoveFromEnd = new CustomXmlMoveFromEnd(reader);
				rows.add(customXmlMoveFromEnd);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlMoveFromRangeStart") && reader.get().getNamespaceURI().equals(Util.W)) {
				CustomXmlMoveFromStart customXmlMoveFromStart = new CustomXmlMoveFromStart(reader);
				rows.add(customXmlMoveFromStart);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlMoveToRangeEnd") && reader.get().getNamespaceURI().equals(Util.W)) {
				CustomXmlMoveToEnd customXmlMoveToEnd = new CustomXmlMoveToEnd(reader);
				rows.add(customXmlMoveToEnd);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlMoveToRangeStart") && reader.get().getNamespaceURI().equals(Util.W)) {
				CustomXmlMoveToStart customXmlMoveToStart = new CustomXmlMoveToStart(reader);
				rows.add(customXmlMoveToStart);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("commentRangeStart") && reader.get().getNamespaceURI().equals(Util.W)) {
				// Comment range start and end markers are likewise stored as separate entries in
				// document order.
				CommentRangeStart commentRangeStart = new CommentRangeStart(reader);
				rows.add(commentRangeStart);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("commentRangeEnd") && reader.get().getNamespaceURI().equals(Util.W)) {
				CommentRangeEnd commentRangeEnd = new CommentRangeEnd(reader);
				rows.add(commentRangeEnd);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlDelRangeEnd") && reader.get().getNamespaceURI().equals(Util.W)) {
				CustomXmlDeletionEnd customXmlDeletionEnd = new CustomXmlDeletionEnd(reader);
				rows.add(customXmlDeletionEnd);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlDelRangeStart") && reader.get().getNamespaceURI().equals(Util.W)) {
				CustomXmlDeletionStart customXmlDeletionStart = new CustomXmlDeletionStart(reader);
				rows.add(customXmlDeletionStart);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlInsRangeEnd") && reader.get().getNamespaceURI().equals(Util.W)) {
				CustomXmlInsertionEnd customXmlInsertionEnd = new CustomXmlInsertionEnd(reader);
				rows.add(customXmlInsertionEnd);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlInsRangeStart") && reader.get().getNamespaceURI().equals(Util.W)) {
				CustomXmlInsertionStart customXmlInsertionStart = new CustomXmlInsertionStart(reader);
				rows.add(customXmlInsertionStart);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlMoveFromRangeEnd") && reader.get().getNamespaceURI().equals(Util.W)) {
				CustomXmlMoveFromEnd customXmlMoveFromEnd = new CustomXmlMoveFromEnd(reader);
				rows.add(customXmlMoveFromEnd);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlMoveFromRangeStart") && reader.get().getNamespaceURI().equals(Util.W)) {
				CustomXmlMoveFromStart customXmlMoveFromStart = new CustomXmlMoveFromStart(reader);
				rows.add(customXmlMoveFromStart);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlMoveToRangeEnd") && reader.get().getNamespaceURI().equals(Util.W)) {
				CustomXmlMoveToEnd customXmlMoveToEnd = new CustomXmlMoveToEnd(reader);
				rows.add(customXmlMoveToEnd);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlMoveToRangeStart") && reader.get().getNamespaceURI().equals(Util.W)) {
				CustomXmlMoveToStart customXmlMoveToStart = new CustomXmlMoveToStart(reader);
				rows.add(customXmlMoveToStart);
			}

			// Tested after the dispatch chain on the same event, which by then is wherever any
			// child constructor left the reader. Returning without calling next leaves the reader
			// positioned on the closing tag for the caller.
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(endName) && reader.get().getNamespaceURI().equals(Util.W)) {
				return;
			}

			// Advances exactly one event. The event a child constructor stopped on is only
			// compared with the closing tag, never dispatched, and is then stepped past, so the
			// loop depends on where those constructors stop.
			reader.get().next();
		}
	}

	/**
	 * Builds a new flat list in pre-order, with each entry followed immediately by the elements it
	 * reports itself. For example, entries [rowA, bookmark], where rowA reports [cell1, para1],
	 * give [rowA, cell1, para1, bookmark].
	 */
	public List<IContentElement> getContentElements() {
		List<IContentElement> elements = new ArrayList<IContentElement>();

		// The loop variable can be typed IContentElement only because IRowContent is assignable to
		// it. A null entry throws NullPointerException at the getContentElements call, whereas
		// toString skips nulls.
		for (IContentElement content : rows) {
			elements.add(content);
			elements.addAll(content.getContentElements());
		}

		return elements;
	}

	/**
	 * Deep copy built on a new empty Table. Each entry is cloned through its own clone in the same
	 * order, the grid only when present, and the properties always. The default properties made by
	 * the empty constructor are overwritten by the cloned ones.
	 */
	public Table clone() {
		Table clone = new Table();

		for (IRowContent row : rows) {
			clone.rows.add(row.clone());
		}

		if (grid != null) {
			clone.grid = grid.clone();
		}

		clone.properties = properties.clone();

		return clone;
	}

	/**
	 * Serializes as a w:tbl element with children in the order properties, grid, entries. The
	 * properties string is left out when TableProperties.isEmpty reports it empty. For example, a
	 * table with one row, no grid and empty properties yields the opening tag, that row's string
	 * and the closing tag.
	 */
	public String toString() {
		String str = "<w:tbl>";
		
		String propertiesStr = properties.toString();
		
		if(!TableProperties.isEmpty(propertiesStr))
		{
			str += propertiesStr;
		}

		if (grid != null) {
			str += grid.toString();
		}

		// Null entries, which add accepts, are skipped here rather than written.
		for (int i = 0; i < rows.size(); i++) {
			if (rows.get(i) != null) {
				str += rows.get(i).toString();
			}
		}

		str += "</w:tbl>";

		return str;
	}

	/**
	 * Returns the live list, not a copy, so callers that add or remove through it change the table
	 * directly, including what toString and clone later see.
	 */
	public List<IRowContent> getContent() {
		return rows;
	}

	public TableGrid getGrid() {
		return grid;
	}

	public void setGrid(TableGrid value) {
		grid = value;
	}

	/**
	 * This and every accessor below forward to whichever TableProperties instance the table
	 * currently holds; Table keeps no copy of these values.
	 */
	public TopBorder getTopBorder() {
		return properties.getTopBorder();
	}

	public void setTopBorder(TopBorder border) {
		properties.setTopBorder(border);
	}

	public BottomBorder getBottomBorder() {
		return properties.getBottomBorder();
	}

	public void setBottomBorder(BottomBorder border) {
		properties.setBottomBorder(border);
	}

	public RightBorder getRightBorder() {
		return properties.getRightBorder();
	}

	public void setRightBorder(RightBorder border) {
		properties.setRightBorder(border);
	}

	public LeftBorder getLeftBorder() {
		return properties.getLeftBorder();
	}

	public void setLeftBorder(LeftBorder border) {
		properties.setLeftBorder(border);
	}

	public HorizontalInsideBorder getHorizontalInsideBorder() {
		return properties.getHorizontalInsideBorder();
	}

	public void setHorizontalInsideBorder(HorizontalInsideBorder border) {
		properties.setHorizontalInsideBorder(border);
	}

	public VerticalInsideBorder getVerticalInsideBorder() {
		return properties.getVerticalInsideBorder();
	}

	public void setVerticalInsideBorder(VerticalInsideBorder border) {
		properties.setVerticalInsideBorder(border);
	}

	/**
	 * ExtendedBoolean values pass through unchanged in both directions; what an unset value means
	 * is decided inside TableProperties.
	 */
	public ExtendedBoolean getRightToLeft() {
		return properties.getRightToLeft();
	}
	
	public void setRightToLeft(ExtendedBoolean enabled) {
		properties.setRightToLeft(enabled);
	}

	public ExtendedBoolean getCantSplit() {
		return properties.getCantSplit();
	}
	
	public void setCantSplit(ExtendedBoolean enabled) {
		properties.setCantSplit(enabled);
	}

	/**
	 * The int accessors pass values straight through, so any range check or special meaning of
	 * zero lies in TableProperties.
	 */
	public int getDivID() {
		return properties.getDivID();
	}

	public void setDivID(int value) {
		properties.setDivID(value);
	}

	public int getColumnBandColumnCount() {
		return properties.getColumnBandColumnCount();
	}
	
	public void setColumnBandColumnCount(int count) {
		properties.setColumnBandColumnCount(count);
	}

	public int getRowBandRowCount() {
		return properties.getRowBandRowCount();
	}
	
	public void setRowBandRowCount(int count) {
		properties.setRowBandRowCount(count);
	}

	/**
	 * The cell margin accessors, like width, spacing and indent further down, take and return
	 * Width objects as given, with no conversion here.
	 */
	public Width getCellTopMargin() {
		return properties.getCellTopMargin();
	}

	public void setCellTopMargin(Width width) {
		properties.setCellTopMargin(width);
	}

	public Width getCellBottomMargin() {
		return properties.getCellBottomMargin();
	}

	public void setCellBottomMargin(Width width) {
		properties.setCellBottomMargin(width);
	}

	public Width getCellRightMargin() {
		return properties.getCellRightMargin();
	}

	public void setCellRightMargin(Width width) {
		properties.setCellRightMargin(width);
	}

	public Width getCellLeftMargin() {
		return properties.getCellLeftMargin();
	}

	public void setCellLeftMargin(Width width) {
		properties.setCellLeftMargin(width);
	}

	public HorizontalAlignmentType getAlignment() {
		return properties.getAlignment();
	}

	public void setAlignment(HorizontalAlignmentType alignment) {
		properties.setAlignment(alignment);
	}

	public Shading getShading() {
		return properties.getShading();
	}

	public void setShading(Shading shading) {
		properties.setShading(shading);
	}

	public Width getWidth() {
		return properties.getWidth();
	}
	
	public void setWidth(Width width) {
		properties.setWidth(width);
	}

	public Width getCellSpacing() {
		return properties.getCellSpacing();
	}

	public void setCellSpacing(Width width) {
		properties.setCellSpacing(width);
	}

	public Width getIndent() {
		return properties.getIndent();
	}

	public void setIndent(Width width) {
		properties.setIndent(width);
	}

	/**
	 * Layout, overlap, conditional formatting and floating position are held inside the
	 * properties, so toString emits them only through the properties string.
	 */
	public TableLayout getLayout() {
		return properties.getLayout();
	}

	public void setLayout(TableLayout tableLayout) {
		properties.setLayout(tableLayout);
	}

	public TableOverlap getOverlap() {
		return properties.getOverlap();
	}
	
	public void setOverlap(TableOverlap overlap) {
		properties.setOverlap(overlap);
	}

	public TableStyleConditionalFormatting getTableStyleConditionalFormatting() {
		return properties.getTableStyleConditionalFormatting();
	}

	public void setTableStyleConditionalFormatting(TableStyleConditionalFormatting formatting) {
		properties.setTableStyleConditionalFormatting(formatting);
	}

	public FloatingTablePositioning getFloatingTablePositioning() {
		return properties.getFloatingTablePositioning();
	}

	public void setFloatingTablePositioning(FloatingTablePositioning positioning) {
		properties.setFloatingTablePositioning(positioning);
	}

	/**
	 * The style name is stored on the properties as a plain string, and nothing here checks that
	 * it names an existing style.
	 */
	public String getStyleName() {
		return properties.getStyleName();
	}
	
	public void setStyleName(String name) {
		properties.setStyleName(name);
	}
}
