/*
 * Models a w:customXml element that wraps run-level content in a word-processing document. It
 * reads the element from the wrapped stream reader, keeps its element name, URI, properties and an
 * ordered list of child content, and can write the same structure back out as markup. The
 * constructor that takes a reader runs parse, which walks events up to the matching end tag. Each
 * recognized child start tag is handed to that child's own reader-taking constructor and the
 * result is appended, and nested w:customXml children recurse into this class. getContentElements
 * flattens the tree, clone copies it deeply and toString serializes it, all from the one content
 * list that the add methods and getContent share.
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
import com.syterel.office.word.Hyperlink;
import com.syterel.office.word.IContentRunContent;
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
import com.syterel.office.word.fields.SimpleField;
import com.syterel.office.word.math.MathParagraph;
import com.syterel.office.word.math.OfficeMath;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

/**
 * Counts as run content itself, so it can sit in another CustomXmlRun's content list, which parse
 * relies on for nested w:customXml children.
 */
public class CustomXmlRun implements IContentRunContent {
	/**
	 * Value of the w:element attribute; null when built with the no-argument constructor or when
	 * the attribute is absent, and toString then leaves the attribute out.
	 */
	private String name;
	/**
	 * Value of the w:uri attribute; null when absent, in which case toString writes no w:uri
	 * attribute.
	 */
	private String namespace;
	/**
	 * Children in document order; parse, the add methods, clone and toString all read or append to
	 * this one list, so its order is the output order.
	 */
	private List<IParagraphContent> content = new ArrayList<IParagraphContent>();
	/**
	 * Starts as a default instance so toString and clone never see a null; parse replaces it
	 * whenever a w:customXmlPr child is met, so the last such child wins.
	 */
	private CustomXmlProperties properties = new CustomXmlProperties();

	/**
	 * Leaves name and namespace null and the content list empty; clone builds on this and then
	 * fills every field.
	 */
	public CustomXmlRun() {
	}

	/**
	 * Expects the reader to sit on the w:customXml start tag, because parse takes both attributes
	 * from the current event before moving on.
	 */
	public CustomXmlRun(InternalXMLStreamReader reader) throws XMLStreamException {		
		parse(reader);
	}

	/**
	 * addRun, addSmartTag and add all end in addContent, so they behave alike and differ only in
	 * the parameter type they accept.
	 */
	public void addRun(Run run) {
		addContent(run);
	}

	public void addSmartTag(SmartTag smartTag) {
		addContent(smartTag);
	}

	public void add(IParagraphContent content) {
		addContent(content);
	}

	/**
	 * Appends without a null check; toString later skips null entries, so a null added here
	 * produces no output.
	 */
	private void addContent(IParagraphContent content) {
		this.content.add(content);
	}

	/**
	 * On return the reader is left on this element's own end tag, not past it, so a caller that
	 * loops with next() will step beyond it exactly once.
	 */
	private void parse(InternalXMLStreamReader reader) throws XMLStreamException {
		// Both attributes are read in the Util.W namespace; an attribute written without that
		// namespace is not found, and the field stays null.
		name = reader.get().getAttributeValue(Util.W, "element");
		namespace = reader.get().getAttributeValue(Util.W, "uri");

		// Steps off the start tag first; without this the loop would see the w:customXml start
		// event again and recurse into a new CustomXmlRun without end.
		reader.get().next();

		// The loop has no end-of-document exit, so it relies on reaching a w:customXml end tag;
		// each pass tests the current event against the branches in order and acts on the first
		// match.
		while (true) {
			// Every branch checks that the event is a start element, that local name and namespace
			// are non-null, and then compares both, so elements in other namespaces with the same
			// local name are ignored.
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlPr") && reader.get().getNamespaceURI().equals(Util.W)) {
				// Hands the reader to the properties parser, which consumes the w:customXmlPr
				// subtree, so its inner tags are not seen by this loop.
				properties = new CustomXmlProperties(reader);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("r") && reader.get().getNamespaceURI().equals(Util.W)) {
				// Each child constructor receives the shared reader and advances it through its
				// own element; the next() at the end of the loop then moves on from where that
				// constructor stopped.
				Run run = new Run(reader);
				content.add(run);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("smartTag") && reader.get().getNamespaceURI().equals(Util.W)) {
				SmartTag smartTag = new SmartTag(reader);
				content.add(smartTag);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXml") && reader.get().getNamespaceURI().equals(Util.W)) {
				// A nested w:customXml is parsed by a fresh instance of this class; it stops on
				// its own end tag, so that tag is consumed here and does not end the outer loop.
				CustomXmlRun customXmlRun = new CustomXmlRun(reader);
				content.add(customXmlRun);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("sdt") && reader.get().getNamespaceURI().equals(Util.W)) {
				StructuredDocumentTagRun structuredDocumentTagRun = new StructuredDocumentTagRun(reader);
				content.add(structuredDocumentTagRun);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("fldSimple") && reader.get().getNamespaceURI().equals(Util.W)) {
				SimpleField simpleField = new SimpleField(reader);
				content.add(simpleField);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("hyperlink") && reader.get().getNamespaceURI().equals(Util.W)){
				Hyperlink hyperlink = new Hyperlink(reader);
				content.add(hyperlink);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("proofErr") && reader.get().getNamespaceURI().equals(Util.W)) {
				ProofingError proofErr = new ProofingError(reader);
				content.add(proofErr);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("permEnd") && reader.get().getNamespaceURI().equals(Util.W)) {
				RangePermissionEnd rangePermissionEnd = new RangePermissionEnd(reader);
				content.add(rangePermissionEnd);
			} else if (reader.get().isStartElement() && reader.get().getLocalName()!= null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("permStart") && reader.get().getNamespaceURI().equals(Util.W)) {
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
			}  else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlDelRangeEnd") && reader.get().getNamespaceURI().equals(Util.W)) {
				CustomXmlDeletionEnd customXmlDeletionEnd = new CustomXmlDeletionEnd(reader);
				content.add(customXmlDeletionEnd);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlDelRangeStart") && reader.get().getNamespaceURI().equals(Util.W)) {
				CustomXmlDeletionStart customXmlDeletionStart = new CustomXmlDeletionStart(reader);
				content.add(customXmlDeletionStart);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlInsRangeEnd") && reader.get().getNamespaceURI().equals(Util.W)) {
				CustomXmlInsertionEnd customXmlInsertionEnd = new CustomXmlInsertionEnd(reader);
				content.add(customXmlInsertionEnd);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlInsRangeStart") && reader.get().getNamespaceURI().equals(Util.W)) {
				CustomXmlInsertionStart customXmlInsertionStart = new CustomXmlInsertionStart(reader);
				content.add(customXmlInsertionStart);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlMoveFromRangeEnd") && reader.get().getNamespaceURI().equals(Util.W)) {
				CustomXmlMoveFromEnd customXmlMoveFromEnd = new CustomXmlMoveFromEnd(reader);
				content.add(customXmlMoveFromEnd);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlMoveFromRangeStart") && reader.get().getNamespaceURI().equals(Util.W)) {
				CustomXmlMoveFromStart customXmlMoveFromStart = new CustomXmlMoveFromStart(reader);
				content.add(customXmlMoveFromStart);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlMoveToRangeEnd") && reader.get().getNamespaceURI().equals(Util.W)) {
				CustomXmlMoveToEnd customXmlMoveToEnd = new CustomXmlMoveToEnd(reader);
				content.add(customXmlMoveToEnd);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlMoveToRangeStart") && reader.get().getNamespaceURI().equals(Util.W)) {
				CustomXmlMoveToStart customXmlMoveToStart = new CustomXmlMoveToStart(reader);
				content.add(customXmlMoveToStart);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("commentRangeStart") && reader.get().getNamespaceURI().equals(Util.W)) {
				CommentRangeStart commentRangeStart = new CommentRangeStart(reader);
				content.add(commentRangeStart);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("commentRangeEnd") && reader.get().getNamespaceURI().equals(Util.W)) {
				CommentRangeEnd commentRangeEnd = new CommentRangeEnd(reader);
				content.add(commentRangeEnd);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlDelRangeEnd") && reader.get().getNamespaceURI().equals(Util.W)) {
				CustomXmlDeletionEnd customXmlDeletionEnd = new CustomXmlDeletionEnd(reader);
				content.add(customXmlDeletionEnd);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlDelRangeStart") && reader.get().getNamespaceURI().equals(Util.W)) {
				CustomXmlDeletionStart customXmlDeletionStart = new CustomXmlDeletionStart(reader);
				content.add(customXmlDeletionStart);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlInsRangeEnd") && reader.get().getNamespaceURI().equals(Util.W)) {
				CustomXmlInsertionEnd customXmlInsertionEnd = new CustomXmlInsertionEnd(reader);
				content.add(customXmlInsertionEnd);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlInsRangeStart") && reader.get().getNamespaceURI().equals(Util.W)) {
				CustomXmlInsertionStart customXmlInsertionStart = new CustomXmlInsertionStart(reader);
				content.add(customXmlInsertionStart);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlMoveFromRangeEnd") && reader.get().getNamespaceURI().equals(Util.W)) {
				CustomXmlMoveFromEnd customXmlMoveFromEnd = new CustomXmlMoveFromEnd(reader);
				content.add(customXmlMoveFromEnd);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlMoveFromRangeStart") && reader.get().getNamespaceURI().equals(Util.W)) {
				CustomXmlMoveFromStart customXmlMoveFromStart = new CustomXmlMoveFromStart(reader);
				content.add(customXmlMoveFromStart);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlMoveToRangeEnd") && reader.get().getNamespaceURI().equals(Util.W)) {
				CustomXmlMoveToEnd customXmlMoveToEnd = new CustomXmlMoveToEnd(reader);
				content.add(customXmlMoveToEnd);
			} else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlMoveToRangeStart") && reader.get().getNamespaceURI().equals(Util.W)) {
				CustomXmlMoveToStart customXmlMoveToStart = new CustomXmlMoveToStart(reader);
				content.add(customXmlMoveToStart);
			} else if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXml") && reader.get().getNamespaceURI().equals(Util.W)) {
				break;
			}

			// Runs after every branch except the break, including after a child constructor
			// returns, so every event between the start and end tags is visited.
			reader.get().next();
		}
	}

	/**
	 * Builds a new list on every call, so changes to the result do not touch this object's
	 * content.
	 */
	public List<IContentElement> getContentElements() {
		List<IContentElement> contentElementList = new ArrayList<IContentElement>();

		// Depth-first pre-order: each child is added before the elements it reports. For content
		// [run A, nested customXml B holding run C], the result is A, A's elements, B, then C and
		// C's elements as B reports them.
		for (IContentElement contentElement : content) {
			contentElementList.add(contentElement);
			// Calls each child's own getContentElements, so a nested CustomXmlRun contributes its
			// whole flattened subtree at this point.
			contentElementList.addAll(contentElement.getContentElements());
		}

		return contentElementList;
	}

	/**
	 * Deep copy: each child and the properties are cloned, so editing the copy's content list or
	 * properties leaves the original unchanged.
	 */
	@Override
	public CustomXmlRun clone() {
		CustomXmlRun copy = new CustomXmlRun();

		for (IParagraphContent paragraphContent : content) {
			// Children are copied in order through their own clone methods, keeping the original
			// document order in the copy.
			copy.content.add(paragraphContent.clone());
		}

		// Strings are immutable, so assigning the references is enough to keep the copy
		// independent.
		copy.name = this.name; 
		copy.namespace = this.namespace;
		// The properties need their own clone because they hold mutable state that parse or
		// callers can change.
		copy.properties = this.properties.clone();

		return copy;
	}

	/**
	 * Serializes fields in the order uri, element, properties, then children. For namespace
	 * "urn:x", name "book" and one run, the result is <w:customXml w:uri="urn:x"
	 * w:element="book">, then the run's markup, then the closing tag.
	 */
	public String toString() {
		String customXmlAttributesBlock = "";

		// Attribute values pass through Util.encodeEscapeCharacters so that quotes or markup
		// characters inside them cannot break the attribute syntax.
		if (namespace != null) {
			customXmlAttributesBlock += " w:uri=\"" + Util.encodeEscapeCharacters(namespace) + "\"";
		}

		if (name != null) {
			customXmlAttributesBlock += " w:element=\"" + Util.encodeEscapeCharacters(name) + "\"";
		}

		// The start tag is always written, even when both attributes are null, which gives a bare
		// <w:customXml>.
		String customXmlBlock = "<w:customXml" + customXmlAttributesBlock + ">";

		// The properties are rendered first and tested as text, so the decision to omit them rests
		// on CustomXmlProperties.isEmpty applied to that string.
		String propertiesXML = properties.toString();

		// Skipping empty output avoids writing an empty properties element when nothing was set.
		if (!CustomXmlProperties.isEmpty(propertiesXML)) {
			customXmlBlock += propertiesXML;
		}

		// Walks the list by index in stored order, so the output mirrors the order in which parse
		// or the add methods appended the children.
		for (int i = 0; i < content.size(); i++) {
			// Null entries, which addContent allows, are skipped rather than written as text.
			if (content.get(i) != null) {
				customXmlBlock += content.get(i).toString();
			}
		}

		// Always closes with the same element name, so the output has matching start and end tags
		// whatever the content.
		customXmlBlock += "</w:customXml>";

		return customXmlBlock;
	}

	/**
	 * Gets the name of the element.
	 * 
	 * @return The name of the element.
	 */
	public String getName() {
		return name;
	}

	/**
	 * Sets the name of the element.
	 * 
	 * @param name The name of the element.
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Gets the namespace of the content represented by element.
	 * 
	 * @return The namespace of the content represented by element.
	 */
	public String getNamespace() {
		return namespace;
	}

	/**
	 * Sets the namespace of the content represented by element.
	 * 
	 * @param namespace The namespace of the content represented by element.
	 */
	public void setNamespace(String namespace) {
		this.namespace = namespace;
	}

	/**
	 * Gets the content.
	 * 
	 * @return The content.
	 */
	public List<IParagraphContent> getContent() {
		// Returns the live list rather than a copy, so callers that add, remove or reorder entries
		// change what toString, clone and getContentElements see.
		return content;
	}

	/**
	 * Gets the properties.
	 * 
	 * @return The properties.
	 */
	public CustomXmlProperties getProperties() {
		// Returns the live object; parse may later replace it, but changes made to it in place
		// appear in toString and are carried into clones.
		return properties;
	}

}
