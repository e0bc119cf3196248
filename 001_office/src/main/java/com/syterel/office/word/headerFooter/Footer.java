/*
 * Holds the block-level content of a word-processing footer part and converts it both ways between
 * raw XML bytes and an in-memory list. The byte constructor streams the XML through an
 * InternalXMLStreamReader and appends one typed element per recognised start tag, in document
 * order. The add methods append to the same list when a footer is built by hand. toString walks
 * that list to write a complete w:ftr part, getContentElements flattens it together with each
 * element's nested elements, and clone copies it element by element. The footer type travels
 * alongside the content but is not part of the XML that toString writes.
 */
package com.syterel.office.word.headerFooter;

import com.syterel.office.IContentElement;
import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Relationship;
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

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

public class Footer
{
	/**
	 * Block elements in the order they are written out. Parsing appends them in the order their
	 * start tags appear, and nothing here rejects null or duplicate entries.
	 */
	private List<IBlockElement> content = new ArrayList<IBlockElement>();
	/**
	 * Stays DEFAULT unless setType is called, because parsing never reads or assigns it. clone
	 * carries it over and toString ignores it.
	 */
	private HeaderFooterType type = HeaderFooterType.DEFAULT;

	/**
	 * Creates an empty footer; toString on it yields just the XML declaration and an empty w:ftr
	 * root.
	 */
	public Footer()
	{

	}
	
	/**
	 * The typed overloads let callers pass a Paragraph or Table directly. All three overloads end
	 * in addElement, so they behave the same.
	 */
	public void add(Paragraph paragraph)
	{
		addElement(paragraph);
	}

	public void add(Table table)
	{
		addElement(table);
	}
	
	public void add(IBlockElement element)
	{
		addElement(element);
	}

	/**
	 * Appends at the end with no null or duplicate check; only toString skips null entries.
	 */
	private void addElement(IBlockElement element)
	{
		content.add(element);
	}
	
	/**
	 * Parses a footer part from its raw XML bytes. The relationship is passed only to the
	 * InternalXMLStreamReader, and any XMLStreamException from reading propagates to the caller.
	 */
	public Footer(byte[] content, Relationship relationship) throws XMLStreamException
	{
		parseContent(content, relationship);
	}

	private void parseContent(byte[] content, Relationship relationship) throws XMLStreamException
	{
		// The whole part is already in memory, so a byte array stream feeds the reader directly.
		ByteArrayInputStream byteInputStream = new ByteArrayInputStream(content);
		InternalXMLStreamReader reader = new InternalXMLStreamReader(byteInputStream, relationship);

		// Advances one event per pass until the stream is exhausted. Each branch below tests the
		// current event, and events that are not a recognised start tag, such as text or end tags,
		// fall through with no action.
		while (reader.get().hasNext() && reader.get().next() > 0)
		{
			// Every branch first checks that the event is a start element and that the local name
			// and namespace are non-null, so equals is never called on null. A tag matches only
			// when both local name and namespace agree; for example, p in the Util.W namespace
			// becomes a Paragraph.
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("p") && reader.get().getNamespaceURI().equals(Util.W))
			{
				// Each matched element is built from the shared reader while it sits on that
				// element's start tag, then appended in document order.
				Paragraph paragraph = new Paragraph(reader);
				this.content.add(paragraph);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("tbl") && reader.get().getNamespaceURI().equals(Util.W))
			{
				Table table = new Table(reader);
				this.content.add(table);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXml") && reader.get().getNamespaceURI().equals(Util.W))
			{
				CustomXml xml = new CustomXml(reader);
				this.content.add(xml);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("sdt") && reader.get().getNamespaceURI().equals(Util.W))
			{
				StructuredDocumentTag sdt = new StructuredDocumentTag(reader);
				this.content.add(sdt);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("proofErr") && reader.get().getNamespaceURI().equals(Util.W))
			{
				ProofingError e = new ProofingError(reader);
				this.content.add(e);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("permEnd") && reader.get().getNamespaceURI().equals(Util.W))
			{
				RangePermissionEnd e = new RangePermissionEnd(reader);
				this.content.add(e);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("permStart") && reader.get().getNamespaceURI().equals(Util.W))
			{
				RangePermissionStart e = new RangePermissionStart(reader);
				this.content.add(e);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("del") && reader.get().getNamespaceURI().equals(Util.W))
			{
				DeletedRunContent d = new DeletedRunContent(reader);
				this.content.add(d);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("ins") && reader.get().getNamespaceURI().equals(Util.W))
			{
				InsertedRunContent i = new InsertedRunContent(reader);
				this.content.add(i);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("moveFrom") && reader.get().getNamespaceURI().equals(Util.W))
			{
				MoveFromRunContent m = new MoveFromRunContent(reader);
				this.content.add(m);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("moveTo") && reader.get().getNamespaceURI().equals(Util.W))
			{
				MoveToRunContent m = new MoveToRunContent(reader);
				this.content.add(m);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("oMath") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				// oMath and oMathPara are matched against the math namespace URI rather than
				// Util.W, so the same local names in any other namespace are ignored.
				OfficeMath math = new OfficeMath(reader);
				this.content.add(math);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("oMathPara") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				MathParagraph mathParagraph = new MathParagraph(reader);
				this.content.add(mathParagraph);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("bookmarkEnd") && reader.get().getNamespaceURI().equals(Util.W))
			{
				// Range markers such as bookmarks, moves, custom XML revision ranges and comment
				// ranges become separate list entries beside the blocks around them, in the order
				// they occur.
				BookmarkEnd b = new BookmarkEnd(reader);
				this.content.add(b);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("bookmarkStart") && reader.get().getNamespaceURI().equals(Util.W))
			{
				BookmarkStart b = new BookmarkStart(reader);
				this.content.add(b);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("moveFromRangeEnd") && reader.get().getNamespaceURI().equals(Util.W))
			{
				MoveFromRangeEnd m = new MoveFromRangeEnd(reader);
				this.content.add(m);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("moveFromRangeStart") && reader.get().getNamespaceURI().equals(Util.W))
			{
				MoveFromRangeStart m = new MoveFromRangeStart(reader);
				this.content.add(m);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("moveToRangeEnd") && reader.get().getNamespaceURI().equals(Util.W))
			{
				MoveToRangeEnd m = new MoveToRangeEnd(reader);
				this.content.add(m);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("moveToRangeStart") && reader.get().getNamespaceURI().equals(Util.W))
			{
				MoveToRangeStart m = new MoveToRangeStart(reader);
				this.content.add(m);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlDelRangeEnd") && reader.get().getNamespaceURI().equals(Util.W))
			{
				CustomXmlDeletionEnd c = new CustomXmlDeletionEnd(reader);
				this.content.add(c);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlDelRangeStart") && reader.get().getNamespaceURI().equals(Util.W))
			{
				CustomXmlDeletionStart c = new CustomXmlDeletionStart(reader);
				this.content.add(c);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlInsRangeEnd") && reader.get().getNamespaceURI().equals(Util.W))
			{
				CustomXmlInsertionEnd c = new CustomXmlInsertionEnd(reader);
				this.content.add(c);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlInsRangeStart") && reader.get().getNamespaceURI().equals(Util.W))
			{
				CustomXmlInsertionStart c = new CustomXmlInsertionStart(reader);
				this.content.add(c);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlMoveFromRangeEnd") && reader.get().getNamespaceURI().equals(Util.W))
			{
				CustomXmlMoveFromEnd c = new CustomXmlMoveFromEnd(reader);
				this.content.add(c);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlMoveFromRangeStart") && reader.get().getNamespaceURI().equals(Util.W))
			{
				CustomXmlMoveFromStart c = new CustomXmlMoveFromStart(reader);
				this.content.add(c);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlMoveToRangeEnd") && reader.get().getNamespaceURI().equals(Util.W))
			{
				CustomXmlMoveToEnd c = new CustomXmlMoveToEnd(reader);
				this.content.add(c);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlMoveToRangeStart") && reader.get().getNamespaceURI().equals(Util.W))
			{
				CustomXmlMoveToStart c = new CustomXmlMoveToStart(reader);
				this.content.add(c);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("commentRangeStart") && reader.get().getNamespaceURI().equals(Util.W))
			{
				CommentRangeStart c = new CommentRangeStart(reader);
				this.content.add(c);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("commentRangeEnd") && reader.get().getNamespaceURI().equals(Util.W))
			{
				CommentRangeEnd c = new CommentRangeEnd(reader);
				this.content.add(c);
			}
		}
	}

	/**
	 * Flattens the tree depth first: each block element is followed at once by whatever its own
	 * getContentElements returns. For example, blocks A then B give A, A's elements, B, B's
	 * elements. A new list is built on each call, so changing it does not change the footer.
	 */
	public List<IContentElement> getContentElements()
	{
		List<IContentElement> contentElements = new ArrayList<IContentElement>();

		for (IContentElement element : content)
		{
			contentElements.add(element);

			contentElements.addAll(element.getContentElements());
		}

		return contentElements;
	}
	
	/**
	 * Copies each element through its own clone, so the new footer gets its own list holding the
	 * copied elements, plus the same type. Every entry must be non-null here, since clone is
	 * called on each one.
	 */
	public Footer clone()
	{
		Footer copy = new Footer();

		for (IBlockElement element : content)
		{
			copy.content.add(element.clone());
		}

		copy.type = type;

		return copy;
	}

	public String toString()
	{
		// Writes a standalone footer part in this order: the XML declaration, a w:ftr root
		// declaring the r, w, m, v, o, w10 and wp prefixes once, each non-null element's own XML
		// in list order, and then the closing tag.
		String str = "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>";
		str += "<w:ftr xmlns:r=\"http://schemas.openxmlformats.org/officeDocument/2006/relationships\" xmlns:w=\"http://schemas.openxmlformats.org/wordprocessingml/2006/main\" xmlns:m=\"http://schemas.openxmlformats.org/officeDocument/2006/math\" xmlns:v=\"urn:schemas-microsoft-com:vml\" xmlns:o=\"urn:schemas-microsoft-com:office:office\" xmlns:w10=\"urn:schemas-microsoft-com:office:word\" xmlns:wp=\"http://schemas.openxmlformats.org/drawingml/2006/wordprocessingDrawing\">";

		for (int i = 0; i < content.size(); i++)
		{
			// Null entries can reach the list through add, so they are skipped rather than
			// written.
			if (content.get(i) != null)
			{
				str += content.get(i).toString();
			}
		}

		str += "</w:ftr>";

		return str;
	}

	/**
	 * Returns the live list, not a copy, so adding or removing entries here changes what toString,
	 * clone and getContentElements see.
	 */
	public List<IBlockElement> getContent()
	{
		return content;
	}

	public HeaderFooterType getType()
	{
		return type;
	}

	public void setType(HeaderFooterType type)
	{
		this.type = type;
	}
}
