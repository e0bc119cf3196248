/*
 * Parses a w:tc table cell into an optional id, a CellProperties object and an ordered list of
 * block-level children, and writes the cell back as XML. parse sends each recognized start element
 * between the opening and closing tc tags to the constructor of its type and steps over everything
 * else. The long run of getters and setters forwards to the properties object, which toString
 * serializes first. On output, empty properties are dropped and an empty paragraph is appended
 * when the content holds none.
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
import com.syterel.office.word.ConditionalFormatting;
import com.syterel.office.word.DeletedRunContent;
import com.syterel.office.word.HorizontalInsideBorder;
import com.syterel.office.word.IBlockElement;
import com.syterel.office.word.InsertedRunContent;
import com.syterel.office.word.LeftBorder;
import com.syterel.office.word.MoveFromRangeEnd;
import com.syterel.office.word.MoveFromRangeStart;
import com.syterel.office.word.MoveFromRunContent;
import com.syterel.office.word.MoveToRangeEnd;
import com.syterel.office.word.MoveToRangeStart;
import com.syterel.office.word.MoveToRunContent;
import com.syterel.office.word.Paragraph;
import com.syterel.office.word.ProofingError;
import com.syterel.office.word.RangePermissionEnd;
import com.syterel.office.word.RangePermissionStart;
import com.syterel.office.word.RightBorder;
import com.syterel.office.word.Shading;
import com.syterel.office.word.TextDirection;
import com.syterel.office.word.TopBorder;
import com.syterel.office.word.TopLeftBottomRightDiagonalBorder;
import com.syterel.office.word.TopRightBottomLeftDiagonalBorder;
import com.syterel.office.word.VerticalAlignmentType;
import com.syterel.office.word.VerticalInsideBorder;
import com.syterel.office.word.customMarkup.CustomXml;
import com.syterel.office.word.customMarkup.CustomXmlDeletionEnd;
import com.syterel.office.word.customMarkup.CustomXmlDeletionStart;
import com.syterel.office.word.customMarkup.CustomXmlInsertionEnd;
import com.syterel.office.word.customMarkup.CustomXmlInsertionStart;
import com.syterel.office.word.customMarkup.CustomXmlMoveFromEnd;
import com.syterel.office.word.customMarkup.CustomXmlMoveFromStart;
import com.syterel.office.word.customMarkup.CustomXmlMoveToEnd;
import com.syterel.office.word.customMarkup.CustomXmlMoveToStart;
import com.syterel.office.word.customMarkup.StructuredDocumentTag;
import com.syterel.office.word.math.MathParagraph;
import com.syterel.office.word.math.OfficeMath;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

/**
 * A table cell (w:tc): its properties and the block content it holds.
 */
public class Cell implements ICellContent {
	/**
	 * Block children in document order; getContent returns this same list, and toString writes its
	 * entries in list order, skipping any null entries.
	 */
	private List<IBlockElement> content = new ArrayList<IBlockElement>();
	/**
	 * Starts as a default CellProperties so the forwarding accessors work on a cell built in code
	 * and never parsed; parse replaces it when a w:tcPr is present.
	 */
	private CellProperties properties = new CellProperties();
	/**
	 * Raw w:id value, or null when the attribute is missing; it is escaped only when written out.
	 */
	private String id;

	public Cell() {
	}

	/**
	 * The reader must sit on the w:tc start element, because the id is read before the first
	 * advance; the loop returns with it on the matching end tag.
	 */
	public Cell(InternalXMLStreamReader reader) throws XMLStreamException {
		parse(reader);
	}

	/**
	 * The Paragraph, Table and IBlockElement overloads all route to addContent, so each of the
	 * three appends to the end of the content list.
	 */
	public void add(Paragraph paragraph) {
		addContent(paragraph);
	}

	public void add(Table table) {
		addContent(table);
	}

	public void add(IBlockElement element) {
		addContent(element);
	}

	/**
	 * The one place where callers' elements enter content; nothing here rejects null, and toString
	 * later skips null entries.
	 */
	private void addContent(IBlockElement element) {
		content.add(element);
	}

	private void parse(InternalXMLStreamReader reader) throws XMLStreamException {
		// StAX getAttributeValue returns null for a missing attribute, and toString treats null as
		// having no id.
		id = reader.get().getAttributeValue(Util.W, "id");

		while (true) {
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("tcPr") && reader.get().getNamespaceURI().equals(Util.W)) {
				// A second tcPr replaces the first, because the field is overwritten rather than
				// merged.
				properties = new CellProperties(reader);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("p") && reader.get().getNamespaceURI().equals(Util.W)) {
				Paragraph paragraph = new Paragraph(reader);
				content.add(paragraph);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("tbl") && reader.get().getNamespaceURI().equals(Util.W)) {
				Table table = new Table(reader);
				content.add(table);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXml") && reader.get().getNamespaceURI().equals(Util.W)) {
				// customXml and sdt wrappers are stored as single entries in content, alongside
				// paragraphs and tables.
				CustomXml customXml = new CustomXml(reader);
				content.add(customXml);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("sdt") && reader.get().getNamespaceURI().equals(Util.W)) {
				StructuredDocumentTag structuredDocumentTag = new StructuredDocumentTag(reader);
				content.add(structuredDocumentTag);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("proofErr") && reader.get().getNamespaceURI().equals(Util.W)) {
				ProofingError proofingError = new ProofingError(reader);
				content.add(proofingError);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("permStart") && reader.get().getNamespaceURI().equals(Util.W)) {
				RangePermissionStart rangePermissionStart = new RangePermissionStart(reader);
				content.add(rangePermissionStart);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("permEnd") && reader.get().getNamespaceURI().equals(Util.W)) {
				RangePermissionEnd rangePermissionEnd = new RangePermissionEnd(reader);
				content.add(rangePermissionEnd);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("ins") && reader.get().getNamespaceURI().equals(Util.W)) {
				// The revision wrappers ins, del, moveFrom and moveTo are held as run-content
				// objects, but they sit in the same block list as paragraphs.
				InsertedRunContent insertedRunContent = new InsertedRunContent(reader);
				content.add(insertedRunContent);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("del") && reader.get().getNamespaceURI().equals(Util.W)) {
				DeletedRunContent deletedRunContent = new DeletedRunContent(reader);
				content.add(deletedRunContent);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("moveFrom") && reader.get().getNamespaceURI().equals(Util.W)) {
				MoveFromRunContent moveFromRunContent = new MoveFromRunContent(reader);
				content.add(moveFromRunContent);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("moveTo") && reader.get().getNamespaceURI().equals(Util.W)) {
				MoveToRunContent moveToRunContent = new MoveToRunContent(reader);
				content.add(moveToRunContent);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("bookmarkStart") && reader.get().getNamespaceURI().equals(Util.W)) {
				// Bookmark, move-range and comment-range markers become entries of their own, so
				// their position relative to the paragraphs around them is kept on output.
				BookmarkStart bookmarkStart = new BookmarkStart(reader);
				content.add(bookmarkStart);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("bookmarkEnd") && reader.get().getNamespaceURI().equals(Util.W)) {
				BookmarkEnd bookmarkEnd = new BookmarkEnd(reader);
				content.add(bookmarkEnd);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("moveFromRangeStart") && reader.get().getNamespaceURI().equals(Util.W)) {
				MoveFromRangeStart moveFromRangeStart = new MoveFromRangeStart(reader);
				content.add(moveFromRangeStart);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("moveFromRangeEnd") && reader.get().getNamespaceURI().equals(Util.W)) {
				MoveFromRangeEnd moveFromRangeEnd = new MoveFromRangeEnd(reader);
				content.add(moveFromRangeEnd);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("moveToRangeStart") && reader.get().getNamespaceURI().equals(Util.W)) {
				MoveToRangeStart moveToRangeStart = new MoveToRangeStart(reader);
				content.add(moveToRangeStart);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("moveToRangeEnd") && reader.get().getNamespaceURI().equals(Util.W)) {
				MoveToRangeEnd moveToRangeEnd = new MoveToRangeEnd(reader);
				content.add(moveToRangeEnd);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("commentRangeStart") && reader.get().getNamespaceURI().equals(Util.W)) {
				CommentRangeStart commentRangeStart = new CommentRangeStart(reader);
				content.add(commentRangeStart);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("commentRangeEnd") && reader.get().getNamespaceURI().equals(Util.W)) {
				CommentRangeEnd commentRangeEnd = new CommentRangeEnd(reader);
				content.add(commentRangeEnd);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlInsRangeStart") && reader.get().getNamespaceURI().equals(Util.W)) {
				// The customXml insertion, deletion and move range markers likewise keep their
				// place among the block children.
				CustomXmlInsertionStart customXmlInsertionStart = new CustomXmlInsertionStart(reader);
				content.add(customXmlInsertionStart);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlInsRangeEnd") && reader.get().getNamespaceURI().equals(Util.W)) {
				CustomXmlInsertionEnd customXmlInsertionEnd = new CustomXmlInsertionEnd(reader);
				content.add(customXmlInsertionEnd);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlDelRangeStart") && reader.get().getNamespaceURI().equals(Util.W)) {
				CustomXmlDeletionStart customXmlDeletionStart = new CustomXmlDeletionStart(reader);
				content.add(customXmlDeletionStart);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlDelRangeEnd") && reader.get().getNamespaceURI().equals(Util.W)) {
				CustomXmlDeletionEnd customXmlDeletionEnd = new CustomXmlDeletionEnd(reader);
				content.add(customXmlDeletionEnd);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlMoveFromRangeStart") && reader.get().getNamespaceURI().equals(Util.W)) {
				CustomXmlMoveFromStart customXmlMoveFromStart = new CustomXmlMoveFromStart(reader);
				content.add(customXmlMoveFromStart);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlMoveFromRangeEnd") && reader.get().getNamespaceURI().equals(Util.W)) {
				CustomXmlMoveFromEnd customXmlMoveFromEnd = new CustomXmlMoveFromEnd(reader);
				content.add(customXmlMoveFromEnd);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlMoveToRangeStart") && reader.get().getNamespaceURI().equals(Util.W)) {
				CustomXmlMoveToStart customXmlMoveToStart = new CustomXmlMoveToStart(reader);
				content.add(customXmlMoveToStart);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlMoveToRangeEnd") && reader.get().getNamespaceURI().equals(Util.W)) {
				CustomXmlMoveToEnd customXmlMoveToEnd = new CustomXmlMoveToEnd(reader);
				content.add(customXmlMoveToEnd);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("oMath") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math")) {
				OfficeMath officeMath = new OfficeMath(reader);
				content.add(officeMath);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("oMathPara") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math")) {
				MathParagraph mathParagraph = new MathParagraph(reader);
				content.add(mathParagraph);
			}

			// Kept separate from the dispatch chain and tested after it, so the loop ends on the
			// closing tc tag without moving past it.
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("tc") && reader.get().getNamespaceURI().equals(Util.W)) {
				break;
			}

			// An unrecognized element is not skipped as a unit; the reader steps into it one event
			// at a time, so a recognized element nested inside, such as a w:p, is still parsed as
			// if it were a direct child.
			reader.get().next();
		}
	}

	/**
	 * Builds a new flat list in which each child is followed by whatever its own
	 * getContentElements returns; a cell holding a paragraph and then a table yields the
	 * paragraph, its entries, the table, then its entries.
	 */
	public List<IContentElement> getContentElements() {
		List<IContentElement> elements = new ArrayList<IContentElement>();

		for (IContentElement element : content) {
			elements.add(element);
			elements.addAll(element.getContentElements());
		}

		return elements;
	}

	@Override
	public Cell clone() {
		// The clone receives element.clone() results and a cloned properties object rather than
		// shared references; the id string is reused, since String is immutable.
		Cell clone = new Cell();

		for (IBlockElement element : content) {
			clone.content.add(element.clone());
		}

		clone.properties = properties.clone();
		clone.id = id;

		return clone;
	}

	@Override
	public String toString() {
		// The id goes through Util.encodeEscapeCharacters before it is placed in the attribute; a
		// null id gives a bare <w:tc>.
		String str = "<w:tc";

		if (id != null) {
			str += " w:id=\"" + Util.encodeEscapeCharacters(id) + "\"";
		}

		str += ">";

		// Properties are rendered first and then tested with CellProperties.isEmpty on that
		// rendered string, so whether any tcPr text appears is decided from the output itself.
		String propertiesStr = properties.toString();

		if (!CellProperties.isEmpty(propertiesStr)) {
			str += propertiesStr;
		}

		boolean hasParagraph = false;

		// Only a direct Paragraph child sets hasParagraph; a paragraph inside a nested table, sdt
		// or customXml entry does not count.
		for (int i = 0; i < content.size(); i++) {
			if (content.get(i) != null) {
				str += content.get(i).toString();

				if (content.get(i) instanceof Paragraph) {
					hasParagraph = true;
				}
			}
		}

		// Word requires at least one paragraph in every cell
		if (!hasParagraph) {
			// Added after all other content, so a cell holding only a table is written as <w:tc>,
			// any tcPr, <w:tbl>...</w:tbl><w:p/></w:tc>.
			str += "<w:p/>";
		}

		str += "</w:tc>";

		return str;
	}

	/**
	 * Returns the live list; changes made through it are seen by toString, clone and
	 * getContentElements.
	 */
	public List<IBlockElement> getContent() {
		return content;
	}

	public String getID() {
		return id;
	}

	public void setID(String id) {
		this.id = id;
	}

	/**
	 * These accessors hold no state of their own; each one reads or writes the properties object
	 * that toString serializes and clone copies.
	 */
	public Width getWidth() {
		return properties.getWidth();
	}

	public void setWidth(Width width) {
		properties.setWidth(width);
	}

	/**
	 * The grid span is an int held in properties, like every other value the cell exposes.
	 */
	public int getGridSpan() {
		return properties.getGridSpan();
	}

	public void setGridSpan(int gridSpan) {
		properties.setGridSpan(gridSpan);
	}

	/**
	 * Merge state is split across three accessors here: horizontal, vertical, and getMerge further
	 * down, each passed straight through to properties.
	 */
	public HorizontallyMergedCell getHorizontallyMergedCell() {
		return properties.getHorizontallyMergedCell();
	}

	public void setHorizontallyMergedCell(HorizontallyMergedCell horizontallyMergedCell) {
		properties.setHorizontallyMergedCell(horizontallyMergedCell);
	}

	public VerticallyMergedCell getVerticallyMergedCell() {
		return properties.getVerticallyMergedCell();
	}

	public void setVerticallyMergedCell(VerticallyMergedCell verticallyMergedCell) {
		properties.setVerticallyMergedCell(verticallyMergedCell);
	}

	/**
	 * Alignment and text direction use the shared word-package enum types and are passed through
	 * to properties.
	 */
	public VerticalAlignmentType getVerticalAlignment() {
		return properties.getVerticalAlignment();
	}

	public void setVerticalAlignment(VerticalAlignmentType verticalAlignment) {
		properties.setVerticalAlignment(verticalAlignment);
	}

	public TextDirection getTextDirection() {
		return properties.getTextDirection();
	}

	public void setTextDirection(TextDirection textDirection) {
		properties.setTextDirection(textDirection);
	}

	public Shading getShading() {
		return properties.getShading();
	}

	public void setShading(Shading shading) {
		properties.setShading(shading);
	}

	/**
	 * The three flag accessors take ExtendedBoolean objects rather than primitive booleans, and
	 * properties stores whatever is passed in.
	 */
	public ExtendedBoolean getNoWrap() {
		return properties.getNoWrap();
	}

	public void setNoWrap(ExtendedBoolean noWrap) {
		properties.setNoWrap(noWrap);
	}

	public ExtendedBoolean getFitText() {
		return properties.getFitText();
	}

	public void setFitText(ExtendedBoolean fitText) {
		properties.setFitText(fitText);
	}

	public ExtendedBoolean getHideMark() {
		return properties.getHideMark();
	}

	public void setHideMark(ExtendedBoolean hideMark) {
		properties.setHideMark(hideMark);
	}

	public ConditionalFormatting getConditionalFormatting() {
		return properties.getConditionalFormatting();
	}

	public void setConditionalFormatting(ConditionalFormatting conditionalFormatting) {
		properties.setConditionalFormatting(conditionalFormatting);
	}

	public CellMerge getMerge() {
		return properties.getMerge();
	}

	public void setMerge(CellMerge merge) {
		properties.setMerge(merge);
	}

	/**
	 * Each border side has its own type, so a TopBorder cannot be passed where a BottomBorder is
	 * expected; all of them are stored in properties.
	 */
	public TopBorder getTopBorder() {
		return properties.getTopBorder();
	}

	public void setTopBorder(TopBorder topBorder) {
		properties.setTopBorder(topBorder);
	}

	public BottomBorder getBottomBorder() {
		return properties.getBottomBorder();
	}

	public void setBottomBorder(BottomBorder bottomBorder) {
		properties.setBottomBorder(bottomBorder);
	}

	public RightBorder getRightBorder() {
		return properties.getRightBorder();
	}

	public void setRightBorder(RightBorder rightBorder) {
		properties.setRightBorder(rightBorder);
	}

	public LeftBorder getLeftBorder() {
		return properties.getLeftBorder();
	}

	public void setLeftBorder(LeftBorder leftBorder) {
		properties.setLeftBorder(leftBorder);
	}

	public HorizontalInsideBorder getHorizontalInsideBorder() {
		return properties.getHorizontalInsideBorder();
	}

	public void setHorizontalInsideBorder(HorizontalInsideBorder horizontalInsideBorder) {
		properties.setHorizontalInsideBorder(horizontalInsideBorder);
	}

	public VerticalInsideBorder getVerticalInsideBorder() {
		return properties.getVerticalInsideBorder();
	}

	public void setVerticalInsideBorder(VerticalInsideBorder verticalInsideBorder) {
		properties.setVerticalInsideBorder(verticalInsideBorder);
	}

	/**
	 * The two diagonal borders follow the same pattern as the edge borders.
	 */
	public TopLeftBottomRightDiagonalBorder getTopLeftBottomRightDiagonalBorder() {
		return properties.getTopLeftBottomRightDiagonalBorder();
	}

	public void setTopLeftBottomRightDiagonalBorder(TopLeftBottomRightDiagonalBorder topLeftBottomRightDiagonalBorder) {
		properties.setTopLeftBottomRightDiagonalBorder(topLeftBottomRightDiagonalBorder);
	}

	public TopRightBottomLeftDiagonalBorder getTopRightBottomLeftDiagonalBorder() {
		return properties.getTopRightBottomLeftDiagonalBorder();
	}

	public void setTopRightBottomLeftDiagonalBorder(TopRightBottomLeftDiagonalBorder topRightBottomLeftDiagonalBorder) {
		properties.setTopRightBottomLeftDiagonalBorder(topRightBottomLeftDiagonalBorder);
	}

	/**
	 * The four margin accessors take and return Width objects, the same type as getWidth, and hand
	 * them straight to properties.
	 */
	public Width getTopMarginException() {
		return properties.getTopMarginException();
	}

	public void setTopMarginException(Width topMarginException) {
		properties.setTopMarginException(topMarginException);
	}

	public Width getBottomMarginException() {
		return properties.getBottomMarginException();
	}

	public void setBottomMarginException(Width bottomMarginException) {
		properties.setBottomMarginException(bottomMarginException);
	}

	public Width getRightMarginException() {
		return properties.getRightMarginException();
	}

	public void setRightMarginException(Width rightMarginException) {
		properties.setRightMarginException(rightMarginException);
	}

	public Width getLeftMarginException() {
		return properties.getLeftMarginException();
	}

	public void setLeftMarginException(Width leftMarginException) {
		properties.setLeftMarginException(leftMarginException);
	}
}
