/*
 * Holds a structured document tag placed at cell level in a table: its properties, the run
 * properties of its end mark, and an ordered list of cell-level children. The reading constructor
 * walks the XML stream from the tag's opening element to its closing w:sdt. Each recognised child
 * element goes to that type's own reading constructor, which consumes the stream through the
 * child's end. getContentElements flattens the resulting tree, clone copies it deeply, and
 * toString writes it back as w:sdt markup.
 */
package com.syterel.office.word.customMarkup;

import com.syterel.office.IContentElement;
import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;
import com.syterel.office.word.BookmarkEnd;
import com.syterel.office.word.BookmarkStart;
import com.syterel.office.word.CommentRangeEnd;
import com.syterel.office.word.CommentRangeStart;
import com.syterel.office.word.DeletedRunContent;
import com.syterel.office.word.InsertedRunContent;
import com.syterel.office.word.MoveFromRangeEnd;
import com.syterel.office.word.MoveFromRangeStart;
import com.syterel.office.word.MoveFromRunContent;
import com.syterel.office.word.MoveToRangeEnd;
import com.syterel.office.word.MoveToRangeStart;
import com.syterel.office.word.MoveToRunContent;
import com.syterel.office.word.ProofingError;
import com.syterel.office.word.RangePermissionEnd;
import com.syterel.office.word.RangePermissionStart;
import com.syterel.office.word.RunProperties;
import com.syterel.office.word.math.MathParagraph;
import com.syterel.office.word.math.OfficeMath;
import com.syterel.office.word.tables.Cell;
import com.syterel.office.word.tables.ICellContent;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

/**
 * Children can be cells, custom XML cells, nested tags of this same kind, revision wrappers, math,
 * proofing errors, and range start or end markers such as bookmarks, comments, permissions and
 * move or custom XML ranges, kept in document order.
 */
public class StructuredDocumentTagCell implements ICellContent {

	/**
	 * Children in document order; add appends without checks, so null or repeated entries are
	 * possible.
	 */
	private List<ICellContent> content;
	/**
	 * Both properties objects start out empty rather than null, so clone and toString can call
	 * them directly even when the XML had no sdtPr or sdtEndPr.
	 */
	private StructuredDocumentTagProperties properties;
	private RunProperties endCharacterRunProperties;

	/**
	 * Builds an empty tag for code that assembles content through add; clone also starts from here
	 * and then replaces each field.
	 */
	public StructuredDocumentTagCell() {
		content = new ArrayList<ICellContent>();
		properties = new StructuredDocumentTagProperties();
		endCharacterRunProperties = new RunProperties();
	}

	/**
	 * Expects the reader on the w:sdt start element, or inside the tag before its end. Returns
	 * with the reader still on the closing w:sdt, not past it, so the caller's own loop moves on
	 * with next().
	 */
	public StructuredDocumentTagCell(InternalXMLStreamReader reader) throws XMLStreamException {
		content = new ArrayList<ICellContent>();
		properties = new StructuredDocumentTagProperties();
		endCharacterRunProperties = new RunProperties();

		parseContent(reader);
	}

	/**
	 * Appends the given object itself, with no null check and no copy, so the caller and this tag
	 * share the child.
	 */
	public void add(ICellContent content) {
		this.content.add(content);
	}

	/**
	 * Looks at the current event before each next(). The outer loop handles sdtPr, sdtEndPr and
	 * sdtContent and stops on the closing w:sdt; each inner loop stops on its own closing tag.
	 * Elements matching no branch are not skipped as a whole: the loop steps into them, so a
	 * recognised start element nested inside an unknown wrapper is still parsed.
	 */
	private void parseContent(InternalXMLStreamReader reader) throws XMLStreamException {
		while (true) {
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("sdtPr") && reader.get().getNamespaceURI().equals(Util.W)) {
				// A later sdtPr replaces an earlier one; the properties constructor reads the
				// stream through its own end.
				properties = new StructuredDocumentTagProperties(reader);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("sdtEndPr") && reader.get().getNamespaceURI().equals(Util.W)) {
				// Only rPr is read inside sdtEndPr; its other children are stepped over, and if
				// several rPr elements appear the last one wins.
				while (true) {
					if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("rPr") && reader.get().getNamespaceURI().equals(Util.W)) {
						endCharacterRunProperties = new RunProperties(reader);
					}

					if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("sdtEndPr") && reader.get().getNamespaceURI().equals(Util.W)) {
						break;
					}
					reader.get().next();
				}
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("sdtContent") && reader.get().getNamespaceURI().equals(Util.W)) {
				// Each branch below passes the stream to the child's constructor, which leaves the
				// reader on the child's end element. The end check and next() that follow then
				// step past that end element.
				while (true) {
					if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("tc") && reader.get().getNamespaceURI().equals(Util.W)) {
						Cell cell = new Cell(reader);
						content.add(cell);
					} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXml") && reader.get().getNamespaceURI().equals(Util.W)) {
						CustomXmlCell cell = new CustomXmlCell(reader);
						content.add(cell);
					} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("sdt") && reader.get().getNamespaceURI().equals(Util.W)) {
						// For a nested tag, the recursive constructor stops on the inner closing
						// w:sdt. Inside this loop only a closing sdtContent ends parsing, so that
						// inner end is simply stepped past.
						StructuredDocumentTagCell cell = new StructuredDocumentTagCell(reader);
						content.add(cell);
					} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("proofErr") && reader.get().getNamespaceURI().equals(Util.W)) {
						ProofingError e = new ProofingError(reader);
						content.add(e);
					} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("permEnd") && reader.get().getNamespaceURI().equals(Util.W)) {
						RangePermissionEnd end = new RangePermissionEnd(reader);
						content.add(end);
					} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("permStart") && reader.get().getNamespaceURI().equals(Util.W)) {
						RangePermissionStart start = new RangePermissionStart(reader);
						content.add(start);
					} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("del") && reader.get().getNamespaceURI().equals(Util.W)) {
						DeletedRunContent deletedContent = new DeletedRunContent(reader);
						content.add(deletedContent);
					} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("ins") && reader.get().getNamespaceURI().equals(Util.W)) {
						InsertedRunContent insertedContent = new InsertedRunContent(reader);
						content.add(insertedContent);
					} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("moveFrom") && reader.get().getNamespaceURI().equals(Util.W)) {
						MoveFromRunContent moveFromContent = new MoveFromRunContent(reader);
						content.add(moveFromContent);
					} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("moveTo") && reader.get().getNamespaceURI().equals(Util.W)) {
						MoveToRunContent moveToContent = new MoveToRunContent(reader);
						content.add(moveToContent);
					} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("oMath") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math")) {
						OfficeMath math = new OfficeMath(reader);
						content.add(math);
					} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("oMathPara") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math")) {
						MathParagraph paragraph = new MathParagraph(reader);
						content.add(paragraph);
					} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("bookmarkEnd") && reader.get().getNamespaceURI().equals(Util.W)) {
						BookmarkEnd end = new BookmarkEnd(reader);
						content.add(end);
					} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("bookmarkStart") && reader.get().getNamespaceURI().equals(Util.W)) {
						BookmarkStart start = new BookmarkStart(reader);
						content.add(start);
					} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("moveFromRangeEnd") && reader.get().getNamespaceURI().equals(Util.W)) {
						MoveFromRangeEnd end = new MoveFromRangeEnd(reader);
						content.add(end);
					} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("moveFromRangeStart") && reader.get().getNamespaceURI().equals(Util.W)) {
						MoveFromRangeStart start = new MoveFromRangeStart(reader);
						content.add(start);
					} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("moveToRangeEnd") && reader.get().getNamespaceURI().equals(Util.W)) {
						MoveToRangeEnd end = new MoveToRangeEnd(reader);
						content.add(end);
					} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("moveToRangeStart") && reader.get().getNamespaceURI().equals(Util.W)) {
						MoveToRangeStart start = new MoveToRangeStart(reader);
						content.add(start);
					} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlDelRangeEnd") && reader.get().getNamespaceURI().equals(Util.W)) {
						CustomXmlDeletionEnd end = new CustomXmlDeletionEnd(reader);
						content.add(end);
					} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlDelRangeStart") && reader.get().getNamespaceURI().equals(Util.W)) {
						CustomXmlDeletionStart start = new CustomXmlDeletionStart(reader);
						content.add(start);
					} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlInsRangeEnd") && reader.get().getNamespaceURI().equals(Util.W)) {
						CustomXmlInsertionEnd end = new CustomXmlInsertionEnd(reader);
						content.add(end);
					} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlInsRangeStart") && reader.get().getNamespaceURI().equals(Util.W)) {
						CustomXmlInsertionStart start = new CustomXmlInsertionStart(reader);
						content.add(start);
					} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlMoveFromRangeEnd") && reader.get().getNamespaceURI().equals(Util.W)) {
						CustomXmlMoveFromEnd end = new CustomXmlMoveFromEnd(reader);
						content.add(end);
					} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlMoveFromRangeStart") && reader.get().getNamespaceURI().equals(Util.W)) {
						CustomXmlMoveFromStart start = new CustomXmlMoveFromStart(reader);
						content.add(start);
					} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlMoveToRangeEnd") && reader.get().getNamespaceURI().equals(Util.W)) {
						CustomXmlMoveToEnd end = new CustomXmlMoveToEnd(reader);
						content.add(end);
					} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlMoveToRangeStart") && reader.get().getNamespaceURI().equals(Util.W)) {
						CustomXmlMoveToStart start = new CustomXmlMoveToStart(reader);
						content.add(start);
					} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("commentRangeStart") && reader.get().getNamespaceURI().equals(Util.W)) {
						CommentRangeStart start = new CommentRangeStart(reader);
						content.add(start);
					} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("commentRangeEnd") && reader.get().getNamespaceURI().equals(Util.W)) {
						CommentRangeEnd end = new CommentRangeEnd(reader);
						content.add(end);
					} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlDelRangeEnd") && reader.get().getNamespaceURI().equals(Util.W)) {
						CustomXmlDeletionEnd end = new CustomXmlDeletionEnd(reader);
						content.add(end);
					} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlDelRangeStart") && reader.get().getNamespaceURI().equals(Util.W)) {
						CustomXmlDeletionStart start = new CustomXmlDeletionStart(reader);
						content.add(start);
					} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlInsRangeEnd") && reader.get().getNamespaceURI().equals(Util.W)) {
						CustomXmlInsertionEnd end = new CustomXmlInsertionEnd(reader);
						content.add(end);
					} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlInsRangeStart") && reader.get().getNamespaceURI().equals(Util.W)) {
						CustomXmlInsertionStart start = new CustomXmlInsertionStart(reader);
						content.add(start);
					} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlMoveFromRangeEnd") && reader.get().getNamespaceURI().equals(Util.W)) {
						CustomXmlMoveFromEnd end = new CustomXmlMoveFromEnd(reader);
						content.add(end);
					} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlMoveFromRangeStart") && reader.get().getNamespaceURI().equals(Util.W)) {
						CustomXmlMoveFromStart start = new CustomXmlMoveFromStart(reader);
						content.add(start);
					} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlMoveToRangeEnd") && reader.get().getNamespaceURI().equals(Util.W)) {
						CustomXmlMoveToEnd end = new CustomXmlMoveToEnd(reader);
						content.add(end);
					} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlMoveToRangeStart") && reader.get().getNamespaceURI().equals(Util.W)) {
						CustomXmlMoveToStart start = new CustomXmlMoveToStart(reader);
						content.add(start);
					}

					// The closing sdtContent ends content parsing without a next(), so the outer
					// loop sees the same event, finds it is not the closing w:sdt, and advances.
					if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("sdtContent") && reader.get().getNamespaceURI().equals(Util.W)) {
						break;
					}
					reader.get().next();
				}
			} 

			// Only the closing w:sdt ends parsing. The reader is left on it, so a parent loop that
			// called this constructor steps past it itself.
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("sdt") && reader.get().getNamespaceURI().equals(Util.W)) {
				break;
			}
			reader.get().next();
		}
	}

	/**
	 * Returns a new list. For each direct child it adds the child, then whatever that child's
	 * getContentElements returns, so with children built like this class the result is a pre-order
	 * walk. Example: cell A whose list is [p], then nested tag B holding cell C, gives [A, p, B,
	 * C, then C's own elements].
	 */
	public List<IContentElement> getContentElements() {
		List<IContentElement> result = new ArrayList<IContentElement>();

		for (IContentElement element : content) {
			result.add(element);
			result.addAll(element.getContentElements());
		}

		return result;
	}

	@Override
	public StructuredDocumentTagCell clone() {
		// The copy shares no list and no properties object with this tag.
		StructuredDocumentTagCell cloned = new StructuredDocumentTagCell();

		for (ICellContent element : content) {
			// Each child is cloned separately and cast back to ICellContent; every entry must be
			// non-null, since clone is called on each.
			cloned.content.add((ICellContent)element.clone());
		}

		cloned.endCharacterRunProperties = endCharacterRunProperties.clone();
		cloned.properties = properties.clone();

		return cloned;
	}
	
	@Override
	public String toString() {
		// Markup is built in a fixed order: sdtPr, then sdtEndPr, then sdtContent.
		String result = "<w:sdt>";
		
		String tmp = properties.toString();
		
		// sdtPr is written only when isEmptyXml judges the serialized properties to be non-empty.
		if(!StructuredDocumentTagProperties.isEmptyXml(tmp)) {
			result += tmp;
		}
		
		tmp = endCharacterRunProperties.toString();
		
		// The sdtEndPr wrapper is written only around non-empty run properties, so a tag read
		// without sdtEndPr writes none.
		if(!RunProperties.isEmpty(tmp)) {
			result += "<w:sdtEndPr>";		
			result += tmp;
			result += "</w:sdtEndPr>";
		}
				
		// sdtContent is always written, even with no children, giving an empty
		// <w:sdtContent></w:sdtContent> pair.
		result += "<w:sdtContent>";
		
		for (int i = 0; i < content.size(); i++) {
			// Null entries, which add allows, are left out of the output.
			if(content.get(i) != null) {
				result += content.get(i).toString();
			}
		}

		result += "</w:sdtContent>";
		result += "</w:sdt>";
	    
		return result;
	}

	/**
	 * Returns the live list, so changes the caller makes alter this tag, its clones made later and
	 * its output.
	 */
	public List<ICellContent> getContent() {
		return content;
	}

	/**
	 * Returns the held object, not a copy; edits made through it show up in toString and clone.
	 */
	public StructuredDocumentTagProperties getProperties() {
		return properties;
	}

	public RunProperties getEndCharacterRunProperties() {
		return endCharacterRunProperties;
	}
}
