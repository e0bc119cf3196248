/*
 * Models a custom XML element that wraps table cells, read from a WordprocessingML stream and
 * written back as a w:customXml string. The stream constructor captures the element and uri
 * attributes. It then walks the child events, turning each recognized start tag (cells, nested
 * custom XML, structured document tags, revision and range markers, math) into an ICellContent
 * object appended to an ordered list, until it reaches its own closing tag. Each child constructor
 * is handed the shared reader; the range-marker constructors shown here stop on their own end tag,
 * and the loop's next() call then moves past it. The list order is kept by clone, by the
 * flattening in getContentElements and by toString, which writes properties first and then the
 * children.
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
import com.syterel.office.word.math.MathParagraph;
import com.syterel.office.word.math.OfficeMath;
import com.syterel.office.word.tables.Cell;
import com.syterel.office.word.tables.ICellContent;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

/**
 * A w:customXml wrapper at cell level: it implements ICellContent, so it can sit among cells and
 * can itself hold cells, further custom XML and other cell-level content.
 */
public class CustomXmlCell implements ICellContent { 

	/**
	 * Children in document order; this order is the output order in toString and is shared live
	 * with callers through getContent. Entries are stored exactly as added, and toString skips
	 * null ones.
	 */
	private List<ICellContent> content = new ArrayList<ICellContent>();	
	/**
	 * Starts as an empty properties object so clone and toString work without a null check;
	 * parsing replaces it when a customXmlPr child is found.
	 */
	private CustomXmlProperties properties = new CustomXmlProperties();
	/**
	 * Value of the w:element attribute; null when absent, in which case toString leaves the
	 * attribute out.
	 */
	private String name;
	/**
	 * Value of the w:uri attribute; null when absent and then omitted on output.
	 */
	private String namespace;
	
	/**
	 * Builds an empty wrapper for programmatic use and for clone; name and namespace stay null and
	 * the content list starts empty.
	 */
	public CustomXmlCell()
	{
		
	}
	
	/**
	 * Parses from a reader that must be positioned on the w:customXml start tag; on return the
	 * reader sits on the matching end tag, so the caller must advance it.
	 */
	public CustomXmlCell(InternalXMLStreamReader xmlStreamReader) throws XMLStreamException
	{
		readElements(xmlStreamReader);
	}
	
	/**
	 * Each typed add overload funnels into addContent and appends at the end of the list; the
	 * specific overloads check nothing beyond what the ICellContent overload accepts.
	 */
	public void add(Cell element)
	{
		addContent(element);
	}
	
	public void add(CustomXmlCell element)
	{
		addContent(element);
	}
	
	public void add(StructuredDocumentTagCell element)
	{
		addContent(element);
	}
	
	public void add(ICellContent element)
	{
		addContent(element);
	}
	
	/**
	 * Single append point for all add overloads; duplicates and null are accepted as given.
	 */
	private void addContent(ICellContent element)
	{
		content.add(element);
	}
	
	/**
	 * Reads the attributes and children of the current w:customXml element; the loop ends only
	 * when it meets a closing w:customXml tag in the W namespace at this level.
	 */
	private void readElements(InternalXMLStreamReader xmlStreamReader) throws XMLStreamException
	{
		// Used only by the end-tag test; nested customXml elements are consumed by their own
		// recursive constructor, so their end tags never reach that test here.
		String startTagName = "customXml";
		// Namespace for the properties match; cells and all other non-math tags are matched
		// against the same Util.W.
		String uri = Util.W;
		String key = "customXmlPr";
		
		// Attributes must be read while the reader is still on the start tag, before next() moves
		// it.
		name = xmlStreamReader.get().getAttributeValue(Util.W, "element");
		namespace = xmlStreamReader.get().getAttributeValue(Util.W, "uri");
		
		// Stepping off the start tag is required: left on it, the first pass would match the
		// nested customXml branch on this same element and recurse without end.
		xmlStreamReader.get().next();
		
		// Each pass tests the current event against the known tags. An unrecognized element is not
		// skipped as a whole but walked event by event, so a recognized tag nested inside it would
		// still be collected at this level. The loop depends on the closing tag being present in
		// the stream.
		while(true)
		{
			if(xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals(key) && xmlStreamReader.get().getNamespaceURI().equals(uri))
			{
				// If several customXmlPr children appear, each one replaces the previous, so the
				// last one wins.
				properties = new CustomXmlProperties(xmlStreamReader);
			}
			else if(xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("tc") && xmlStreamReader.get().getNamespaceURI().equals(Util.W))
			{
				// Cells are the main payload; each becomes a child in document order.
				Cell newElement = new Cell(xmlStreamReader);
				content.add(newElement);
			}
			else if(xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("customXml") && xmlStreamReader.get().getNamespaceURI().equals(Util.W))
			{
				// Recursion for nested custom XML; the nested instance stops on its own closing
				// tag, so that tag never ends this loop.
				CustomXmlCell newElement = new CustomXmlCell(xmlStreamReader);
				content.add(newElement);
			}
			else if(xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("sdt") && xmlStreamReader.get().getNamespaceURI().equals(Util.W))
			{
				// Structured document tags at cell level are kept as their own wrapper type.
				StructuredDocumentTagCell newElement = new StructuredDocumentTagCell(xmlStreamReader);
				content.add(newElement);
			}
			else if(xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("proofErr") && xmlStreamReader.get().getNamespaceURI().equals(Util.W))
			{
				// Proofing marks, permission ranges and tracked insert, delete and move containers
				// are stored among the cells, keeping their position between them.
				ProofingError newElement = new ProofingError(xmlStreamReader);
				content.add(newElement);
			}
			else if(xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("permEnd") && xmlStreamReader.get().getNamespaceURI().equals(Util.W))
			{
				RangePermissionEnd newElement = new RangePermissionEnd(xmlStreamReader);
				content.add(newElement);
			}
			else if(xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("permStart") && xmlStreamReader.get().getNamespaceURI().equals(Util.W))
			{
				RangePermissionStart newElement = new RangePermissionStart(xmlStreamReader);
				content.add(newElement);
			}
			else if(xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("del") && xmlStreamReader.get().getNamespaceURI().equals(Util.W))
			{
				DeletedRunContent newElement = new DeletedRunContent(xmlStreamReader);
				content.add(newElement);
			}
			else if(xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("ins") && xmlStreamReader.get().getNamespaceURI().equals(Util.W))
			{
				InsertedRunContent newElement = new InsertedRunContent(xmlStreamReader);
				content.add(newElement);
			}
			else if(xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("moveFrom") && xmlStreamReader.get().getNamespaceURI().equals(Util.W))
			{
				MoveFromRunContent newElement = new MoveFromRunContent(xmlStreamReader);
				content.add(newElement);
			}
			else if(xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("moveTo") && xmlStreamReader.get().getNamespaceURI().equals(Util.W))
			{
				MoveToRunContent newElement = new MoveToRunContent(xmlStreamReader);
				content.add(newElement);
			}
			else if(xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("oMath") && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				// Math content is matched in the Office Math namespace rather than Util.W; every
				// other branch uses Util.W.
				OfficeMath newElement = new OfficeMath(xmlStreamReader);
				content.add(newElement);
			}
			else if(xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("oMathPara") && xmlStreamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				MathParagraph newElement = new MathParagraph(xmlStreamReader);
				content.add(newElement);
			}
            else if(xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("bookmarkEnd") && xmlStreamReader.get().getNamespaceURI().equals(Util.W))
            {
                // Bookmark, move-range and comment-range markers are kept as separate children so
                // their positions relative to the cells survive a round trip.
                BookmarkEnd newElement = new BookmarkEnd(xmlStreamReader);
                content.add(newElement);
            }
            else if(xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("bookmarkStart") && xmlStreamReader.get().getNamespaceURI().equals(Util.W))
            {
                BookmarkStart newElement = new BookmarkStart(xmlStreamReader);
                content.add(newElement);
            }
            else if(xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("moveFromRangeEnd") && xmlStreamReader.get().getNamespaceURI().equals(Util.W))
            {
            	MoveFromRangeEnd newElement = new MoveFromRangeEnd(xmlStreamReader);
                content.add(newElement);
            }
            else if(xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("moveFromRangeStart") && xmlStreamReader.get().getNamespaceURI().equals(Util.W))
            {
            	MoveFromRangeStart newElement = new MoveFromRangeStart(xmlStreamReader);
                content.add(newElement);
            }
            else if(xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("moveToRangeEnd") && xmlStreamReader.get().getNamespaceURI().equals(Util.W))
            {
            	MoveToRangeEnd newElement = new MoveToRangeEnd(xmlStreamReader);
                content.add(newElement);
            }
            else if(xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("moveToRangeStart") && xmlStreamReader.get().getNamespaceURI().equals(Util.W))
            {
            	MoveToRangeStart newElement = new MoveToRangeStart(xmlStreamReader);
                content.add(newElement);
            }
            else if(xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("customXmlDelRangeEnd") && xmlStreamReader.get().getNamespaceURI().equals(Util.W))
            {
            	// Custom XML revision markers; their constructors read the id (and, for starts,
            	// author and date) and stop on their own end tag.
            	CustomXmlDeletionEnd newElement = new CustomXmlDeletionEnd(xmlStreamReader);
                content.add(newElement);
            }
            else if(xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("customXmlDelRangeStart") && xmlStreamReader.get().getNamespaceURI().equals(Util.W))
            {
            	CustomXmlDeletionStart newElement = new CustomXmlDeletionStart(xmlStreamReader);
                content.add(newElement);
            }
            else if(xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("customXmlInsRangeEnd") && xmlStreamReader.get().getNamespaceURI().equals(Util.W))
            {
            	CustomXmlInsertionEnd newElement = new CustomXmlInsertionEnd(xmlStreamReader);
                content.add(newElement);
            }
            else if(xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("customXmlInsRangeStart") && xmlStreamReader.get().getNamespaceURI().equals(Util.W))
            {
            	CustomXmlInsertionStart newElement = new CustomXmlInsertionStart(xmlStreamReader);
                content.add(newElement);
            }
            else if(xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("customXmlMoveFromRangeEnd") && xmlStreamReader.get().getNamespaceURI().equals(Util.W))
            {
            	CustomXmlMoveFromEnd newElement = new CustomXmlMoveFromEnd(xmlStreamReader);
                content.add(newElement);
            }
            else if(xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("customXmlMoveFromRangeStart") && xmlStreamReader.get().getNamespaceURI().equals(Util.W))
            {
            	CustomXmlMoveFromStart newElement = new CustomXmlMoveFromStart(xmlStreamReader);
                content.add(newElement);
            }
            else if(xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("customXmlMoveToRangeEnd") && xmlStreamReader.get().getNamespaceURI().equals(Util.W))
            {
            	CustomXmlMoveToEnd newElement = new CustomXmlMoveToEnd(xmlStreamReader);
                content.add(newElement);
            }
            else if(xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("customXmlMoveToRangeStart") && xmlStreamReader.get().getNamespaceURI().equals(Util.W))
            {
            	CustomXmlMoveToStart newElement = new CustomXmlMoveToStart(xmlStreamReader);
                content.add(newElement);
            }
            else if(xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("commentRangeStart") && xmlStreamReader.get().getNamespaceURI().equals(Util.W))
            {
            	CommentRangeStart newElement = new CommentRangeStart(xmlStreamReader);
                content.add(newElement);
            }
            else if(xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("commentRangeEnd") && xmlStreamReader.get().getNamespaceURI().equals(Util.W))
            {
            	CommentRangeEnd newElement = new CommentRangeEnd(xmlStreamReader);
                content.add(newElement);
            }
			else if(xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("customXmlDelRangeEnd") && xmlStreamReader.get().getNamespaceURI().equals(Util.W))
			{
				CustomXmlDeletionEnd newElement = new CustomXmlDeletionEnd(xmlStreamReader);
				content.add(newElement);
			}
			else if(xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("customXmlDelRangeStart") && xmlStreamReader.get().getNamespaceURI().equals(Util.W))
			{
				CustomXmlDeletionStart newElement = new CustomXmlDeletionStart(xmlStreamReader);
				content.add(newElement);
			}
			else if(xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("customXmlInsRangeEnd") && xmlStreamReader.get().getNamespaceURI().equals(Util.W))
			{
				CustomXmlInsertionEnd newElement = new CustomXmlInsertionEnd(xmlStreamReader);
				content.add(newElement);
			}
			else if(xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("customXmlInsRangeStart") && xmlStreamReader.get().getNamespaceURI().equals(Util.W))
			{
				CustomXmlInsertionStart newElement = new CustomXmlInsertionStart(xmlStreamReader);
				content.add(newElement);
			}
			else if(xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("customXmlMoveFromRangeEnd") && xmlStreamReader.get().getNamespaceURI().equals(Util.W))
			{
				CustomXmlMoveFromEnd newElement = new CustomXmlMoveFromEnd(xmlStreamReader);
				content.add(newElement);
			}
			else if(xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("customXmlMoveFromRangeStart") && xmlStreamReader.get().getNamespaceURI().equals(Util.W))
			{
				CustomXmlMoveFromStart newElement = new CustomXmlMoveFromStart(xmlStreamReader);
				content.add(newElement);
			}
			else if(xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("customXmlMoveToRangeEnd") && xmlStreamReader.get().getNamespaceURI().equals(Util.W))
			{
				CustomXmlMoveToEnd newElement = new CustomXmlMoveToEnd(xmlStreamReader);
				content.add(newElement);
			}
			else if(xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("customXmlMoveToRangeStart") && xmlStreamReader.get().getNamespaceURI().equals(Util.W))
			{
				CustomXmlMoveToStart newElement = new CustomXmlMoveToStart(xmlStreamReader);
				content.add(newElement);
			}
			else if(xmlStreamReader.get().isEndElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals(startTagName) && xmlStreamReader.get().getNamespaceURI().equals(Util.W))
			{
				// Stops on this element's closing tag without advancing, leaving the reader there
				// for the caller.
				break;
			}
			
			// Advances once per pass; after a child constructor returns, this steps past the end
			// tag it stopped on. Example: for a customXml holding one self-closing
			// customXmlDelRangeEnd, the reader gives START then END for the marker; its
			// constructor moves from START to END and breaks, this call moves to END customXml,
			// and the next pass breaks.
			xmlStreamReader.get().next();
		}
	}
	
	/**
	 * Flattens the tree in pre-order: each direct child is followed by everything its own
	 * getContentElements returns. Example: children [cell A whose list is [p1], range end B] give
	 * [A, p1, B], because the range markers return empty lists. A new list is built on each call.
	 */
	public List<IContentElement> getContentElements()
    {
        List<IContentElement> elements = new ArrayList<IContentElement>();

        for (IContentElement element : content)
        {
            elements.add(element);
            elements.addAll(element.getContentElements());
        }

        return elements;
    }
	
	/**
	 * Deep copy: each child is cloned in order and appended through add, the two attribute strings
	 * are shared because strings are immutable, and properties is cloned so edits to the copy do
	 * not reach this instance's properties object.
	 */
	@Override
	public CustomXmlCell clone()
	{
		CustomXmlCell copy = new CustomXmlCell();
		
		for(ICellContent element : content)
		{
			copy.add(element.clone());
		}
		
		copy.name = name;
		copy.namespace = namespace;
		copy.properties = properties.clone();
		
		return copy;
	}
	
	@Override
	public String toString() 
	{
		String tagName = "w:customXml";
		
		String attributes = "";
		
		// Attributes come out uri first, then element, each escaped, and a null value drops its
		// attribute. Example: name "row" with a null namespace gives <w:customXml
		// w:element="row">.
		if(namespace != null)
		{
			attributes += " w:uri=\"" + Util.encodeEscapeCharacters(namespace) + "\"";
		}
		
		if(name != null)
		{
			attributes += " w:element=\"" + Util.encodeEscapeCharacters(name) + "\"";
		}
		
		
		String xml = "<" + tagName + attributes + ">";
		
		// Properties are written before any child; CustomXmlProperties.isEmpty judges from the
		// serialized string whether they are written at all.
		String propXml = properties.toString();
		if(!CustomXmlProperties.isEmpty(propXml))
			xml += propXml;
		
		// Children are written in list order; null entries are skipped rather than written.
		for(int i = 0; i < content.size(); i++)
		{
			if(content.get(i) != null)
				xml += content.get(i).toString();
		}
		
		// The element always gets an explicit closing tag, even when it has no children.
		xml += "</" + tagName + ">";
		
		return xml;
	}
	
	public String getName() 
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getNamespace() 
	{
		return namespace;
	}

	public void setNamespace(String namespace)
	{
		this.namespace = namespace;
	}

	/**
	 * Returns the live list, not a copy: changes made through it alter what toString, clone and
	 * getContentElements see.
	 */
	public List<ICellContent> getContent()
	{
		return content;
	}

	/**
	 * Returns the held properties object itself; there is no setter, so changes go through this
	 * reference.
	 */
	public CustomXmlProperties getProperties() 
	{
		return properties;
	}
}
