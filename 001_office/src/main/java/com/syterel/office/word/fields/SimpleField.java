/*
 * Models a WordprocessingML simple field (w:fldSimple): it reads the element's instr, dirty and
 * fldLock attributes and its child paragraph content from a streaming XML reader, and writes the
 * whole element back as XML text. Parsing happens in the reader constructor. read() takes the
 * attributes, steps past the start tag, and then hands each recognised child start element to that
 * child type's own reader constructor until it reaches a fldSimple end tag. The instruction is
 * kept both as raw text in codes and parsed into a Field, and on output the Field wins whenever it
 * is set. Dirty and lock each hold three states, so an attribute that was absent stays absent on
 * write-back. Children live in one ordered list that add, getContent, clone, getContentElements
 * and toString all share.
 */
package com.syterel.office.word.fields;

import com.syterel.office.EnumUtil;
import com.syterel.office.ExtendedBoolean;
import com.syterel.office.IContentElement;
import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;
import com.syterel.office.word.BookmarkEnd;
import com.syterel.office.word.BookmarkStart;
import com.syterel.office.word.CommentRangeEnd;
import com.syterel.office.word.CommentRangeStart;
import com.syterel.office.word.DeletedRunContent;
import com.syterel.office.word.Hyperlink;
import com.syterel.office.word.IParagraphContent;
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
import com.syterel.office.word.Run;
import com.syterel.office.word.customMarkup.CustomXmlDeletionEnd;
import com.syterel.office.word.customMarkup.CustomXmlDeletionStart;
import com.syterel.office.word.customMarkup.CustomXmlInsertionEnd;
import com.syterel.office.word.customMarkup.CustomXmlInsertionStart;
import com.syterel.office.word.customMarkup.CustomXmlMoveFromEnd;
import com.syterel.office.word.customMarkup.CustomXmlMoveFromStart;
import com.syterel.office.word.customMarkup.CustomXmlMoveToEnd;
import com.syterel.office.word.customMarkup.CustomXmlMoveToStart;
import com.syterel.office.word.customMarkup.CustomXmlRun;
import com.syterel.office.word.customMarkup.SmartTag;
import com.syterel.office.word.customMarkup.StructuredDocumentTagRun;
import com.syterel.office.word.math.MathParagraph;
import com.syterel.office.word.math.OfficeMath;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

/**
 * Implements IParagraphContent, so a simple field can sit among runs in a paragraph and can itself
 * hold further paragraph content, including other simple fields.
 */
public class SimpleField implements IParagraphContent{
	
	/**
	 * Child content in document order. toString writes it in this order and skips null entries,
	 * getContentElements flattens it, and clone copies each entry.
	 */
	private List<IParagraphContent> contents = new ArrayList<IParagraphContent>();
	/**
	 * FALSE means the w:dirty attribute is absent, TRUE means it was read as on, and OFF means it
	 * was present but not on. toString omits the attribute only for FALSE.
	 */
	private ExtendedBoolean dirty = ExtendedBoolean.FALSE;
	/**
	 * Parsed form of the instruction. When it is non-null, it and not codes supplies the w:instr
	 * text on output.
	 */
	private Field field;
	/**
	 * Follows the same three-state rule as dirty, but for the w:fldLock attribute.
	 */
	private ExtendedBoolean lock = ExtendedBoolean.FALSE;
	/**
	 * Raw w:instr text as read or set. It is used on output only while field is null.
	 */
	private String codes;

	/**
	 * Leaves field and codes null, so toString writes no w:instr attribute until one of them is
	 * set.
	 */
	public SimpleField() {

	}

	/**
	 * Leaves codes null, so the w:instr text on output comes entirely from this Field's toString.
	 */
	public SimpleField(Field field){
		this.field = field;
	}

	/**
	 * Sets only the raw codes and leaves field null, so this text is written back after escaping.
	 * Example: new SimpleField("PAGE") with no content gives <w:fldSimple
	 * w:instr="PAGE"></w:fldSimple>.
	 */
	public SimpleField(String codes) {
		this.codes = codes;
	}

	/**
	 * The reader must be positioned on the fldSimple start element, because read() takes the
	 * attributes from the current event. On return the reader sits on a fldSimple end element.
	 */
	public SimpleField(InternalXMLStreamReader reader) throws XMLStreamException{
		read(reader);
	}
	
	/**
	 * All three add overloads funnel into addContent, which appends to the end of contents with no
	 * null or duplicate check.
	 */
	public void add(Run run){
		addContent(run);
	}
	
	public void add(SmartTag smartTag){
		addContent(smartTag);
	}
	
	public void add(IParagraphContent content){
		addContent(content);
	}
	
	private void addContent(IParagraphContent content){
		contents.add(content);
	}
	
	/**
	 * Recognised children in the W namespace, plus oMath and oMathPara in the math namespace, are
	 * each built by their own reader constructor and appended in document order. Any other event,
	 * including an unrecognised element, is passed over one event at a time.
	 */
	private void read(InternalXMLStreamReader reader) throws XMLStreamException{	
		String qName = "fldSimple";
		
		// getAttributeValue returns null when w:instr is absent. The raw text is kept beside the
		// parsed Field, so toString can still fall back to it if field is later set to null.
		codes = reader.get().getAttributeValue(Util.W, "instr");
		
		field = Field.getFieldCodes(codes);
		
		String dirtyString = reader.get().getAttributeValue(Util.W, "dirty");
		String lockString = reader.get().getAttributeValue(Util.W, "fldLock");
		
		// A missing or empty attribute leaves dirty at FALSE, so nothing is written back. A value
		// that parseOnOff reads as on becomes TRUE, and any other present value becomes OFF, which
		// toString writes as "off".
		if(dirtyString != null && dirtyString.length() > 0){
			if(EnumUtil.parseOnOff(dirtyString) == true){
				dirty = ExtendedBoolean.TRUE;
			}else{
				dirty = ExtendedBoolean.OFF;
			}
		}
		
		// Applies the same three-way mapping to w:fldLock: absent or empty stays FALSE, on becomes
		// TRUE, anything else becomes OFF.
		if(lockString != null && lockString.length() > 0){
			if(EnumUtil.parseOnOff(lockString) == true){
				lock = ExtendedBoolean.TRUE;
			}else{
				lock = ExtendedBoolean.OFF;
			}
		}
		
		// Steps off the fldSimple start element. Without this, the first loop pass would match the
		// nested fldSimple branch on that same element and recurse without end.
		reader.get().next();
		
		while(true){
			
			// Each branch tests isStartElement first and null-checks the name and namespace before
			// comparing. End elements, text and other events therefore fall through to the end-tag
			// check below.
			if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("r") && reader.get().getNamespaceURI().equals(Util.W)){
				Run run = new Run(reader);
				contents.add(run);
			}else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("smartTag") && reader.get().getNamespaceURI().equals(Util.W)){
				SmartTag smartTag = new SmartTag(reader);
				contents.add(smartTag);
			}else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXml") && reader.get().getNamespaceURI().equals(Util.W)){
				CustomXmlRun customXml = new CustomXmlRun(reader);
				contents.add(customXml);
			}else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("sdt") && reader.get().getNamespaceURI().equals(Util.W)){
				StructuredDocumentTagRun sdt = new StructuredDocumentTagRun(reader);
				contents.add(sdt);
			}else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("fldSimple") && reader.get().getNamespaceURI().equals(Util.W)){
				// A nested simple field is read recursively with the same reader and stored as
				// ordinary content.
				SimpleField simpleField = new SimpleField(reader);
				contents.add(simpleField);
			}else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("hyperlink") && reader.get().getNamespaceURI().equals(Util.W)){
				Hyperlink hyperlink = new Hyperlink(reader);
				contents.add(hyperlink);	
			}else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("proofErr") && reader.get().getNamespaceURI().equals(Util.W)){
				ProofingError proofingError = new ProofingError(reader);
				contents.add(proofingError);
			}else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("permEnd") && reader.get().getNamespaceURI().equals(Util.W)){
				RangePermissionEnd rangePermissionEnd = new RangePermissionEnd(reader);
				contents.add(rangePermissionEnd);
			}else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("permStart") && reader.get().getNamespaceURI().equals(Util.W)){
				RangePermissionStart rangePermissionStart = new RangePermissionStart(reader);
				contents.add(rangePermissionStart);
			}else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("del") && reader.get().getNamespaceURI().equals(Util.W)){
				DeletedRunContent deleted = new DeletedRunContent(reader);
				contents.add(deleted);	
			}else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("ins") && reader.get().getNamespaceURI().equals(Util.W)){
				InsertedRunContent inserted = new InsertedRunContent(reader);
				contents.add(inserted);
			}else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("moveFrom") && reader.get().getNamespaceURI().equals(Util.W)){
				MoveFromRunContent moveFrom = new MoveFromRunContent(reader);
				contents.add(moveFrom);
			}else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("moveTo") && reader.get().getNamespaceURI().equals(Util.W)){
				MoveToRunContent moveTo = new MoveToRunContent(reader);
				contents.add(moveTo);
			}else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("oMath") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math")){
				OfficeMath officeMath = new OfficeMath(reader);
				contents.add(officeMath);
			}else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("oMathPara") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math")){
				MathParagraph mathParagraph = new MathParagraph(reader);
				contents.add(mathParagraph);
			}else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("bookmarkEnd") && reader.get().getNamespaceURI().equals(Util.W)){
				BookmarkEnd bookmarkEnd = new BookmarkEnd(reader);
				contents.add(bookmarkEnd);
			}else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("bookmarkStart") && reader.get().getNamespaceURI().equals(Util.W)){
				BookmarkStart bookmarkStart = new BookmarkStart(reader);
				contents.add(bookmarkStart);
			}else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("moveFromRangeEnd") && reader.get().getNamespaceURI().equals(Util.W)){
				MoveFromRangeEnd moveFromRangeEnd = new MoveFromRangeEnd(reader);
				contents.add(moveFromRangeEnd);
			}else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("moveFromRangeStart") && reader.get().getNamespaceURI().equals(Util.W)){
				MoveFromRangeStart moveFromRangeStart = new MoveFromRangeStart(reader);
				contents.add(moveFromRangeStart);
			}else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("moveToRangeEnd") && reader.get().getNamespaceURI().equals(Util.W)){
				MoveToRangeEnd moveToRangeEnd = new MoveToRangeEnd(reader);
				contents.add(moveToRangeEnd);
			}else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("moveToRangeStart") && reader.get().getNamespaceURI().equals(Util.W)){
				MoveToRangeStart moveToRangeStart = new MoveToRangeStart(reader);
				contents.add(moveToRangeStart);
			}else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlDelRangeEnd") && reader.get().getNamespaceURI().equals(Util.W)){
				CustomXmlDeletionEnd customXmlDeletionEnd = new CustomXmlDeletionEnd(reader);
				contents.add(customXmlDeletionEnd);
			}else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlDelRangeStart") && reader.get().getNamespaceURI().equals(Util.W)){
				CustomXmlDeletionStart customXmlDeletionStart = new CustomXmlDeletionStart(reader);
				contents.add(customXmlDeletionStart);
			}else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlInsRangeEnd") && reader.get().getNamespaceURI().equals(Util.W)){
				CustomXmlInsertionEnd customXmlInsertionEnd = new CustomXmlInsertionEnd(reader);
				contents.add(customXmlInsertionEnd);
			}else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlInsRangeStart") && reader.get().getNamespaceURI().equals(Util.W)){
				CustomXmlInsertionStart customXmlInsertionStart = new CustomXmlInsertionStart(reader);
				contents.add(customXmlInsertionStart);
			}else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlMoveFromRangeEnd") && reader.get().getNamespaceURI().equals(Util.W)){
				CustomXmlMoveFromEnd customXmlMoveFromEnd = new CustomXmlMoveFromEnd(reader);
				contents.add(customXmlMoveFromEnd);
			}else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlMoveFromRangeStart") && reader.get().getNamespaceURI().equals(Util.W)){
				CustomXmlMoveFromStart customXmlMoveFromStart = new CustomXmlMoveFromStart(reader);
				contents.add(customXmlMoveFromStart);
			}else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlMoveToRangeEnd") && reader.get().getNamespaceURI().equals(Util.W)){
				CustomXmlMoveToEnd customXmlMoveToEnd = new CustomXmlMoveToEnd(reader);
				contents.add(customXmlMoveToEnd);
			}else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlMoveToRangeStart") && reader.get().getNamespaceURI().equals(Util.W)){
				CustomXmlMoveToStart customXmlMoveToStart = new CustomXmlMoveToStart(reader);
				contents.add(customXmlMoveToStart);
			}else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("commentRangeStart") && reader.get().getNamespaceURI().equals(Util.W)){
				CommentRangeStart commentRangeStart = new CommentRangeStart(reader);
				contents.add(commentRangeStart);
			}else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("commentRangeEnd") && reader.get().getNamespaceURI().equals(Util.W)){
				CommentRangeEnd commentRangeEnd = new CommentRangeEnd(reader);
				contents.add(commentRangeEnd);
			}else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlDelRangeEnd") && reader.get().getNamespaceURI().equals(Util.W)){
				CustomXmlDeletionEnd customXmlDeletionEnd = new CustomXmlDeletionEnd(reader);
				contents.add(customXmlDeletionEnd);
			}else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlDelRangeStart") && reader.get().getNamespaceURI().equals(Util.W)){
				CustomXmlDeletionStart customXmlDeletionStart = new CustomXmlDeletionStart(reader);
				contents.add(customXmlDeletionStart);
			}else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlInsRangeEnd") && reader.get().getNamespaceURI().equals(Util.W)){
				CustomXmlInsertionEnd customXmlInsertionEnd = new CustomXmlInsertionEnd(reader);
				contents.add(customXmlInsertionEnd);
			}else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlInsRangeStart") && reader.get().getNamespaceURI().equals(Util.W)){
				CustomXmlInsertionStart customXmlInsertionStart = new CustomXmlInsertionStart(reader);
				contents.add(customXmlInsertionStart);
			}else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlMoveFromRangeEnd") && reader.get().getNamespaceURI().equals(Util.W)){
				CustomXmlMoveFromEnd customXmlMoveFromEnd = new CustomXmlMoveFromEnd(reader);
				contents.add(customXmlMoveFromEnd);
			}else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlMoveFromRangeStart") && reader.get().getNamespaceURI().equals(Util.W)){
				CustomXmlMoveFromStart customXmlMoveFromStart = new CustomXmlMoveFromStart(reader);
				contents.add(customXmlMoveFromStart);
			}else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlMoveToRangeEnd") && reader.get().getNamespaceURI().equals(Util.W)){
				CustomXmlMoveToEnd customXmlMoveToEnd = new CustomXmlMoveToEnd(reader);
				contents.add(customXmlMoveToEnd);
			}else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlMoveToRangeStart") && reader.get().getNamespaceURI().equals(Util.W)){
				CustomXmlMoveToStart customXmlMoveToStart = new CustomXmlMoveToStart(reader);
				contents.add(customXmlMoveToStart);
			}

			// The exit test runs on the same event after dispatch, so the loop ends with the
			// reader still on the fldSimple end element rather than past it.
			if(reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(qName) && reader.get().getNamespaceURI().equals(Util.W)){
				break;
			}

			// Advances one event for the next pass. Any XMLStreamException the reader raises
			// propagates out of read() and so out of the constructor.
			reader.get().next();
		}		
	}
	
	/**
	 * Returns a new flat list in pre-order: each direct child, followed by everything that child
	 * reports from its own getContentElements. Example: contents [run A, hyperlink H], where A
	 * reports [t1] and H reports [run B, t2], gives [A, t1, H, B, t2]. The loop treats each
	 * IParagraphContent as an IContentElement.
	 */
	public List<IContentElement> getContentElements(){
		List<IContentElement> elements = new ArrayList<IContentElement>();
		
		for(IContentElement element: contents){
			elements.add(element);
			elements.addAll(element.getContentElements());
		}
		
		return elements;
	}

	/**
	 * Each content entry and the Field are cloned into the copy, while codes, dirty and lock are
	 * copied by reference. A null field stays null in the copy.
	 */
	public SimpleField clone(){
		SimpleField simpleField = new SimpleField();
		simpleField.codes = codes;
		
		for(IParagraphContent content : contents){
			simpleField.contents.add(content.clone());
		}
		
		simpleField.dirty = dirty;
		
		if(field != null){
			simpleField.field = field.clone();
		}
		
		simpleField.lock = lock;
		
		return simpleField;
	}
	
	/**
	 * Builds the element as a string with its attributes in a fixed order: w:instr, then
	 * w:fldLock, then w:dirty. Example: codes "PAGE", field null, lock TRUE, dirty OFF and no
	 * contents gives <w:fldSimple w:instr="PAGE" w:fldLock="true" w:dirty="off"></w:fldSimple>.
	 */
	public String toString(){
		String s ="";
		
		// field takes precedence over codes. After read() or setField with a non-null value,
		// setCodes alone does not change the output.
		if(field != null){
			s +=  " w:instr=\"" + Util.encodeEscapeCharacters(field.toString()) + "\"";
		}else if(codes != null){
			s +=  " w:instr=\"" + Util.encodeEscapeCharacters(codes) + "\"";
		}
	
		// Only FALSE omits the attribute. TRUE writes "true", and every other value, including
		// OFF, writes "off".
		if(lock != ExtendedBoolean.FALSE){
			if(lock == ExtendedBoolean.TRUE){
				s += " w:fldLock=\"true\"";
			}else{
				s += " w:fldLock=\"off\"";
			}
		}
		
		if(dirty != ExtendedBoolean.FALSE){
			if(dirty == ExtendedBoolean.TRUE){
				s += " w:dirty=\"true\"";
			}else{
				s += " w:dirty=\"off\"";
			}
		}
				
		String toString = "<w:fldSimple" + s + ">";
		
		// Null entries are skipped, and each remaining child appends its own XML through its
		// toString.
		for(int i=0; i<contents.size(); i++){
			if(contents.get(i) != null){
				toString += contents.get(i).toString();
			}			
		}

		toString += "</w:fldSimple>";
		
		return toString;
	}

	public Field getField() {
		return field;
	}

	/**
	 * Passing null makes toString fall back to codes for the w:instr text.
	 */
	public void setField(Field field) {
		this.field = field;
	}

	/**
	 * Returns the live list, not a copy, so a caller's changes alter what toString, clone and
	 * getContentElements see.
	 */
	public List<IParagraphContent> getContent() {
		return contents;
	}

	public ExtendedBoolean getDirty() {
		return dirty;
	}

	public void setDirty(ExtendedBoolean dirty) {
		this.dirty = dirty;
	}

	public ExtendedBoolean getLock() {
		return lock;
	}

	public void setLock(ExtendedBoolean lock) {
		this.lock = lock;
	}

	public String getCodes() {
		return codes;
	}

	/**
	 * Changes only the raw text; field is not re-parsed, and toString keeps using field while it
	 * is non-null.
	 */
	public void setCodes(String codes) {
		this.codes = codes;
	}
}
