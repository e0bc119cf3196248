/*
 * Parses, holds, deep-copies and writes back a w:customXml wrapper around table rows. The reading
 * constructor calls readElements, which takes the element and uri attributes and walks the child
 * events. It stores w:customXmlPr as properties and sends other start elements through the static
 * readContent. readContent is shared with StructuredDocumentTagRow and recurses into this class,
 * Row and StructuredDocumentTagRow, so row wrappers can nest. toString rebuilds the markup from
 * the fields alone.
 */
package com.syterel.office.word.customMarkup;

import com.syterel.office.IContentElement;
import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;
import com.syterel.office.word.tables.IRowContent;
import com.syterel.office.word.tables.Row;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

/**
 * A custom XML element (w:customXml) around table rows.
 */
public class CustomXmlRow implements IRowContent
{
	/**
	 * Children in document order; getContent returns this list itself, so edits made through it
	 * reach toString and clone.
	 */
	private List<IRowContent> content = new ArrayList<IRowContent>();
	/**
	 * Starts as an empty instance so clone and toString can use it when no w:customXmlPr is
	 * present; readElements replaces it when one is found.
	 */
	private CustomXmlProperties properties = new CustomXmlProperties();
	private String name;
	private String namespace;
	
	public CustomXmlRow()
	{
		
	}
	
	public CustomXmlRow(InternalXMLStreamReader xmlStreamReader) throws XMLStreamException
	{
		readElements(xmlStreamReader);
	}
	
	public void add(Row element)
	{
		addContent(element);
	}
	
	public void add(CustomXmlRow element)
	{
		addContent(element);
	}
	
	public void add(StructuredDocumentTagRow element)
	{
		addContent(element);
	}
	
	public void add(IRowContent element)
	{
		addContent(element);
	}
	
	private void addContent(IRowContent element)
	{
		content.add(element);
	}
	
	private void readElements(InternalXMLStreamReader xmlStreamReader) throws XMLStreamException
	{
		name = xmlStreamReader.get().getAttributeValue(Util.W, "element");
		namespace = xmlStreamReader.get().getAttributeValue(Util.W, "uri");
		
		// Leaves the w:customXml start tag first; otherwise the loop would pass that tag to
		// readContent and parse this element again, recursing without end.
		xmlStreamReader.get().next();
		
		while(true)
		{
			if(xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("customXmlPr") && xmlStreamReader.get().getNamespaceURI().equals(Util.W))
			{
				properties = new CustomXmlProperties(xmlStreamReader);
			}
			else if(xmlStreamReader.get().isStartElement())
			{
				// Each nested parser is expected to stop on its own end tag, and the next() below
				// steps past it, so a nested </w:customXml> never reaches the break branch.
				IRowContent element = readContent(xmlStreamReader);
				
				if(element != null)
				{
					content.add(element);
				}
			}
			else if(xmlStreamReader.get().isEndElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("customXml") && xmlStreamReader.get().getNamespaceURI().equals(Util.W))
			{
				break;
			}
			
			xmlStreamReader.get().next();
		}
	}
	
	// reads the row-level element the reader stands on; null when it is not one
	static IRowContent readContent(InternalXMLStreamReader reader) throws XMLStreamException
	{
		if(Util.W.equals(reader.get().getNamespaceURI()) && reader.get().getLocalName() != null)
		{
			switch(reader.get().getLocalName())
			{
				case "tr": return new Row(reader);
				case "customXml": return new CustomXmlRow(reader);
				case "sdt": return new StructuredDocumentTagRow(reader);
			}
		}
		
		// Other elements, unknown names in the W namespace included, go to CustomXml.readMarkup,
		// whose result is cast to the row type.
		return (IRowContent) CustomXml.readMarkup(reader);
	}
	
	public List<IContentElement> getContentElements()
	{
		List<IContentElement> elements = new ArrayList<IContentElement>();
		
		// Depth first: a child whose own list is [a, b] contributes [child, a, b].
		for (IContentElement element : content)
		{
			elements.add(element);
			elements.addAll(element.getContentElements());
		}
		
		return elements;
	}
	
	@Override
	public CustomXmlRow clone()
	{
		CustomXmlRow copy = new CustomXmlRow();
		
		for(IRowContent element : content)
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
		
		// uri is written before element; a null field drops its attribute, and set values pass
		// through Util.encodeEscapeCharacters.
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
		if(!CustomXmlProperties.isEmpty(propXml))
			xml += propXml;
		
		for(int i = 0; i < content.size(); i++)
		{
			// Null children, which the add methods accept, are skipped.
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

	public List<IRowContent> getContent()
	{
		return content;
	}

	public CustomXmlProperties getProperties() 
	{
		return properties;
	}
}
