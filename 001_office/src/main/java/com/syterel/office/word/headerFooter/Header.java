/*
 * Holds the block-level content of one Word header part, either built by hand through the add
 * overloads or parsed from the part's raw XML bytes, and writes it back as a complete w:hdr
 * document. Parsing walks the StAX event stream. For each recognised start tag it hands the shared
 * reader to that element's constructor and appends the result to the content list in document
 * order. The same list drives getContentElements, clone and toString, so its order is the order in
 * which elements are flattened, copied and serialised. The header type is held alongside the
 * content but is never read from or written to the XML here.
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

/**
 * The mutable state is only the content list and the type, and both are exposed directly through
 * getContent and setType, so any holder of the instance can reorder or replace them.
 */
public class Header
{
	/**
	 * Top-level block elements, in the order they appeared in the part or were added; nothing here
	 * rejects duplicates or null entries.
	 */
	private List<IBlockElement> content = new ArrayList<IBlockElement>();
	/**
	 * Starts as DEFAULT for both constructors; parsing does not change it, so a parsed header
	 * reports DEFAULT until setType is called.
	 */
	private HeaderFooterType type = HeaderFooterType.DEFAULT;
	
    /**
     * Creates a header with no content, whose toString yields just the declaration and an empty
     * w:hdr root; clone also starts from this constructor and fills content itself.
     */
    public Header(){
		
	}
    
    /**
     * The Paragraph and Table overloads behave exactly like the IBlockElement one: all three
     * append through addBlockElement. The element is stored by reference, so later changes to it
     * show up in this header.
     */
    public void add(Paragraph paragraph) {
		addBlockElement(paragraph);
	}
    
    public void add(Table table) {
		addBlockElement(table);
	}
    
    public void add(IBlockElement element) {
		addBlockElement(element);
	}
	
	/**
	 * The single entry point for manual additions; it appends at the end without checking for null
	 * or for an element already present.
	 */
	private void addBlockElement(IBlockElement element){
		content.add(element);
	}
	
	/**
	 * Parses a header part from its raw bytes. The relationship is only passed on to
	 * InternalXMLStreamReader, which every element constructor then receives. Any
	 * XMLStreamException from the reader or from an element constructor propagates, and no Header
	 * is returned.
	 */
	public Header(byte[] byteArray, Relationship relationship) throws XMLStreamException {
		parseContent(byteArray, relationship);
	}
	
	/**
	 * The reader is shared: each element constructor gets the same wrapper and may advance it, and
	 * the loop resumes from wherever the reader was left. Matching ignores depth, so the w:hdr
	 * root, which matches no branch, is simply stepped through and its children are seen next.
	 * Start tags with other names or namespaces, and all non-start events, are passed over without
	 * effect.
	 */
	private void parseContent(byte[] byteArray, Relationship relationship) throws XMLStreamException {
		ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(byteArray);
		InternalXMLStreamReader xmlStreamReader = new InternalXMLStreamReader(byteArrayInputStream, relationship);
		
		// hasNext is checked on every pass, so a part whose root has no children finishes with an
		// empty list.
		while (xmlStreamReader.get().hasNext()) 
	    {
	        // After an element constructor returns, this call moves on from the position that
	        // constructor left the reader in, not from the start tag it was given.
	        int eventType = xmlStreamReader.get().next();
	        
	        // StAX event constants are all positive, so this stops only on a value outside the
	        // standard set; a normal stream ends through hasNext instead.
	        if (eventType <= 0) 
	        {
	            break;
	        }
	        
	        // Each branch checks the local name and namespace for null first, because
	        // getNamespaceURI returns null for an unqualified element and calling equals on null
	        // would throw. A tag named p with no namespace therefore falls through every branch
	        // and is skipped.
	        if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("p") && xmlStreamReader.get().getNamespaceURI().equals(Util.W)) 
	        {
	        	// The reader is still positioned on the start tag here, so the constructor begins
	        	// with the element's own name and attributes.
	        	Paragraph paragraph = new Paragraph(xmlStreamReader);
	            content.add(paragraph);
	        }
	        else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("tbl") && xmlStreamReader.get().getNamespaceURI().equals(Util.W)) 
	        {
	        	Table table = new Table(xmlStreamReader);
	            content.add(table);
	        }
	        else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("customXml") && xmlStreamReader.get().getNamespaceURI().equals(Util.W)) 
	        {
	            CustomXml customXml = new CustomXml(xmlStreamReader);
	            content.add(customXml);	            
	        }
	        else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("sdt") && xmlStreamReader.get().getNamespaceURI().equals(Util.W)) 
	        {
	        	StructuredDocumentTag structuredDocumentTag = new StructuredDocumentTag(xmlStreamReader);
	            content.add(structuredDocumentTag);
	        }
	        else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("proofErr") && xmlStreamReader.get().getNamespaceURI().equals(Util.W))
	        {
	            ProofingError proofingError = new ProofingError(xmlStreamReader);
	            content.add(proofingError);
	        }
	        else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("permEnd") && xmlStreamReader.get().getNamespaceURI().equals(Util.W)) 
	        {
	        	RangePermissionEnd rangePermissionEnd = new RangePermissionEnd(xmlStreamReader);
	            content.add(rangePermissionEnd);
	        }
	        else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("permStart") && xmlStreamReader.get().getNamespaceURI().equals(Util.W)) 
	        {
	        	RangePermissionStart rangePermissionStart = new RangePermissionStart(xmlStreamReader);
	            content.add(rangePermissionStart);
	        }
	        else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("del") && xmlStreamReader.get().getNamespaceURI().equals(Util.W)) 
	        {
	        	DeletedRunContent deletedRunContent = new DeletedRunContent(xmlStreamReader);
	            content.add(deletedRunContent);
	        }
	        else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("ins") && xmlStreamReader.get().getNamespaceURI().equals(Util.W)) 
	        {
	        	InsertedRunContent insertedRunContent = new InsertedRunContent(xmlStreamReader);
	            content.add(insertedRunContent);
	        }
	        else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("moveFrom") && xmlStreamReader.get().getNamespaceURI().equals(Util.W)) 
	        {
	        	MoveFromRunContent moveFromRunContent = new MoveFromRunContent(xmlStreamReader);
	            content.add(moveFromRunContent);
	        }
	        else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("moveTo") && xmlStreamReader.get().getNamespaceURI().equals(Util.W)) 
	        {
	        	MoveToRunContent moveToRunContent = new MoveToRunContent(xmlStreamReader);
	            content.add(moveToRunContent);
	        }
	        else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("oMath") && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math")) 
	        {
	        	OfficeMath officeMath = new OfficeMath(xmlStreamReader);
	            content.add(officeMath);	            
	        }
	        else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("oMathPara") && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math")) 
	        {
	        	MathParagraph mathParagraph = new MathParagraph(xmlStreamReader);
	            content.add(mathParagraph);	            
	        }
	        else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("bookmarkEnd") && xmlStreamReader.get().getNamespaceURI().equals(Util.W)) 
	        {
	        	BookmarkEnd bookmarkEnd = new BookmarkEnd(xmlStreamReader);
	            content.add(bookmarkEnd);
	        }
	        else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("bookmarkStart") && xmlStreamReader.get().getNamespaceURI().equals(Util.W)) 
	        {
	        	BookmarkStart bookmarkStart = new BookmarkStart(xmlStreamReader);
	            content.add(bookmarkStart);
	        }
	        else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("moveFromRangeEnd") && xmlStreamReader.get().getNamespaceURI().equals(Util.W)) 
	        {
	        	MoveFromRangeEnd moveFromRangeEnd = new MoveFromRangeEnd(xmlStreamReader);
	            content.add(moveFromRangeEnd);
	        }
	        else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("moveFromRangeStart") && xmlStreamReader.get().getNamespaceURI().equals(Util.W)) 
	        {
	        	MoveFromRangeStart moveFromRangeStart = new MoveFromRangeStart(xmlStreamReader);
	            content.add(moveFromRangeStart);
	        }
	        else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("moveToRangeEnd") && xmlStreamReader.get().getNamespaceURI().equals(Util.W)) 
	        {
	        	MoveToRangeEnd moveToRangeEnd = new MoveToRangeEnd(xmlStreamReader);
	            content.add(moveToRangeEnd);
	        }
	        else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("moveToRangeStart") && xmlStreamReader.get().getNamespaceURI().equals(Util.W)) 
	        {
	        	MoveToRangeStart moveToRangeStart = new MoveToRangeStart(xmlStreamReader);
	            content.add(moveToRangeStart);
	        }
	        else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("customXmlDelRangeEnd") && xmlStreamReader.get().getNamespaceURI().equals(Util.W)) 
	        {
	        	CustomXmlDeletionEnd customXmlDeletionEnd = new CustomXmlDeletionEnd(xmlStreamReader);
	            content.add(customXmlDeletionEnd);
	        }
	        else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("customXmlDelRangeStart") && xmlStreamReader.get().getNamespaceURI().equals(Util.W)) 
	        {
	        	CustomXmlDeletionStart customXmlDeletionStart = new CustomXmlDeletionStart(xmlStreamReader);
	            content.add(customXmlDeletionStart);
	        }
	        else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("customXmlInsRangeEnd") && xmlStreamReader.get().getNamespaceURI().equals(Util.W)) 
	        {
	        	CustomXmlInsertionEnd customXmlInsertionEnd = new CustomXmlInsertionEnd(xmlStreamReader);
	            content.add(customXmlInsertionEnd);
	        }
	        else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("customXmlInsRangeStart") && xmlStreamReader.get().getNamespaceURI().equals(Util.W)) 
	        {
	        	CustomXmlInsertionStart customXmlInsertionStart = new CustomXmlInsertionStart(xmlStreamReader);
	            content.add(customXmlInsertionStart);
	        }
	        else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("customXmlMoveFromRangeEnd") && xmlStreamReader.get().getNamespaceURI().equals(Util.W)) 
	        {
	        	CustomXmlMoveFromEnd customXmlMoveFromEnd = new CustomXmlMoveFromEnd(xmlStreamReader);
	            content.add(customXmlMoveFromEnd);
	        }
	        else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("customXmlMoveFromRangeStart") && xmlStreamReader.get().getNamespaceURI().equals(Util.W)) 
	        {
	        	CustomXmlMoveFromStart customXmlMoveFromStart = new CustomXmlMoveFromStart(xmlStreamReader);
	            content.add(customXmlMoveFromStart);
	        }
	        else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("customXmlMoveToRangeEnd") && xmlStreamReader.get().getNamespaceURI().equals(Util.W)) 
	        {
	        	CustomXmlMoveToEnd customXmlMoveToEnd = new CustomXmlMoveToEnd(xmlStreamReader);
	            content.add(customXmlMoveToEnd);
	        }
	        else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("customXmlMoveToRangeStart") && xmlStreamReader.get().getNamespaceURI().equals(Util.W)) 
	        {
	        	CustomXmlMoveToStart customXmlMoveToStart = new CustomXmlMoveToStart(xmlStreamReader);
	            content.add(customXmlMoveToStart);
	        }
	        else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("commentRangeStart") && xmlStreamReader.get().getNamespaceURI().equals(Util.W))
	        {
	            CommentRangeStart commentRangeStart = new CommentRangeStart(xmlStreamReader);
	            content.add(commentRangeStart);
	        }
	        else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("commentRangeEnd") && xmlStreamReader.get().getNamespaceURI().equals(Util.W))
	        {
	            CommentRangeEnd commentRangeEnd = new CommentRangeEnd(xmlStreamReader);
	            content.add(commentRangeEnd);
	        }
	        else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("customXmlDelRangeEnd") && xmlStreamReader.get().getNamespaceURI().equals(Util.W)) 
	        {
	        	CustomXmlDeletionEnd customXmlDeletionEnd = new CustomXmlDeletionEnd(xmlStreamReader);
	            content.add(customXmlDeletionEnd);
	        }
	        else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("customXmlDelRangeStart") && xmlStreamReader.get().getNamespaceURI().equals(Util.W)) 
	        {
	        	CustomXmlDeletionStart customXmlDeletionStart = new CustomXmlDeletionStart(xmlStreamReader);
	            content.add(customXmlDeletionStart);
	        }
	        else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("customXmlInsRangeEnd") && xmlStreamReader.get().getNamespaceURI().equals(Util.W)) 
	        {
	        	CustomXmlInsertionEnd customXmlInsertionEnd = new CustomXmlInsertionEnd(xmlStreamReader);
	            content.add(customXmlInsertionEnd);
	        }
	        else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("customXmlInsRangeStart") && xmlStreamReader.get().getNamespaceURI().equals(Util.W)) 
	        {
	        	CustomXmlInsertionStart customXmlInsertionStart = new CustomXmlInsertionStart(xmlStreamReader);
	            content.add(customXmlInsertionStart);
	        }
	        else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("customXmlMoveFromRangeEnd") && xmlStreamReader.get().getNamespaceURI().equals(Util.W)) 
	        {
	        	CustomXmlMoveFromEnd customXmlMoveFromEnd = new CustomXmlMoveFromEnd(xmlStreamReader);
	            content.add(customXmlMoveFromEnd);
	        }
	        else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("customXmlMoveFromRangeStart") && xmlStreamReader.get().getNamespaceURI().equals(Util.W)) 
	        {
	        	CustomXmlMoveFromStart customXmlMoveFromStart = new CustomXmlMoveFromStart(xmlStreamReader);
	            content.add(customXmlMoveFromStart);
	        }
	        else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("customXmlMoveToRangeEnd") && xmlStreamReader.get().getNamespaceURI().equals(Util.W)) 
	        {
	        	CustomXmlMoveToEnd customXmlMoveToEnd = new CustomXmlMoveToEnd(xmlStreamReader);
	            content.add(customXmlMoveToEnd);
	        }
	        else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("customXmlMoveToRangeStart") && xmlStreamReader.get().getNamespaceURI().equals(Util.W)) 
	        {
	        	CustomXmlMoveToStart customXmlMoveToStart = new CustomXmlMoveToStart(xmlStreamReader);
	            content.add(customXmlMoveToStart);
	        }
	    }
	}
	
	/**
	 * Flattens the header: each top-level element is added, immediately followed by the list its
	 * own getContentElements returns. Example: content [p1, tbl], where p1 reports [r1] and tbl
	 * reports [row], yields [p1, r1, tbl, row]. A fresh list is built on every call, so editing
	 * the result does not change content.
	 */
	public List<IContentElement> getContentElements() {
		List<IContentElement> contentElements = new ArrayList<IContentElement>();
		
		for (IContentElement contentElement : content) {
			contentElements.add(contentElement);
			contentElements.addAll(contentElement.getContentElements());
		}
		
		return contentElements;
	}
	
	/**
	 * Builds a new Header through the no-argument constructor rather than super.clone, so Header
	 * does not need to implement Cloneable. Each element is copied by its own clone method, giving
	 * the copy its own list and element objects.
	 */
	@Override
	public Header clone() {
		Header clonedHeader = new Header();
		
		// Iterates in list order, so the clone keeps the original element order.
		for (IBlockElement element : content) {
			clonedHeader.content.add(element.clone());
		}

		// The type reference is shared rather than copied; setType on either header afterwards
		// affects only that header.
		clonedHeader.type = type;

		return clonedHeader;
	}

	/**
	 * Produces a complete, standalone header part: the XML declaration, a w:hdr root declaring the
	 * r, w, m, v, o, w10 and wp prefixes, then each element's own XML in list order. Those root
	 * declarations are the only prefixes in scope for the element strings appended inside it.
	 */
	@Override
	public String toString(){
		String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>";
		xml += "<w:hdr xmlns:r=\"http://schemas.openxmlformats.org/officeDocument/2006/relationships\" xmlns:w=\"http://schemas.openxmlformats.org/wordprocessingml/2006/main\" xmlns:m=\"http://schemas.openxmlformats.org/officeDocument/2006/math\" xmlns:v=\"urn:schemas-microsoft-com:vml\" xmlns:o=\"urn:schemas-microsoft-com:office:office\" xmlns:w10=\"urn:schemas-microsoft-com:office:word\" xmlns:wp=\"http://schemas.openxmlformats.org/drawingml/2006/wordprocessingDrawing\">";
		
		for (int i = 0; i < content.size(); i++) {
			// Null entries can reach the list through the add methods, which do not check for
			// them; they are skipped rather than written.
			if (content.get(i) != null) {
				xml += content.get(i).toString();
			}
		}

		// With an empty list the result is the declaration followed by an empty w:hdr element.
		xml += "</w:hdr>";
		
		return xml;
	}

	/**
	 * Returns the live list, not a copy; adding or removing through it changes what toString,
	 * clone and getContentElements produce.
	 */
	public List<IBlockElement> getContent() {
		return content;
	}

	public HeaderFooterType getType() {
		return type;
	}

	/**
	 * Changes only the value held here; toString output is unaffected, since this class does not
	 * serialise the type.
	 */
	public void setType(HeaderFooterType type) {
		this.type = type;
	}
}
