/*
 * Holds the ordered block-level content of a WordprocessingML w:body and one section-properties
 * object. A body is either built empty, for callers to fill through add, or read from an XML
 * stream. Reading walks the stream, hands each recognised start element to the matching element's
 * constructor and appends the result in document order until the closing w:body tag.
 * getContentElements flattens the tree, clone copies it deeply, and toString writes it back as
 * w:body markup with the section last. The header, footer and first-page accessors all forward to
 * whichever Section is installed, so replacing the section also replaces what they reach.
 */
package com.syterel.office.word;

import com.syterel.office.ExtendedBoolean;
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
import com.syterel.office.word.headerFooter.Footer;
import com.syterel.office.word.headerFooter.Header;
import com.syterel.office.word.math.MathParagraph;
import com.syterel.office.word.math.OfficeMath;
import com.syterel.office.word.sections.Section;
import com.syterel.office.word.tables.Table;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

/**
 * Mutable container: the public no-argument constructor gives an empty body with a default
 * Section, while the stream constructor is package-private, so only code in this package parses a
 * body from XML.
 */
public class Body {

	/**
	 * Block-level children in document order; getContent hands out this same list, so changes
	 * callers make to it change the body directly.
	 */
	private List<IBlockElement> blockElements = new ArrayList<IBlockElement>();
	/**
	 * Starts as a fresh Section so the header and footer accessors have something to forward to
	 * even when no w:sectPr was read; a parsed w:sectPr replaces it.
	 */
	private Section section = new Section();

	public Body(){

	}

	/**
	 * Expects the reader at or before the w:body start tag, which matches no branch and is stepped
	 * over, and returns with the cursor on the matching w:body end tag.
	 */
	Body(InternalXMLStreamReader reader) throws XMLStreamException{
		readContent(reader);
	}

	/**
	 * The typed overloads and the IBlockElement overload all append at the end through addElement;
	 * nothing rejects null or duplicates, so one instance added twice is serialized twice, and
	 * toString skips nulls.
	 */
	public void add(Paragraph paragraph){
		addElement(paragraph);
	}

	public void add(Table table){
		addElement(table);
	}

	public void add(CustomXml customXml){
		addElement(customXml);
	}

	public void add(StructuredDocumentTag structuredDocumentTag){
		addElement(structuredDocumentTag);
	}

	public void add(IBlockElement element){
		addElement(element);
	}

	/**
	 * Single append point for every add overload; readContent appends to the list directly
	 * instead.
	 */
	private void addElement(IBlockElement element){
		blockElements.add(element);
	}

	/**
	 * Event loop over the shared stream: each pass looks at the current event, builds at most one
	 * element from a matching start tag, stops on the w:body end tag, and otherwise advances one
	 * event. Start tags that match no branch are passed over event by event, so recognised
	 * elements nested inside them are still picked up at body level.
	 */
	private void readContent(InternalXMLStreamReader reader) throws XMLStreamException{

		while (true)
		{
			// Each test needs a start event, a non-null local name and namespace, and then a local
			// name and namespace pair; the null checks keep equals from being called on null.
			// Example: at <w:p>, Paragraph takes over the cursor. The bookmark constructors in
			// this package read up to their own end tag. When a child returns there, the current
			// event is an end element, so no later branch and not the w:body test matches, and
			// next() moves past it.
			if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&  reader.get().getLocalName().equals("p") && reader.get().getNamespaceURI().equals(Util.W) )
			{    
				Paragraph paragraph = new Paragraph(reader);
				blockElements.add(paragraph);
			}
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null &&  reader.get().getLocalName().equals("sectPr") && reader.get().getNamespaceURI().equals(Util.W) )
			{    
				// Only one section is kept: each w:sectPr met at this level replaces the previous
				// one, so the last one read wins.
				section = new Section(reader);
			}
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("tbl") && reader.get().getNamespaceURI().equals(Util.W) )
			{    
				Table table = new Table(reader);
				blockElements.add(table);
			}
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXml") && reader.get().getNamespaceURI().equals(Util.W) )
			{    
				CustomXml customXml = new CustomXml(reader);
				blockElements.add(customXml);
			}
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("sdt") && reader.get().getNamespaceURI().equals(Util.W) )
			{    
				StructuredDocumentTag sdt = new StructuredDocumentTag(reader);
				blockElements.add(sdt);
			}
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("proofErr") && reader.get().getNamespaceURI().equals(Util.W) )
			{    
				ProofingError proofingError = new ProofingError(reader);
				blockElements.add(proofingError);
			}
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("permEnd") && reader.get().getNamespaceURI().equals(Util.W) )
			{    
				RangePermissionEnd permissionEnd = new RangePermissionEnd(reader);
				blockElements.add(permissionEnd);
			}
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("permStart") && reader.get().getNamespaceURI().equals(Util.W) )
			{    
				RangePermissionStart permissionStart = new RangePermissionStart(reader);
				blockElements.add(permissionStart);
			}
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("del") && reader.get().getNamespaceURI().equals(Util.W) )
			{    
				DeletedRunContent deletedRunContent = new DeletedRunContent(reader);
				blockElements.add(deletedRunContent);
			}
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("ins") && reader.get().getNamespaceURI().equals(Util.W) )
			{    
				InsertedRunContent insertedRunContent = new InsertedRunContent(reader);
				blockElements.add(insertedRunContent);
			}
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("moveFrom") && reader.get().getNamespaceURI().equals(Util.W) )
			{    
				MoveFromRunContent moveFromRunContent = new MoveFromRunContent(reader);
				blockElements.add(moveFromRunContent);
			}
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("moveTo") && reader.get().getNamespaceURI().equals(Util.W) )
			{    
				MoveToRunContent moveToRunContent = new MoveToRunContent(reader);
				blockElements.add(moveToRunContent);
			}
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("oMath") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math") )
			{    
				OfficeMath officeMath = new OfficeMath(reader);
				blockElements.add(officeMath);
			}
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("oMathPara") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math") )
			{    
				MathParagraph mathParagraph = new MathParagraph(reader);
				blockElements.add(mathParagraph);
			}
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("bookmarkEnd") && reader.get().getNamespaceURI().equals(Util.W) )
			{    
				BookmarkEnd bookmark = new BookmarkEnd(reader);
				blockElements.add(bookmark);
			}
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("bookmarkStart") && reader.get().getNamespaceURI().equals(Util.W) )
			{    
				BookmarkStart bookmark = new BookmarkStart(reader);
				blockElements.add(bookmark);
			}
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("moveFromRangeEnd") && reader.get().getNamespaceURI().equals(Util.W) )
			{    
				MoveFromRangeEnd range = new MoveFromRangeEnd(reader);
				blockElements.add(range);
			}
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("moveFromRangeStart") && reader.get().getNamespaceURI().equals(Util.W) )
			{    
				MoveFromRangeStart range = new MoveFromRangeStart(reader);
				blockElements.add(range);
			}  
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("moveToRangeEnd") && reader.get().getNamespaceURI().equals(Util.W) )
			{    
				MoveToRangeEnd range = new MoveToRangeEnd(reader);
				blockElements.add(range);
			}
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("moveToRangeStart") && reader.get().getNamespaceURI().equals(Util.W) )
			{    
				MoveToRangeStart range = new MoveToRangeStart(reader);
				blockElements.add(range);
			}
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlDelRangeEnd") && reader.get().getNamespaceURI().equals(Util.W) )
			{    
				CustomXmlDeletionEnd customRangeDeletionEnd = new CustomXmlDeletionEnd(reader);
				blockElements.add(customRangeDeletionEnd);
			}
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlDelRangeStart") && reader.get().getNamespaceURI().equals(Util.W) )
			{    
				CustomXmlDeletionStart customRangeDeletionStart = new CustomXmlDeletionStart(reader);
				blockElements.add(customRangeDeletionStart);
			}
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlInsRangeEnd") && reader.get().getNamespaceURI().equals(Util.W) )
			{    
				CustomXmlInsertionEnd customRangeInsertionEnd = new CustomXmlInsertionEnd(reader);
				blockElements.add(customRangeInsertionEnd);
			}
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlInsRangeStart") && reader.get().getNamespaceURI().equals(Util.W) )
			{    
				CustomXmlInsertionStart customRangeInsertionStart = new CustomXmlInsertionStart(reader);
				blockElements.add(customRangeInsertionStart);
			}
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlMoveFromRangeEnd") && reader.get().getNamespaceURI().equals(Util.W) )
			{    
				CustomXmlMoveFromEnd customRangeMoveFromEnd = new CustomXmlMoveFromEnd(reader);
				blockElements.add(customRangeMoveFromEnd);
			}
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlMoveFromRangeStart") && reader.get().getNamespaceURI().equals(Util.W) )
			{    
				CustomXmlMoveFromStart customRangeMoveFromStart = new CustomXmlMoveFromStart(reader);
				blockElements.add(customRangeMoveFromStart);
			}
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlMoveToRangeEnd") && reader.get().getNamespaceURI().equals(Util.W) )
			{    
				CustomXmlMoveToEnd customRangeMoveToEnd = new CustomXmlMoveToEnd(reader);
				blockElements.add(customRangeMoveToEnd);
			}
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlMoveToRangeStart") && reader.get().getNamespaceURI().equals(Util.W) )
			{    
				CustomXmlMoveToStart customRangeMoveToStart = new CustomXmlMoveToStart(reader);
				blockElements.add(customRangeMoveToStart);
			}
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("commentRangeStart") && reader.get().getNamespaceURI().equals(Util.W) )
			{    
				CommentRangeStart commentRangeStart = new CommentRangeStart(reader);
				blockElements.add(commentRangeStart);
			}
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("commentRangeEnd") && reader.get().getNamespaceURI().equals(Util.W) )
			{    
				CommentRangeEnd commentRangeEnd = new CommentRangeEnd(reader);
				blockElements.add(commentRangeEnd);
			} 
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlDelRangeEnd") && reader.get().getNamespaceURI().equals(Util.W) )
			{    
				CustomXmlDeletionEnd customRangeDeletionEnd = new CustomXmlDeletionEnd(reader);
				blockElements.add(customRangeDeletionEnd);
			}
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlDelRangeStart") && reader.get().getNamespaceURI().equals(Util.W) )
			{    
				CustomXmlDeletionStart customRangeDeletionStart = new CustomXmlDeletionStart(reader);
				blockElements.add(customRangeDeletionStart);
			}
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlInsRangeEnd") && reader.get().getNamespaceURI().equals(Util.W) )
			{    
				CustomXmlInsertionEnd customRangeInsertionEnd = new CustomXmlInsertionEnd(reader);
				blockElements.add(customRangeInsertionEnd);
			}
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlInsRangeStart") && reader.get().getNamespaceURI().equals(Util.W) )
			{    
				CustomXmlInsertionStart customRangeInsertionStart = new CustomXmlInsertionStart(reader);
				blockElements.add(customRangeInsertionStart);
			}
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlMoveFromRangeEnd") && reader.get().getNamespaceURI().equals(Util.W) )
			{    
				CustomXmlMoveFromEnd customRangeMoveFromEnd = new CustomXmlMoveFromEnd(reader);
				blockElements.add(customRangeMoveFromEnd);
			}
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlMoveFromRangeStart") && reader.get().getNamespaceURI().equals(Util.W) )
			{    
				CustomXmlMoveFromStart customRangeMoveFromStart = new CustomXmlMoveFromStart(reader);
				blockElements.add(customRangeMoveFromStart);
			}
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlMoveToRangeEnd") && reader.get().getNamespaceURI().equals(Util.W) )
			{    
				CustomXmlMoveToEnd customRangeMoveToEnd = new CustomXmlMoveToEnd(reader);
				blockElements.add(customRangeMoveToEnd);
			}
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlMoveToRangeStart") && reader.get().getNamespaceURI().equals(Util.W) )
			{    
				CustomXmlMoveToStart customRangeMoveToStart = new CustomXmlMoveToStart(reader);
				blockElements.add(customRangeMoveToStart);
			}

			// Checked after the dispatch on every pass, so the loop stops with the cursor still on
			// the w:body end tag and the caller sees that tag as the current event.
			if(reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("body") && reader.get().getNamespaceURI().equals(Util.W) ){
				break;
			}

			// Without this advance the loop would see the same event forever; it also moves past
			// the end tag that a child constructor leaves as the current event.
			reader.get().next();

		}
	}

	/**
	 * Flattens the tree in pre-order: each block element is listed, followed by whatever its own
	 * getContentElements reports. Example: blockElements [paragraph P, bookmarkEnd B] gives [P,
	 * the elements P reports, B], with nothing after B because BookmarkEnd reports an empty list.
	 * A fresh list is built on each call.
	 */
	public List<IContentElement> getContentElements(){
		List<IContentElement> resultList = new ArrayList<IContentElement>();

		for (IContentElement element : blockElements) {
			resultList.add(element);
			resultList.addAll(element.getContentElements());
		}

		return resultList;
	}

	/**
	 * Deep copy: each block element is replaced by its own clone in the same order, and the
	 * section is cloned too, so edits to the copy stay out of this body as far as those clone
	 * methods copy.
	 */
	public Body clone(){
		Body clone = new Body();

		for(IBlockElement element : blockElements){
			clone.blockElements.add(element.clone());
		}

		clone.section = section.clone();
		return clone;
	}

	public String toString(){
		// The initial capacity only sizes the buffer; it does not limit the output length.
		StringBuilder builder = new StringBuilder(16384);
		builder.append("<w:body>");

		for(int i = 0; i<blockElements.size(); i++){
			// Null entries, which add lets in, are skipped rather than written.
			if(blockElements.get(i) != null){
				builder.append(blockElements.get(i).toString());
			}
		}


		// The section is written after all block content, so w:sectPr is the last child of w:body;
		// a null section, possible through setSection, is left out.
		if(section != null){
			builder.append(section.toString());
		}


		builder.append("</w:body>");
		return builder.toString();
	}

	/**
	 * Returns the live list, not a copy; elements added or removed here are what toString and
	 * clone see.
	 */
	public List<IBlockElement> getContent(){
		return blockElements;
	}

	public Section getSection() {
		return section;
	}

	/**
	 * Swaps the whole section object, so header, footer and first-page values set earlier through
	 * this body stay with the old section.
	 */
	public void setSection(Section section) {
		this.section = section;
	}

	/**
	 * This accessor and every one below it only forward to the current section, so they read and
	 * write whatever Section object is installed when they are called.
	 */
	public Header getHeader() {
		return section.getHeader();
	}

	public void setHeader(Header header) {
		section.setHeader(header);
	}


	public Footer getFooter() {
		return section.getFooter();
	}

	public void setFooter(Footer footer) {
		section.setFooter(footer);
	}


	public Header getFirstPageHeader() {
		return section.getFirstPageHeader();
	}

	public void setFirstPageHeader(Header firstPageHeader) {
		section.setFirstPageHeader(firstPageHeader);
	}


	public Header getEvenPageHeader() {
		return section.getEvenPageHeader();
	}

	public void setEvenPageHeader(Header evenPageHeader) {
		section.setEvenPageHeader(evenPageHeader);
	}


	public Footer getFirstPageFooter() {
		return section.getFirstPageFooter();
	}

	public void setFirstPageFooter(Footer firstPageFooter) {
		section.setFirstPageFooter(firstPageFooter);
	}


	public Footer getEvenPageFooter() {
		return section.getEvenPageFooter();
	}

	public void setEvenPageFooter(Footer evenPageFooter) {
		section.setEvenPageFooter(evenPageFooter);
	}

	public ExtendedBoolean getFirstPageHeadersAndFooters() {
		return section.getFirstPageHeadersAndFooters();
	}

	public void setFirstPageHeadersAndFooters(ExtendedBoolean firstPageHeadersAndFooters) {
		section.setFirstPageHeadersAndFooters(firstPageHeadersAndFooters);
	}

}
