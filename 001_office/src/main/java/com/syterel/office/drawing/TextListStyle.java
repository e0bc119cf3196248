/*
 * Holds the paragraph properties for a DrawingML list style, with one default set plus one set for
 * each of nine list levels, and reads and writes them as an lstStyle element. Construction from a
 * reader first fills every slot with an empty TextParagraphProperties. Then readXml replaces only
 * the slots whose child elements appear, so no slot is left null. toString writes the slots back
 * in a fixed order and drops those that TextParagraphProperties.isEmpty reports as empty, while
 * clone copies slot by slot. The getters hand out the stored objects themselves.
 */
package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class TextListStyle
{
	/**
	 * Default set, written as defPPr; the nine fields below map one to one onto lvl1pPr through
	 * lvl9pPr, both when read and when written.
	 */
	private TextParagraphProperties defaultParagraphStyle;
	private TextParagraphProperties listLevel1TextStyle;
	private TextParagraphProperties listLevel2TextStyle;
	private TextParagraphProperties listLevel3TextStyle;
	private TextParagraphProperties listLevel4TextStyle;
	private TextParagraphProperties listLevel5TextStyle;
	private TextParagraphProperties listLevel6TextStyle;
	private TextParagraphProperties listLevel7TextStyle;
	private TextParagraphProperties listLevel8TextStyle;
	private TextParagraphProperties listLevel9TextStyle;

	public TextListStyle()
	{
		// Every slot starts as an empty TextParagraphProperties so that toString and clone can run
		// on a style built without XML, and so that a document which omits a level still yields an
		// object for that level's getter.
		defaultParagraphStyle = new TextParagraphProperties();
		listLevel1TextStyle = new TextParagraphProperties();
		listLevel2TextStyle = new TextParagraphProperties();
		listLevel3TextStyle = new TextParagraphProperties();
		listLevel4TextStyle = new TextParagraphProperties();
		listLevel5TextStyle = new TextParagraphProperties();
		listLevel6TextStyle = new TextParagraphProperties();
		listLevel7TextStyle = new TextParagraphProperties();
		listLevel8TextStyle = new TextParagraphProperties();
		listLevel9TextStyle = new TextParagraphProperties();
	}
	
	public TextListStyle(InternalXMLStreamReader reader) throws XMLStreamException
	{
		// The defaults must be in place before parsing, because readXml only overwrites the slots
		// whose elements it meets.
		this();
		readXml(reader);
	}

    /**
     * Walks the event stream from the reader's current position until it reaches the end tag of
     * lstStyle in the DrawingML main namespace, and leaves the reader on that end tag. The reader
     * is expected to be on or inside the lstStyle element. Children are matched by local name and
     * namespace, so an element of the same name in another namespace is passed over like any
     * unknown element.
     */
    private void readXml(InternalXMLStreamReader reader) throws XMLStreamException
    {		
		// Only the local name is compared here, without the a: prefix that toString writes.
		String elementName = "lstStyle";

		while (true)
		{             		                    
		     // Each matching child goes to a TextParagraphProperties constructor together with its
		     // own element name, the same name it is later written under; if the same level
		     // appears twice, the later one wins.
		     if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("defPPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			 {
				 defaultParagraphStyle = new TextParagraphProperties(reader, "defPPr");
			 }
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("lvl1pPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			 {
				 listLevel1TextStyle = new TextParagraphProperties(reader, "lvl1pPr");
			 }
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("lvl2pPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			 {
				 listLevel2TextStyle = new TextParagraphProperties(reader, "lvl2pPr");
			 }
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("lvl3pPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			 {
				 listLevel3TextStyle = new TextParagraphProperties(reader, "lvl3pPr");
			 }
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("lvl4pPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			 {
				 listLevel4TextStyle = new TextParagraphProperties(reader, "lvl4pPr");
			 }
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("lvl5pPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			 {
				 listLevel5TextStyle = new TextParagraphProperties(reader, "lvl5pPr");
			 }
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("lvl6pPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			 {
				 listLevel6TextStyle = new TextParagraphProperties(reader, "lvl6pPr");
			 }
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("lvl7pPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			 {
				 listLevel7TextStyle = new TextParagraphProperties(reader, "lvl7pPr");
			 }
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("lvl8pPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			 {
				 listLevel8TextStyle = new TextParagraphProperties(reader, "lvl8pPr");
			 }
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("lvl9pPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			 {
				 listLevel9TextStyle = new TextParagraphProperties(reader, "lvl9pPr");
			 }
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("extLst") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			 {
				 while (!(reader.get().isEndElement()) && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("extLst") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
				 {
					 reader.get().next();
				 }
			 }

		     // The end test runs after the dispatch in the same pass and before next(), so the
		     // loop stops on the closing lstStyle event itself rather than one past it. Whatever
		     // event a child parser leaves the reader on is tested here and, unless it closes
		     // lstStyle, stepped past by next().
		     if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
		     {
		        break;
		     }

		     reader.get().next();			
		}
	}
		
    @Override
    public TextListStyle clone()
    {
    	// Starts from a fresh style, so a slot skipped by the null checks below keeps an empty
    	// default instead of being shared. Each copied slot holds the result of that level's
    	// clone() rather than this object's reference.
    	TextListStyle textListStyle = new TextListStyle();

    	if (defaultParagraphStyle != null)
    	{
    		textListStyle.defaultParagraphStyle = defaultParagraphStyle.clone();
    	}
    	
    	if (listLevel1TextStyle != null)
    	{
    		textListStyle.listLevel1TextStyle = listLevel1TextStyle.clone();	
    	}
    	
    	if (listLevel2TextStyle != null)
    	{
    		textListStyle.listLevel2TextStyle = listLevel2TextStyle.clone();
    	}
    	
    	if (listLevel3TextStyle != null)
    	{
    		textListStyle.listLevel3TextStyle = listLevel3TextStyle.clone();
    	}

    	if (listLevel4TextStyle != null)
    	{
    		textListStyle.listLevel4TextStyle = listLevel4TextStyle.clone();
    	}
    	
    	if (listLevel5TextStyle != null)
    	{
    		textListStyle.listLevel5TextStyle = listLevel5TextStyle.clone();
    	}
    	
    	if (listLevel6TextStyle != null)
    	{
    		textListStyle.listLevel6TextStyle = listLevel6TextStyle.clone();
    	}
    	
    	if (listLevel7TextStyle != null)
    	{
    		textListStyle.listLevel7TextStyle = listLevel7TextStyle.clone();	
    	}

    	if (listLevel8TextStyle != null)
    	{
    		textListStyle.listLevel8TextStyle = listLevel8TextStyle.clone();
    	}
    	
    	if (listLevel9TextStyle != null)
    	{
    		textListStyle.listLevel9TextStyle = listLevel9TextStyle.clone();
    	}

    	return textListStyle;
    }
    
    @Override public String toString()
    {
    	// Written with the a: prefix, while readXml matches by local name and namespace URI only.
    	String elementName = "a:lstStyle";
    	
    	// The wrapper is written even when every child is dropped, which gives
    	// <a:lstStyle></a:lstStyle> for a style whose slots are all empty.
    	String str = "<" + elementName + ">";
    	
    	// Each slot is serialized under its fixed element name and kept only if isEmpty says the
    	// string has content. For example, a style read with only lvl2pPr comes out as the opening
    	// tag, that level's XML, then the closing tag, provided the untouched slots report empty.
    	String defaultParagrapStyleStr = defaultParagraphStyle.toXml("defPPr");
    	
    	if (!TextParagraphProperties.isEmpty(defaultParagrapStyleStr, "defPPr"))
    	{
    		str += defaultParagrapStyleStr;
    	}

    	String listLevel1TextStyleStr = listLevel1TextStyle.toXml("lvl1pPr");
    	
    	if (!TextParagraphProperties.isEmpty(listLevel1TextStyleStr, "lvl1pPr"))
    	{
    		str += listLevel1TextStyleStr;
    	}
    	
    	String listLevel2TextStyleStr = listLevel2TextStyle.toXml("lvl2pPr");
    	
    	if (!TextParagraphProperties.isEmpty(listLevel2TextStyleStr, "lvl2pPr"))
    	{
    		str += listLevel2TextStyleStr;
    	}

    	String listLevel3TextStyleStr = listLevel3TextStyle.toXml("lvl3pPr");
    	
    	if (!TextParagraphProperties.isEmpty(listLevel3TextStyleStr, "lvl3pPr"))
    	{
    		str += listLevel3TextStyleStr;
    	}
    	
    	String listLevel4TextStyleStr = listLevel4TextStyle.toXml("lvl4pPr");
    	
    	if (!TextParagraphProperties.isEmpty(listLevel4TextStyleStr, "lvl4pPr"))
    	{
    		str += listLevel4TextStyleStr;
    	}

    	String listLevel5TextStyleStr = listLevel5TextStyle.toXml("lvl5pPr");
    	
    	if (!TextParagraphProperties.isEmpty(listLevel5TextStyleStr, "lvl5pPr"))
    	{
    		str += listLevel5TextStyleStr;
    	}
    	
    	String listLevel6TextStyleStr = listLevel6TextStyle.toXml("lvl6pPr");
    	
    	if (!TextParagraphProperties.isEmpty(listLevel6TextStyleStr, "lvl6pPr"))
    	{
    		str += listLevel6TextStyleStr;
    	}
    	
    	String listLevel7TextStyleStr = listLevel7TextStyle.toXml("lvl7pPr");
    	
    	if (!TextParagraphProperties.isEmpty(listLevel7TextStyleStr, "lvl7pPr"))
    	{
    		str += listLevel7TextStyleStr;
    	}

    	String listLevel8TextStyleStr = listLevel8TextStyle.toXml("lvl8pPr");
    	
    	if (!TextParagraphProperties.isEmpty(listLevel8TextStyleStr, "lvl8pPr"))
    	{
    		str += listLevel8TextStyleStr;
    	}

    	String listLevel9TextStyleStr = listLevel9TextStyle.toXml("lvl9pPr");
    	
    	if (!TextParagraphProperties.isEmpty(listLevel9TextStyleStr, "lvl9pPr"))
    	{
    		str += listLevel9TextStyleStr;
    	}
    	
    	str += "</" + elementName + ">";
    	
    	return str;    	    	
    }                
	
	public TextParagraphProperties getDefaultParagraphStyle()
	{
		// The getters return the stored objects, not copies, so changing a returned value changes
		// what toString later writes and what clone copies.
		return defaultParagraphStyle;
	}

	public TextParagraphProperties getListLevel1TextStyle()
	{
		return listLevel1TextStyle;
	}

	public TextParagraphProperties getListLevel2TextStyle()
	{
		return listLevel2TextStyle;
	}

	public TextParagraphProperties getListLevel3TextStyle()
	{
		return listLevel3TextStyle;
	}

	public TextParagraphProperties getListLevel4TextStyle()
	{
		return listLevel4TextStyle;
	}

	public TextParagraphProperties getListLevel5TextStyle()
	{
		return listLevel5TextStyle;
	}

	public TextParagraphProperties getListLevel6TextStyle()
	{
		return listLevel6TextStyle;
	}

	public TextParagraphProperties getListLevel7TextStyle()
	{
		return listLevel7TextStyle;
	}

	public TextParagraphProperties getListLevel8TextStyle()
	{
		return listLevel8TextStyle;
	}

	public TextParagraphProperties getListLevel9TextStyle()
	{
		return listLevel9TextStyle;
	}
	

}
