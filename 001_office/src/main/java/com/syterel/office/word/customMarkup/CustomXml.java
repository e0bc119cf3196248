/*
 * Holds a w:customXml element that wraps block content, and reads it from and writes it back to
 * XML. The reading constructor calls readElements, which takes the element and uri attributes,
 * then walks the stream to the matching end tag. Along the way it hands w:customXmlPr to
 * CustomXmlProperties and every other start element to readContent. readContent and readMarkup are
 * shared static dispatchers that map a namespace and local name to the class that reads that
 * element, returning null when nothing matches. toString writes the tree back, leaving out empty
 * properties, and clone copies it child by child.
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
import com.syterel.office.word.math.MathParagraph;
import com.syterel.office.word.math.OfficeMath;
import com.syterel.office.word.tables.Table;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

/**
 * A custom XML element (w:customXml) around paragraphs, tables and other block content.
 */
public class CustomXml implements IBlockElement
{
	/**
	 * Block children in document order. toString writes them in this order, and getContent hands
	 * out this same list, so edits made through it show up in the output.
	 */
	private List<IBlockElement> content = new ArrayList<IBlockElement>();
	/**
	 * Starts as an empty object rather than null, so toString and clone can always call it. It is
	 * replaced when the stream holds a w:customXmlPr.
	 */
	private CustomXmlProperties properties = new CustomXmlProperties();
	/**
	 * Read from w:element and written back to it; when null, toString leaves the attribute out.
	 */
	private String name;
	/**
	 * Read from w:uri and written back to it; when null, the attribute is left out.
	 */
	private String namespace;
	
	public CustomXml()
	{
		
	}
	
	/**
	 * The reader must stand on the w:customXml start tag; it is left on the matching end tag.
	 */
	public CustomXml(InternalXMLStreamReader xmlStreamReader) throws XMLStreamException
	{
		readElements(xmlStreamReader);
	}
	
	public void add(Paragraph element)
	{
		addContent(element);
	}
	
	public void add(Table element)
	{
		addContent(element);
	}
	
	public void add(CustomXml element)
	{
		addContent(element);
	}
	
	public void add(StructuredDocumentTag element)
	{
		addContent(element);
	}
	
	/**
	 * Accepts any block element, including range marks and equations that readContent may return.
	 */
	public void add(IBlockElement element)
	{
		addContent(element);
	}
	
	private void addContent(IBlockElement element)
	{
		content.add(element);
	}
	
	private void readElements(InternalXMLStreamReader xmlStreamReader) throws XMLStreamException
	{
		// Both attributes belong to the start tag, so they must be read before the cursor moves.
		name = xmlStreamReader.get().getAttributeValue(Util.W, "element");
		namespace = xmlStreamReader.get().getAttributeValue(Util.W, "uri");
		
		// Steps past the start tag. Without this, the loop would pass this same w:customXml start
		// tag to readContent, which would build a new CustomXml on it and recurse without end.
		xmlStreamReader.get().next();
		
		while(true)
		{
			if(xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("customXmlPr") && xmlStreamReader.get().getNamespaceURI().equals(Util.W))
			{
				// CustomXmlProperties consumes the block up to its own end tag. A second
				// w:customXmlPr would replace the first.
				properties = new CustomXmlProperties(xmlStreamReader);
			}
			else if(xmlStreamReader.get().isStartElement())
			{
				// An element that is not recognised gives null and is dropped. Its inner start
				// tags then reach this branch one by one in later turns of the loop.
				IBlockElement element = readContent(xmlStreamReader);
				
				if(element != null)
				{
					content.add(element);
				}
			}
			else if(xmlStreamReader.get().isEndElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("customXml") && xmlStreamReader.get().getNamespaceURI().equals(Util.W))
			{
				// A nested w:customXml child is read by its own constructor up to its own end tag.
				// The first matching end tag seen here is therefore this element's own.
				break;
			}
			
			xmlStreamReader.get().next();
		}
	}
	
	// reads the block-level element the reader stands on; null when it is not one
	static IBlockElement readContent(InternalXMLStreamReader reader) throws XMLStreamException
	{
		// readMarkup's result is cast to IBlockElement. Any class that readMarkup returns for use
		// at block level must implement IBlockElement, or the cast throws ClassCastException.
		if(Util.W.equals(reader.get().getNamespaceURI()) && reader.get().getLocalName() != null)
		{
			switch(reader.get().getLocalName())
			{
				case "p": return new Paragraph(reader);
				case "tbl": return new Table(reader);
				case "customXml": return new CustomXml(reader);
				case "sdt": return new StructuredDocumentTag(reader);
			}
		}
		
		return (IBlockElement) readMarkup(reader);
	}
	
	// reads the range mark, revision or equation the reader stands on (they stand at block, row and paragraph level alike); null when it is not one
	static IContentElement readMarkup(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String localName = reader.get().getLocalName();
		String uri = reader.get().getNamespaceURI();
		
		// Returns null instead of throwing when the name or namespace is null, so callers can skip
		// such events.
		if(localName == null || uri == null)
		{
			return null;
		}
		
		if(uri.equals(Util.W))
		{
			switch(localName)
			{
				case "proofErr": return new ProofingError(reader);
				case "permStart": return new RangePermissionStart(reader);
				case "permEnd": return new RangePermissionEnd(reader);
				case "ins": return new InsertedRunContent(reader);
				case "del": return new DeletedRunContent(reader);
				case "moveFrom": return new MoveFromRunContent(reader);
				case "moveTo": return new MoveToRunContent(reader);
				case "bookmarkStart": return new BookmarkStart(reader);
				case "bookmarkEnd": return new BookmarkEnd(reader);
				case "moveFromRangeStart": return new MoveFromRangeStart(reader);
				case "moveFromRangeEnd": return new MoveFromRangeEnd(reader);
				case "moveToRangeStart": return new MoveToRangeStart(reader);
				case "moveToRangeEnd": return new MoveToRangeEnd(reader);
				case "commentRangeStart": return new CommentRangeStart(reader);
				case "commentRangeEnd": return new CommentRangeEnd(reader);
				case "customXmlInsRangeStart": return new CustomXmlInsertionStart(reader);
				case "customXmlInsRangeEnd": return new CustomXmlInsertionEnd(reader);
				case "customXmlDelRangeStart": return new CustomXmlDeletionStart(reader);
				case "customXmlDelRangeEnd": return new CustomXmlDeletionEnd(reader);
				case "customXmlMoveFromRangeStart": return new CustomXmlMoveFromStart(reader);
				case "customXmlMoveFromRangeEnd": return new CustomXmlMoveFromEnd(reader);
				case "customXmlMoveToRangeStart": return new CustomXmlMoveToStart(reader);
				case "customXmlMoveToRangeEnd": return new CustomXmlMoveToEnd(reader);
				default: return null;
			}
		}
		else if(uri.equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
		{
			// Only oMath and oMathPara are recognised in the math namespace; any other math
			// element returns null.
			if(localName.equals("oMath"))
			{
				return new OfficeMath(reader);
			}
			else if(localName.equals("oMathPara"))
			{
				return new MathParagraph(reader);
			}
		}
		
		return null;
	}
	
	/**
	 * Flattens the tree depth first into a new list on each call. Each child is followed by
	 * whatever its own getContentElements returns. For example, a CustomXml holding CustomXml B,
	 * which holds paragraph P, gives [B, P, then P's elements].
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
	
	@Override
	public CustomXml clone()
	{
		// Children and properties are copied through their own clone methods, not shared; name and
		// namespace strings are shared.
		CustomXml copy = new CustomXml();
		
		for(IBlockElement element : content)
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
		
		// w:uri is written before w:element.
		if(namespace != null)
		{
			attributes += " w:uri=\"" + Util.encodeEscapeCharacters(namespace) + "\"";
		}
		
		if(name != null)
		{
			attributes += " w:element=\"" + Util.encodeEscapeCharacters(name) + "\"";
		}
		
		String xml = "<" + tagName + attributes + ">";
		
		String propXml = properties.toString();
		// A properties object with no placeholder and no attributes renders as an empty
		// w:customXmlPr, so it is left out.
		if(!CustomXmlProperties.isEmpty(propXml))
			xml += propXml;
		
		for(int i = 0; i < content.size(); i++)
		{
			// Null entries can get into the list through add or getContent, so they are skipped
			// here.
			if(content.get(i) != null)
				xml += content.get(i).toString();
		}
		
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
	 * Returns the live list, not a copy.
	 */
	public List<IBlockElement> getContent()
	{
		return content;
	}

	/**
	 * There is no setter, so properties are changed through this returned object.
	 */
	public CustomXmlProperties getProperties() 
	{
		return properties;
	}
}
