/*
 * Reads and writes a w:customXmlMoveToRangeEnd mark, whose only data is the id inherited from
 * Markup. The constructor reads the id and moves the reader to the end tag; toString writes the
 * mark back self-closed.
 */
package com.syterel.office.word.customMarkup;

import com.syterel.office.IContentElement;
import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;
import com.syterel.office.word.IRangeMarkupElement;
import com.syterel.office.word.Markup;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

public class CustomXmlMoveToEnd extends Markup implements IRangeMarkupElement
{
	public CustomXmlMoveToEnd()
	{
		
	}
	
	public CustomXmlMoveToEnd(InternalXMLStreamReader xmlStreamReader) throws XMLStreamException
	{
		String startTagName = "customXmlMoveToRangeEnd";
		
		String idString = xmlStreamReader.get().getAttributeValue(Util.W, "id");
		
		// An empty or absent id keeps the inherited value; text that is not a number makes
		// parseLong throw.
		if(idString != null && idString.length() > 0)
		{
			id = Long.parseLong(idString);
		}
		
		while(true)
		{
			// Ends on this element's end event, which StAX also sends for self-closing tags,
			// leaving the reader on it.
			if(xmlStreamReader.get().isEndElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals(startTagName) && xmlStreamReader.get().getNamespaceURI().equals(Util.W))
			{
				break;
			}
			
			xmlStreamReader.get().next();
		}
	}
	
	public List<IContentElement> getContentElements()
    {
        return new ArrayList<IContentElement>();
    }
	
	@Override
    public CustomXmlMoveToEnd clone()
	{
		CustomXmlMoveToEnd copy = new CustomXmlMoveToEnd();
		copy.id = id;	
		return copy;
	}
	
	@Override
	public String toString() 
	{
		String tagName = "w:customXmlMoveToRangeEnd";
		
		String attributes = "";
		
		// Negative ids are not written, so -1 produces a mark with no w:id.
		if(id > -1)
		{
			attributes += " w:id=\"" + id + "\"";
		}
		
		String xml = "<" + tagName + attributes + "/>";
		
		return xml;
	}
}
