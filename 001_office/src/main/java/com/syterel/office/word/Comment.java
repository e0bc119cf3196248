/*
 * Models one w:comment element. readComment first takes the id, date, author and initials from the
 * start tag. It then walks the stream, turning each recognized child element into a block object
 * that it appends to blockElements in document order. The add overloads append blocks built in
 * code to that same list. toString writes the attributes and blocks back as a w:comment element,
 * and clone builds a copy from each block's clone. getContentElements flattens the blocks and
 * their own content into one list.
 */
package com.syterel.office.word;

import com.syterel.office.IContentElement;
import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;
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
import com.syterel.office.word.tables.Table;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.xml.stream.XMLStreamException;

/**
 * A comment of the comments part: its author, date and initials, and the block content it holds.
 */
public class Comment {
	
	/**
	 * Holds blocks in the order they were read or added. Entries may be any IBlockElement, such as
	 * range markers, tracked changes or math, not only paragraphs and tables.
	 */
	private List<IBlockElement> blockElements = new ArrayList<IBlockElement>();
	/**
	 * Integer.MIN_VALUE marks an id that was never read or set. toString writes w:id only when the
	 * value is above it, so a negative id such as -1 is still written.
	 */
	private long id = Integer.MIN_VALUE;
	/**
	 * Kept as read from the attribute and null when absent. It is escaped through
	 * Util.encodeEscapeCharacters only on output.
	 */
	private String author;
	/**
	 * Parsed from w:date by Util.parseDate. It is null when the attribute is missing or empty, and
	 * toString then omits w:date.
	 */
	private Date date;
	/**
	 * Null when w:initials is absent, and toString then leaves the attribute out.
	 */
	private String initials;
	
	/**
	 * Creates an empty comment with no attributes and no blocks, for building a comment in code
	 * and as the starting point of clone.
	 */
	public Comment() {
	}
	
	/**
	 * Expects the reader to sit on the w:comment start element, because readComment takes the
	 * attributes from the current event. When it returns, the reader is on the matching w:comment
	 * end tag.
	 */
	Comment(InternalXMLStreamReader xmlStreamReader) throws XMLStreamException {
		readComment(xmlStreamReader);
	}
	
	/**
	 * All three add overloads funnel into appendBlock, so a paragraph, table or other block added
	 * in code lands at the end of the same list that parsing fills.
	 */
	public void add(Paragraph paragraph) {
		appendBlock(paragraph);
	}

	public void add(Table table) {
		appendBlock(table);
	}
	
	/**
	 * No null check is made here. toString skips null entries when writing.
	 */
	public void add(IBlockElement blockElement) {
		appendBlock(blockElement);
	}
	
	private void appendBlock(IBlockElement blockElement) {
		this.blockElements.add(blockElement);
	}
	
	/**
	 * Reads the attributes first, while the reader is still on the start tag, then advances one
	 * event at a time. A start tag of a known block element is handed to that element's
	 * constructor, which reads onward from there, and the result is appended. Every other event is
	 * passed over without being consumed as a unit. So the children of an unrecognized element are
	 * still scanned, and a known element nested inside one is collected as a direct block.
	 */
	private void readComment(InternalXMLStreamReader xmlStreamReader) throws XMLStreamException {
		// Names the end tag that stops the loop. The namespace must also be Util.W, so an end tag
		// with this name in another namespace does not end the comment.
		String localName = "comment";
		
		// All four attributes are looked up in the w namespace. An attribute carried without that
		// namespace returns null and the field stays unset.
		String idString = xmlStreamReader.get().getAttributeValue(Util.W, "id");
		String dateString = xmlStreamReader.get().getAttributeValue(Util.W, "date");
		author = xmlStreamReader.get().getAttributeValue(Util.W, "author");
		initials = xmlStreamReader.get().getAttributeValue(Util.W, "initials");
		
		// An empty or missing id keeps the MIN_VALUE default. A non-numeric id makes
		// Long.parseLong throw NumberFormatException, which leaves readComment and the constructor
		// unhandled.
		if(idString != null && idString.length() > 0) {
			id = Long.parseLong(idString);
		}
		
		// A missing or empty date leaves the field null instead of reaching Util.parseDate.
		if(dateString != null && dateString.length() > 0) {
			date = Util.parseDate(dateString);
		}
		
		// The only exit is the break on the w:comment end tag, so the stream must contain it. On
		// the first pass the reader is on the w:comment start tag itself, which matches no branch
		// and is stepped past by next().
		while(true) {
			// Each test checks isStartElement before anything else, so getLocalName and
			// getNamespaceURI are asked only of element events. The null checks come before equals
			// so a missing name or namespace simply fails the match.
			if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("p") && xmlStreamReader.get().getNamespaceURI().equals(Util.W)) {
				// The Paragraph constructor reads on from the w:p start tag. The loop then carries
				// on from wherever that constructor leaves the reader.
				Paragraph paragraph = new Paragraph(xmlStreamReader);
				blockElements.add(paragraph);
			} else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("tbl") && xmlStreamReader.get().getNamespaceURI().equals(Util.W)) {
				// Tables, custom XML and structured document tags are read the same way and stored
				// as blocks next to paragraphs.
				Table table = new Table(xmlStreamReader);
				blockElements.add(table);
			} else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("customXml") && xmlStreamReader.get().getNamespaceURI().equals(Util.W)) {
				CustomXml customXml = new CustomXml(xmlStreamReader);
				blockElements.add(customXml);
			} else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("sdt") && xmlStreamReader.get().getNamespaceURI().equals(Util.W)) {
				StructuredDocumentTag sdt = new StructuredDocumentTag(xmlStreamReader);
				blockElements.add(sdt);
			} else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("proofErr") && xmlStreamReader.get().getNamespaceURI().equals(Util.W)) {
				// Proofing errors, permission ranges, bookmarks and move ranges are kept as
				// separate entries, so their position among the paragraphs survives a read and
				// write.
				ProofingError proofingError = new ProofingError(xmlStreamReader);
				blockElements.add(proofingError);
			} else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("permEnd") && xmlStreamReader.get().getNamespaceURI().equals(Util.W)) {
				RangePermissionEnd permissionEnd = new RangePermissionEnd(xmlStreamReader);
				blockElements.add(permissionEnd);
			} else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("permStart") && xmlStreamReader.get().getNamespaceURI().equals(Util.W)) {
				RangePermissionStart permissionStart = new RangePermissionStart(xmlStreamReader);
				blockElements.add(permissionStart);
			} else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("del") && xmlStreamReader.get().getNamespaceURI().equals(Util.W)) {
				// Tracked deletions, insertions and moves found at this level are stored directly
				// as blocks rather than inside a paragraph.
				DeletedRunContent deletedRunContent = new DeletedRunContent(xmlStreamReader);
				blockElements.add(deletedRunContent);
			} else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("ins") && xmlStreamReader.get().getNamespaceURI().equals(Util.W)) {
				InsertedRunContent insertedRunContent = new InsertedRunContent(xmlStreamReader);
				blockElements.add(insertedRunContent);
			} else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("moveFrom") && xmlStreamReader.get().getNamespaceURI().equals(Util.W)) {
				MoveFromRunContent moveFromRunContent = new MoveFromRunContent(xmlStreamReader);
				blockElements.add(moveFromRunContent);
			} else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("moveTo") && xmlStreamReader.get().getNamespaceURI().equals(Util.W)) {
				MoveToRunContent moveToRunContent = new MoveToRunContent(xmlStreamReader);
				blockElements.add(moveToRunContent);
			} else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("oMath") && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math")) {
				// Math elements are matched in the Office math namespace instead of Util.W. So
				// m:oMath and m:oMathPara are recognized, while a w-namespaced element of the same
				// name is not.
				OfficeMath officeMath = new OfficeMath(xmlStreamReader);
				blockElements.add(officeMath);
			} else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("oMathPara") && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math")) {
				MathParagraph mathParagraph = new MathParagraph(xmlStreamReader);
				blockElements.add(mathParagraph);
			} else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("bookmarkEnd") && xmlStreamReader.get().getNamespaceURI().equals(Util.W)) {
				BookmarkEnd bookmarkEnd = new BookmarkEnd(xmlStreamReader);
				blockElements.add(bookmarkEnd);
			} else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("bookmarkStart") && xmlStreamReader.get().getNamespaceURI().equals(Util.W)) {
				BookmarkStart bookmarkStart = new BookmarkStart(xmlStreamReader);
				blockElements.add(bookmarkStart);
			} else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("moveFromRangeEnd") && xmlStreamReader.get().getNamespaceURI().equals(Util.W)) {
				MoveFromRangeEnd moveFromRangeEnd = new MoveFromRangeEnd(xmlStreamReader);
				blockElements.add(moveFromRangeEnd);
			} else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("moveFromRangeStart") && xmlStreamReader.get().getNamespaceURI().equals(Util.W)) {
				MoveFromRangeStart moveFromRangeStart = new MoveFromRangeStart(xmlStreamReader);
				blockElements.add(moveFromRangeStart);
			} else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("moveToRangeEnd") && xmlStreamReader.get().getNamespaceURI().equals(Util.W)) {
				MoveToRangeEnd moveToRangeEnd = new MoveToRangeEnd(xmlStreamReader);
				blockElements.add(moveToRangeEnd);
			} else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("moveToRangeStart") && xmlStreamReader.get().getNamespaceURI().equals(Util.W)) {
				MoveToRangeStart moveToRangeStart = new MoveToRangeStart(xmlStreamReader);
				blockElements.add(moveToRangeStart);
			} else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("customXmlDelRangeEnd") && xmlStreamReader.get().getNamespaceURI().equals(Util.W)) {
				// Custom XML revision range markers are each turned into their own start or end
				// object and appended in stream order.
				CustomXmlDeletionEnd customXmlDeletionEnd = new CustomXmlDeletionEnd(xmlStreamReader);
				blockElements.add(customXmlDeletionEnd);
			} else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("customXmlDelRangeStart") && xmlStreamReader.get().getNamespaceURI().equals(Util.W)) {
				CustomXmlDeletionStart customXmlDeletionStart = new CustomXmlDeletionStart(xmlStreamReader);
				blockElements.add(customXmlDeletionStart);
			}  else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("customXmlInsRangeEnd") && xmlStreamReader.get().getNamespaceURI().equals(Util.W)) {
				CustomXmlInsertionEnd customXmlInsertionEnd = new CustomXmlInsertionEnd(xmlStreamReader);
				blockElements.add(customXmlInsertionEnd);
			} else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("customXmlInsRangeStart") && xmlStreamReader.get().getNamespaceURI().equals(Util.W)) {
				CustomXmlInsertionStart customXmlInsertionStart = new CustomXmlInsertionStart(xmlStreamReader);
				blockElements.add(customXmlInsertionStart);
			} else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("customXmlMoveFromRangeEnd") && xmlStreamReader.get().getNamespaceURI().equals(Util.W)) {
				CustomXmlMoveFromEnd customXmlMoveFromEnd = new CustomXmlMoveFromEnd(xmlStreamReader);
				blockElements.add(customXmlMoveFromEnd);
			} else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("customXmlMoveFromRangeStart") && xmlStreamReader.get().getNamespaceURI().equals(Util.W)) {
				CustomXmlMoveFromStart customXmlMoveFromStart = new CustomXmlMoveFromStart(xmlStreamReader);
				blockElements.add(customXmlMoveFromStart);
			} else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("customXmlMoveToRangeEnd") && xmlStreamReader.get().getNamespaceURI().equals(Util.W)) {
				CustomXmlMoveToEnd customXmlMoveToEnd = new CustomXmlMoveToEnd(xmlStreamReader);
				blockElements.add(customXmlMoveToEnd);
			} else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("customXmlMoveToRangeStart") && xmlStreamReader.get().getNamespaceURI().equals(Util.W)) {
				CustomXmlMoveToStart customXmlMoveToStart = new CustomXmlMoveToStart(xmlStreamReader);
				blockElements.add(customXmlMoveToStart);
			} else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("commentRangeStart") && xmlStreamReader.get().getNamespaceURI().equals(Util.W)) {
				// Comment range markers inside a comment are stored like any other block.
				CommentRangeStart commentRangeStart = new CommentRangeStart(xmlStreamReader);
				blockElements.add(commentRangeStart);
			} else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("commentRangeEnd") && xmlStreamReader.get().getNamespaceURI().equals(Util.W)) {
				CommentRangeEnd commentRangeEnd = new CommentRangeEnd(xmlStreamReader);
				blockElements.add(commentRangeEnd);
			} else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("customXmlDelRangeEnd") && xmlStreamReader.get().getNamespaceURI().equals(Util.W)) {
				CustomXmlDeletionEnd customXmlDeletionEnd = new CustomXmlDeletionEnd(xmlStreamReader);
				blockElements.add(customXmlDeletionEnd);
			} else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("customXmlDelRangeStart") && xmlStreamReader.get().getNamespaceURI().equals(Util.W)) {
				CustomXmlDeletionStart customXmlDeletionStart = new CustomXmlDeletionStart(xmlStreamReader);
				blockElements.add(customXmlDeletionStart);
			} else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("customXmlInsRangeEnd") && xmlStreamReader.get().getNamespaceURI().equals(Util.W)) {
				CustomXmlInsertionEnd customXmlInsertionEnd = new CustomXmlInsertionEnd(xmlStreamReader);
				blockElements.add(customXmlInsertionEnd);
			} else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("customXmlInsRangeStart") && xmlStreamReader.get().getNamespaceURI().equals(Util.W)) {
				CustomXmlInsertionStart customXmlInsertionStart = new CustomXmlInsertionStart(xmlStreamReader);
				blockElements.add(customXmlInsertionStart);
			} else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("customXmlMoveFromRangeEnd") && xmlStreamReader.get().getNamespaceURI().equals(Util.W)) {
				CustomXmlMoveFromEnd customXmlMoveFromEnd = new CustomXmlMoveFromEnd(xmlStreamReader);
				blockElements.add(customXmlMoveFromEnd);
			} else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("customXmlMoveFromRangeStart") && xmlStreamReader.get().getNamespaceURI().equals(Util.W)) {
				CustomXmlMoveFromStart customXmlMoveFromStart = new CustomXmlMoveFromStart(xmlStreamReader);
				blockElements.add(customXmlMoveFromStart);
			} else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("customXmlMoveToRangeEnd") && xmlStreamReader.get().getNamespaceURI().equals(Util.W)) {
				CustomXmlMoveToEnd customXmlMoveToEnd = new CustomXmlMoveToEnd(xmlStreamReader);
				blockElements.add(customXmlMoveToEnd);
			} else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("customXmlMoveToRangeStart") && xmlStreamReader.get().getNamespaceURI().equals(Util.W)) {
				CustomXmlMoveToStart customXmlMoveToStart = new CustomXmlMoveToStart(xmlStreamReader);
				blockElements.add(customXmlMoveToStart);
			} 
			
			// Checked after the dispatch, on whatever event the reader now holds. Breaking here
			// leaves the reader on the w:comment end tag, which the caller's loop then steps past.
			if(xmlStreamReader.get().isEndElement() && xmlStreamReader.get().getLocalName() != null &&  xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals(localName) && xmlStreamReader.get().getNamespaceURI().equals(Util.W)) {
				break;
			}
			
			// Advances one event. Without it the loop would test the same event forever.
			xmlStreamReader.get().next();
		}
	}
	
	/**
	 * Builds a new list on each call in which every block is followed by what its own
	 * getContentElements returns. For blocks [P, T] where P yields [R] and T yields [], the result
	 * is [P, R, T].
	 */
	public List<IContentElement> getContentElements() {
		List<IContentElement> returnList = new ArrayList<IContentElement>();
		
		for(IBlockElement blockElement : blockElements) {
			returnList.add(blockElement);
			returnList.addAll(blockElement.getContentElements());
		}
		
		return returnList;
	}

	@Override
	public Comment clone() {
		// The copy gets its own list, filled with what each block's clone() returns, so the two
		// comments never share a list object.
		Comment clonedComment = new Comment();

		for (IBlockElement element : blockElements) {
			clonedComment.blockElements.add(element.clone());
		}
		
		clonedComment.id = this.id;
		clonedComment.author = this.author;
		clonedComment.initials = this.initials;
		
		if(date != null) {
			// The date is rebuilt from its millisecond value, so changing the time on one
			// comment's Date leaves the other unchanged. The strings are shared, which is harmless
			// because Java strings are immutable.
			clonedComment.date = new Date(date.getTime());
		}
		
		return clonedComment;
	}
	
	@Override
	public String toString() {
		// Adds attributes in the fixed order id, author, date, initials, each only when set. For a
		// comment with id 4, an author and no date or initials, the start tag holds w:id="4" and
		// then w:author.
		String returnString = "";
		
		String attributes = "";
		
		// The MIN_VALUE default is the only id left out. Any other id, zero and negatives
		// included, is written.
		if(id > Integer.MIN_VALUE) {
			attributes += " w:id=\"" + id + "\"";
		}
		
		if(author != null) {
			// Author and initials go through Util.encodeEscapeCharacters before they are placed
			// inside the quotes.
			attributes += " w:author=\"" + Util.encodeEscapeCharacters(author) + "\"";
		}
		
		if(date != null) {
			// The written text comes from Util.toLocalTime, not from the original attribute
			// string, which is not kept.
			attributes += " w:date=\"" + Util.toLocalTime(date) + "\"";
		}
		
		if(initials != null) {
			attributes += " w:initials=\"" + Util.encodeEscapeCharacters(initials) + "\"";
		}
		
		returnString += "<w:comment" + attributes + ">";
		
		// Null entries are skipped. An empty list still yields an opening and closing w:comment
		// tag with nothing between them.
		for(int i=0;i<blockElements.size();i++) {
			if(blockElements.get(i) != null) {
				returnString += blockElements.get(i).toString();
			}
		}
		
		returnString += "</w:comment>";
		
		return returnString;
	}
	
	/**
	 * Returns the internal list itself, so adding or removing through it changes this comment and
	 * what toString writes.
	 */
	public List<IBlockElement> getContent() {
		return blockElements;
	}

	/**
	 * Returns Integer.MIN_VALUE when no id was read or set.
	 */
	public long getID() {
		return id;
	}

	/**
	 * Any value is accepted. Setting Integer.MIN_VALUE makes toString omit w:id again.
	 */
	public void setID(long id) {
		this.id = id;
	}
}
