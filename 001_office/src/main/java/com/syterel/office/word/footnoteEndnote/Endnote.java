/*
 * Holds one endnote as an ordered list of block-level elements plus an id and a type, and writes
 * it back out as WordprocessingML markup. Content comes either from the add methods or from a
 * package-private constructor that pulls events off a shared streaming reader until the endnote's
 * closing tag. Each recognized child element is handed to its own class's constructor, which reads
 * from that same stream. getContentElements flattens the blocks for searching, clone copies each
 * block into a new list, and toString writes the id and type only when they differ from their
 * unset defaults. getElementName supplies the tag name that both the reading loop's stop test and
 * the written tags rely on.
 */
package com.syterel.office.word.footnoteEndnote;

import com.syterel.office.IContentElement;
import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;
import com.syterel.office.word.BookmarkEnd;
import com.syterel.office.word.BookmarkStart;
import com.syterel.office.word.CommentRangeEnd;
import com.syterel.office.word.CommentRangeStart;
import com.syterel.office.word.DeletedRunContent;
import com.syterel.office.word.IBlockElement;
import com.syterel.office.word.InsertedRunContent;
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
import com.syterel.office.word.WordEnumUtil;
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
import java.util.List;

import javax.xml.stream.XMLStreamException;

public class Endnote {
	
	/**
	 * Blocks in document order, either the order read from the XML or the order of add calls, and
	 * toString writes them in that order. toString skips null entries, while getContentElements
	 * and clone call methods on every entry without a null check.
	 */
	private List<IBlockElement> blockElements;
	/**
	 * Integer.MIN_VALUE marks an id that was never set; toString writes w:id only when noteId is
	 * greater than it, so -1 is written but Integer.MIN_VALUE, or any smaller long, is left out.
	 */
	private long noteId = Integer.MIN_VALUE;
	/**
	 * NONE marks an unset type; toString writes w:type only for other values.
	 */
	private FootnoteEndnoteType noteType = FootnoteEndnoteType.NONE;
	
	/**
	 * Empty content with the id and type left at their unset markers, so toString gives just the
	 * open and close tags.
	 */
	public Endnote() {
		blockElements = new ArrayList<IBlockElement>();
	}
	
	/**
	 * The type stays NONE, so only w:id is written.
	 */
	public Endnote(long id) {
		this.blockElements = new ArrayList<IBlockElement>();
		this.noteId = id;
	}
	
	/**
	 * The id stays at Integer.MIN_VALUE, so only w:type is written.
	 */
	public Endnote(FootnoteEndnoteType type) {
		this.blockElements = new ArrayList<IBlockElement>();
		this.noteType = type;
	}
	
	public Endnote(long id, FootnoteEndnoteType type) {
		this.blockElements = new ArrayList<IBlockElement>();
		this.noteId = id;
		this.noteType = type;
	}
	
	/**
	 * The reader must be on the endnote's own start tag, because readEndnote takes the id and type
	 * attributes from the current event before it advances. Parsing ends with the reader on the
	 * matching end tag, not past it.
	 */
	Endnote(InternalXMLStreamReader xmlStreamReader) throws XMLStreamException {
		blockElements = new ArrayList<IBlockElement>();
		readEndnote(xmlStreamReader);
	}
	
	/**
	 * The Paragraph and Table overloads all end in the same list append as the IBlockElement
	 * overload.
	 */
	public void add(Paragraph paragraph) {
		appendBlock(paragraph);
	}

	public void add(Table table) {
		appendBlock(table);
	}
	
	public void add(IBlockElement blockElement) {
		appendBlock(blockElement);
	}
	
	/**
	 * Appends at the end with no duplicate check, so the same instance added twice is written
	 * twice by toString.
	 */
	private void appendBlock(IBlockElement blockElement) {
		this.blockElements.add(blockElement);
	}
	
	/**
	 * Taking the tag name from getElementName keeps the stop test below and the tags toString
	 * writes in agreement.
	 */
	private void readEndnote(InternalXMLStreamReader xmlStreamReader) throws XMLStreamException {
		String localName = getElementName();
		
		// Both attributes are read while the reader is still on the start tag; after the first
		// next() they would no longer be available from the current event.
		String idString = xmlStreamReader.get().getAttributeValue(Util.W, "id");
		String typeString = xmlStreamReader.get().getAttributeValue(Util.W, "type");
		
		// A missing or empty id keeps the Integer.MIN_VALUE marker. A non-numeric id makes
		// Long.parseLong throw NumberFormatException, which is unchecked and leaves this
		// constructor uncaught.
		if(idString != null && idString.length() > 0) {
			noteId = Long.parseLong(idString);
		}
		
		// A missing or empty type keeps NONE; otherwise the string-to-enum overload of
		// parseFootnoteEndnoteType maps it.
		if(typeString != null && typeString.length() > 0) {
			noteType = WordEnumUtil.parseFootnoteEndnoteType(typeString);
		}
		
		// Each pass looks at the current event once. A start tag of a known child is given to that
		// child's constructor, then the stop test runs, then the reader moves one event on. On the
		// first pass the current event is the endnote's own start tag, which matches no branch and
		// is simply stepped past. Unknown elements are also stepped through event by event rather
		// than skipped whole, so a known child nested inside an unknown wrapper is still picked up
		// and added at this level.
		while(true) {
			// Local name and namespace are checked for null before equals, since an element with
			// no namespace reports a null URI and equals would otherwise throw.
			if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("p") && xmlStreamReader.get().getNamespaceURI().equals(Util.W)) {
				Paragraph paragraph = new Paragraph(xmlStreamReader);
				blockElements.add(paragraph);
			} else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("tbl") && xmlStreamReader.get().getNamespaceURI().equals(Util.W)) {
				Table table = new Table(xmlStreamReader);
				blockElements.add(table);
			} else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("customXml") && xmlStreamReader.get().getNamespaceURI().equals(Util.W)) {
				CustomXml customXml = new CustomXml(xmlStreamReader);
				blockElements.add(customXml);
			} else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("sdt") && xmlStreamReader.get().getNamespaceURI().equals(Util.W)) {
				StructuredDocumentTag sdt = new StructuredDocumentTag(xmlStreamReader);
				blockElements.add(sdt);
			} else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("proofErr") && xmlStreamReader.get().getNamespaceURI().equals(Util.W)) {
				ProofingError proofingError = new ProofingError(xmlStreamReader);
				blockElements.add(proofingError);
			} else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("permEnd") && xmlStreamReader.get().getNamespaceURI().equals(Util.W)) {
				RangePermissionEnd permissionEnd = new RangePermissionEnd(xmlStreamReader);
				blockElements.add(permissionEnd);
			} else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("permStart") && xmlStreamReader.get().getNamespaceURI().equals(Util.W)) {
				RangePermissionStart permissionStart = new RangePermissionStart(xmlStreamReader);
				blockElements.add(permissionStart);
			} else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("del") && xmlStreamReader.get().getNamespaceURI().equals(Util.W)) {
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
				OfficeMath officeMath = new OfficeMath(xmlStreamReader);
				blockElements.add(officeMath);
			} else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("oMathPara") && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math")) {
				// A math paragraph is kept as its own block rather than inside a Paragraph.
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
			
			// The stop test runs in the same pass as the dispatch, on whatever event the child
			// constructor left current. It needs both the local name from getElementName and the W
			// namespace, so an end tag with the same local name in another namespace does not end
			// the loop.
			if(xmlStreamReader.get().isEndElement() && xmlStreamReader.get().getLocalName() != null &&  xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals(localName) && xmlStreamReader.get().getNamespaceURI().equals(Util.W)) {
				break;
			}
			
			// Without this step the loop would test the same event again on every pass.
			xmlStreamReader.get().next();
		}
	}
	
	/**
	 * Builds a new list in which each block is followed by everything that block itself reports.
	 * For example, a paragraph P and a table T give [P, P's elements, T, T's elements]. Changing
	 * the returned list leaves blockElements untouched, but the elements in it are the same
	 * instances.
	 */
	public List<IContentElement> getContentElements() {
		List<IContentElement> returnList = new ArrayList<IContentElement>();
		
		for(IBlockElement blockElement : blockElements) {
			returnList.add(blockElement);
			returnList.addAll(blockElement.getContentElements());
		}
		
		return returnList;
	}

	/**
	 * Creates the copy through the no-arg constructor and fills its list with each block's own
	 * clone, so adding to or removing from the copy's list leaves this endnote's list unchanged.
	 */
	@Override
	public Endnote clone() {
		Endnote clonedEndnote = new Endnote();

		for (IBlockElement element : blockElements) {
			clonedEndnote.blockElements.add(element.clone());
		}
		
		// The id and type are a primitive and an enum constant, so assigning them is enough.
		clonedEndnote.noteId = this.noteId;
		clonedEndnote.noteType = this.noteType;
		
		return clonedEndnote;
	}
	
	/**
	 * Writes type before id, and each only when set. For example, id 3 with type NONE and no
	 * blocks gives <w:endnote w:id="3"></w:endnote>. Each block contributes its own toString
	 * output in list order.
	 */
	@Override
	public String toString() {
		String returnString = "";
		
		String attributes = "";
		
		if(noteType != FootnoteEndnoteType.NONE) {
			// This is the enum-to-string overload of parseFootnoteEndnoteType, the reverse of the
			// one used when reading.
			attributes += " w:type=\"" + WordEnumUtil.parseFootnoteEndnoteType(noteType) + "\"";
		}
		
		// The strict greater-than leaves out the Integer.MIN_VALUE marker itself.
		if(noteId > Integer.MIN_VALUE) {
			attributes += " w:id=\"" + noteId + "\"";
		}
		
		returnString += "<w:" + getElementName() + attributes + ">";
		
		for(int i=0;i<blockElements.size();i++) {
			if(blockElements.get(i) != null) {
				returnString += blockElements.get(i).toString();
			}
		}
		
		returnString += "</w:" + getElementName() + ">";
		
		return returnString;
	}
	
	/**
	 * Package-private and non-final, and both readEndnote and toString use it, so the tag read and
	 * the tag written come from this one value.
	 */
	String getElementName() {
		return "endnote";
	}
	
	/**
	 * Returns the live list, not a copy, so adding to it has the same effect as add and changes
	 * what toString writes.
	 */
	public List<IBlockElement> getContent() {
		return blockElements;
	}

	public long getID() {
		return noteId;
	}

	/**
	 * Setting Integer.MIN_VALUE makes toString omit w:id again.
	 */
	public void setID(long value) {
		noteId = value;
	}

	public FootnoteEndnoteType getType() {
		return noteType;
	}

	/**
	 * Setting NONE makes toString omit w:type again.
	 */
	public void setType(FootnoteEndnoteType value) {
		noteType = value;
	}

}
