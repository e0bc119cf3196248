/*
 * Models the body of a glossary entry as an ordered list of block-level elements plus one
 * section-properties object, read from a w:docPartBody element and written back to one. readBody
 * walks the shared reader and matches each start tag by local name and namespace. It passes the
 * reader to the matching element constructor and appends the result, so the list keeps document
 * order, while w:sectPr goes into the separate section field. The add overloads append to the same
 * list that parsing fills, and getContent exposes that list itself. toString emits the list in
 * order followed by the section, and clone copies each element and the section.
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
import com.syterel.office.word.sections.Section;
import com.syterel.office.word.tables.Table;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

public class GlossaryDocumentEntryBody {

	/**
	 * Block elements in document order. This exact list instance is what getContent returns, so
	 * callers' changes to it show up in toString, clone and getContentElements.
	 */
	private List<IBlockElement> content = new ArrayList<IBlockElement>();
	/**
	 * Starts as a default Section, so a body built by hand still has one. Parsing replaces it when
	 * a w:sectPr is met, and if several appear, the last one wins.
	 */
	private Section section = new Section();

	public GlossaryDocumentEntryBody() {

	}

	/**
	 * Package-private: built by the entry reader when it meets a docPartBody start tag, with the
	 * reader on that tag.
	 */
	GlossaryDocumentEntryBody(InternalXMLStreamReader reader) throws XMLStreamException {
		readBody(reader);
	}

	/**
	 * Every add overload funnels into addBlockElement, which appends at the end. Added items
	 * therefore follow call order and come after any parsed content; the typed overloads only
	 * narrow what a caller can pass.
	 */
	public void add(Paragraph paragraph) {
		addBlockElement(paragraph);
	}

	public void add(Table table) {
		addBlockElement(table);
	}

	public void add(CustomXml customXml) {
		addBlockElement(customXml);
	}

	public void add(StructuredDocumentTag sdt) {
		addBlockElement(sdt);
	}

	/**
	 * Takes any block element, including kinds that no typed overload names, such as the revision,
	 * range and math elements that parsing also stores in the list.
	 */
	public void add(IBlockElement blockElement) {
		addBlockElement(blockElement);
	}

	private void addBlockElement(IBlockElement blockElement) {
		content.add(blockElement);
	}

	/**
	 * Loops until the W-namespace docPartBody end tag is the current event. On each pass the
	 * current start tag is tested against the branches in order, and at most one constructor runs.
	 * Tags with no branch are simply stepped over by next(), and their children are still visited
	 * on later passes, so a recognised tag nested inside an unrecognised one is picked up too.
	 */
	private void readBody(InternalXMLStreamReader reader) throws XMLStreamException {
		String endName = "docPartBody";

		while (true) {
			// Paragraphs, tables, custom XML blocks and structured document tags each become one
			// block element at their position in the stream.
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("p") && reader.get().getNamespaceURI().equals(Util.W)) {
				Paragraph paragraph = new Paragraph(reader);
				content.add(paragraph);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("sectPr") && reader.get().getNamespaceURI().equals(Util.W)) {
				// Section properties do not join the content list. They are kept apart and always
				// written after it, so a sectPr that stood before some paragraphs moves to the end
				// on output.
				section = new Section(reader);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("tbl") && reader.get().getNamespaceURI().equals(Util.W)) {
				Table table = new Table(reader);
				content.add(table);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXml") && reader.get().getNamespaceURI().equals(Util.W)) {
				CustomXml customXml = new CustomXml(reader);
				content.add(customXml);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("sdt") && reader.get().getNamespaceURI().equals(Util.W)) {
				StructuredDocumentTag sdt = new StructuredDocumentTag(reader);
				content.add(sdt);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("proofErr") && reader.get().getNamespaceURI().equals(Util.W)) {
				// Proofing, permission, revision and bookmark markers are kept as content entries
				// at the same position they occupy in the stream, so writing the body back
				// preserves where they sit among the paragraphs and tables.
				ProofingError proofError = new ProofingError(reader);
				content.add(proofError);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("permEnd") && reader.get().getNamespaceURI().equals(Util.W)) {
				RangePermissionEnd rangePermissionEnd = new RangePermissionEnd(reader);
				content.add(rangePermissionEnd);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("permStart") && reader.get().getNamespaceURI().equals(Util.W)) {
				RangePermissionStart rangePermissionStart = new RangePermissionStart(reader);
				content.add(rangePermissionStart);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("del") && reader.get().getNamespaceURI().equals(Util.W)) {
				DeletedRunContent deletedRunContent = new DeletedRunContent(reader);
				content.add(deletedRunContent);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("ins") && reader.get().getNamespaceURI().equals(Util.W)) {
				InsertedRunContent insertedRunContent = new InsertedRunContent(reader);
				content.add(insertedRunContent);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("moveFrom") && reader.get().getNamespaceURI().equals(Util.W)) {
				MoveFromRunContent moveFromRunContent = new MoveFromRunContent(reader);
				content.add(moveFromRunContent);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("moveTo") && reader.get().getNamespaceURI().equals(Util.W)) {
				MoveToRunContent moveToRunContent = new MoveToRunContent(reader);
				content.add(moveToRunContent);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("oMath") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math")) {
				// Math content is matched against the Office Math namespace URI written out here
				// rather than Util.W, so only oMath and oMathPara elements in that namespace
				// become OfficeMath or MathParagraph entries.
				OfficeMath officeMath = new OfficeMath(reader);
				content.add(officeMath);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("oMathPara") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math")) {
				MathParagraph mathParagraph = new MathParagraph(reader);
				content.add(mathParagraph);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("bookmarkEnd") && reader.get().getNamespaceURI().equals(Util.W)) {
				BookmarkEnd bookmarkEnd = new BookmarkEnd(reader);
				content.add(bookmarkEnd);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("bookmarkStart") && reader.get().getNamespaceURI().equals(Util.W)) {
				BookmarkStart bookmarkStart = new BookmarkStart(reader);
				content.add(bookmarkStart);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("moveFromRangeEnd") && reader.get().getNamespaceURI().equals(Util.W)) {
				MoveFromRangeEnd moveFromRangeEnd = new MoveFromRangeEnd(reader);
				content.add(moveFromRangeEnd);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("moveFromRangeStart") && reader.get().getNamespaceURI().equals(Util.W)) {
				MoveFromRangeStart moveFromRangeStart = new MoveFromRangeStart(reader);
				content.add(moveFromRangeStart);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("moveToRangeEnd") && reader.get().getNamespaceURI().equals(Util.W)) {
				MoveToRangeEnd moveToRangeEnd = new MoveToRangeEnd(reader);
				content.add(moveToRangeEnd);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("moveToRangeStart") && reader.get().getNamespaceURI().equals(Util.W)) {
				MoveToRangeStart moveToRangeStart = new MoveToRangeStart(reader);
				content.add(moveToRangeStart);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlDelRangeEnd") && reader.get().getNamespaceURI().equals(Util.W)) {
				// Custom XML range markers each wrap a single start or end tag in their own
				// object. Deletion, insertion, move-from and move-to ranges each have a separate
				// start and end class.
				CustomXmlDeletionEnd customXmlDelRangeEnd = new CustomXmlDeletionEnd(reader);
				content.add(customXmlDelRangeEnd);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlDelRangeStart") && reader.get().getNamespaceURI().equals(Util.W)) {
				CustomXmlDeletionStart customXmlDelRangeStart = new CustomXmlDeletionStart(reader);
				content.add(customXmlDelRangeStart);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlInsRangeEnd") && reader.get().getNamespaceURI().equals(Util.W)) {
				CustomXmlInsertionEnd customXmlInsRangeEnd = new CustomXmlInsertionEnd(reader);
				content.add(customXmlInsRangeEnd);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlInsRangeStart") && reader.get().getNamespaceURI().equals(Util.W)) {
				CustomXmlInsertionStart customXmlInsRangeStart = new CustomXmlInsertionStart(reader);
				content.add(customXmlInsRangeStart);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlMoveFromRangeEnd") && reader.get().getNamespaceURI().equals(Util.W)) {
				CustomXmlMoveFromEnd customXmlMoveFromRangeEnd = new CustomXmlMoveFromEnd(reader);
				content.add(customXmlMoveFromRangeEnd);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlMoveFromRangeStart") && reader.get().getNamespaceURI().equals(Util.W)) {
				CustomXmlMoveFromStart customXmlMoveFromRangeStart = new CustomXmlMoveFromStart(reader);
				content.add(customXmlMoveFromRangeStart);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlMoveToRangeEnd") && reader.get().getNamespaceURI().equals(Util.W)) {
				CustomXmlMoveToEnd customXmlMoveToRangeEnd = new CustomXmlMoveToEnd(reader);
				content.add(customXmlMoveToRangeEnd);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlMoveToRangeStart") && reader.get().getNamespaceURI().equals(Util.W)) {
				CustomXmlMoveToStart customXmlMoveToRangeStart = new CustomXmlMoveToStart(reader);
				content.add(customXmlMoveToRangeStart);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("commentRangeStart") && reader.get().getNamespaceURI().equals(Util.W)) {
				// Comment range start and end markers are stored as content entries like the other
				// range markers, keeping their order relative to the paragraphs.
				CommentRangeStart commentRangeStart = new CommentRangeStart(reader);
				content.add(commentRangeStart);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("commentRangeEnd") && reader.get().getNamespaceURI().equals(Util.W)) {
				CommentRangeEnd commentRangeEnd = new CommentRangeEnd(reader);
				content.add(commentRangeEnd);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlDelRangeEnd") && reader.get().getNamespaceURI().equals(Util.W)) {
				CustomXmlDeletionEnd customXmlDelRangeEnd = new CustomXmlDeletionEnd(reader);
				content.add(customXmlDelRangeEnd);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlDelRangeStart") && reader.get().getNamespaceURI().equals(Util.W)) {
				CustomXmlDeletionStart customXmlDelRangeStart = new CustomXmlDeletionStart(reader);
				content.add(customXmlDelRangeStart);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlInsRangeEnd") && reader.get().getNamespaceURI().equals(Util.W)) {
				CustomXmlInsertionEnd customXmlInsRangeEnd = new CustomXmlInsertionEnd(reader);
				content.add(customXmlInsRangeEnd);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlInsRangeStart") && reader.get().getNamespaceURI().equals(Util.W)) {
				CustomXmlInsertionStart customXmlInsRangeStart = new CustomXmlInsertionStart(reader);
				content.add(customXmlInsRangeStart);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlMoveFromRangeEnd") && reader.get().getNamespaceURI().equals(Util.W)) {
				CustomXmlMoveFromEnd customXmlMoveFromRangeEnd = new CustomXmlMoveFromEnd(reader);
				content.add(customXmlMoveFromRangeEnd);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlMoveFromRangeStart") && reader.get().getNamespaceURI().equals(Util.W)) {
				CustomXmlMoveFromStart customXmlMoveFromRangeStart = new CustomXmlMoveFromStart(reader);
				content.add(customXmlMoveFromRangeStart);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlMoveToRangeEnd") && reader.get().getNamespaceURI().equals(Util.W)) {
				CustomXmlMoveToEnd customXmlMoveToRangeEnd = new CustomXmlMoveToEnd(reader);
				content.add(customXmlMoveToRangeEnd);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlMoveToRangeStart") && reader.get().getNamespaceURI().equals(Util.W)) {
				CustomXmlMoveToStart customXmlMoveToRangeStart = new CustomXmlMoveToStart(reader);
				content.add(customXmlMoveToRangeStart);
			}

			// Checked after dispatch, so when a child constructor leaves its own end tag as the
			// current event, next() steps past it. Only the closing docPartBody ends the loop, and
			// the reader is left on that tag for the caller.
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(endName) && reader.get().getNamespaceURI().equals(Util.W)) {
				break;
			}

			reader.get().next();
		}
	}

	/**
	 * Flattens the body: for each block element, it adds the element itself and then whatever that
	 * element's own getContentElements returns. Example: content [P, T], where P reports [R1, R2]
	 * and T reports [], gives [P, R1, R2, T]. The section is not included. A new list is built on
	 * each call, so adding to it leaves the body unchanged.
	 */
	public List<IContentElement> getContentElements() {
		List<IContentElement> Document = new ArrayList<IContentElement>();
		
		for (IContentElement bodyElement : content) {
			Document.add(bodyElement);
			Document.addAll(bodyElement.getContentElements());
		}
		
		return Document;
	}

	/**
	 * Copies each block element through its clone in order and clones the section. The copy gets
	 * its own list, so later adds to either body do not affect the other.
	 */
	public GlossaryDocumentEntryBody clone() {
		GlossaryDocumentEntryBody glossaryDocumentEntryBody = new GlossaryDocumentEntryBody();

		for (IBlockElement blockElement : content) {
			glossaryDocumentEntryBody.content.add(blockElement.clone());
		}

		glossaryDocumentEntryBody.section = section.clone();

		return glossaryDocumentEntryBody;
	}

	public String toString() {
		// Initial buffer capacity only; the builder grows past it as needed, so the output length
		// is not limited by it.
		StringBuilder docPartBody = new StringBuilder(0x4000);
		docPartBody.append("<w:docPartBody>");

		for (int i = 0; i < content.size(); i++) {
			// Null entries are skipped instead of printed; the add methods and the list returned
			// by getContent both accept null.
			if (content.get(i) != null) {
				docPartBody.append(content.get(i).toString());
			}
		}

		// The section is written last, after all content, wherever its sectPr stood in the source.
		// A section set to null through setSection is simply omitted here.
		if (section != null) {
			docPartBody.append(section.toString());
		}

		docPartBody.append("</w:docPartBody>");

		return docPartBody.toString();
	}
	
	/**
	 * Returns the backing list, not a copy.
	 */
	public List<IBlockElement> getContent() {
		return content;
	}

	public Section getSection() {
		return section;
	}

	/**
	 * Accepts null, in which case toString writes no section.
	 */
	public void setSection(Section section) {
		this.section = section;
	}
}
