/*
 * Holds the first and other values of a w:paperSrc element and writes them back as a self-closing
 * w:paperSrc tag. The values are read from an XML stream or set directly. -1 marks a value as
 * unset, and toString omits any value below zero.
 */
package com.syterel.office.word.sections;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import javax.xml.stream.XMLStreamException;

public class PaperSource 
{
	private int first;
	private int other;

	public PaperSource()
	{
		first = -1;
		other = -1;
	}
	
	public PaperSource(int first, int other)
	{
		this.first = first;
		this.other = other;
	}
	
	/**
	 * Precondition: the stream is on the paperSrc start tag. Afterwards the stream is left on its
	 * end tag.
	 */
	PaperSource(InternalXMLStreamReader reader) throws XMLStreamException
	{
		first = -1;
		other = -1;
		
		readAttributes(reader);
	}

	private void readAttributes(InternalXMLStreamReader reader) throws XMLStreamException 
	{
		String element = "paperSrc";
	
		String firstString = reader.get().getAttributeValue(Util.W, "first");
		String otherString = reader.get().getAttributeValue(Util.W, "other");
		
		// A missing or empty attribute keeps -1, and a non-numeric one throws
		// NumberFormatException.
		if(firstString != null && firstString.length() > 0)
		{
			first = Integer.parseInt(firstString);
		}
		
		if(otherString != null && otherString.length() > 0)
		{
			other = Integer.parseInt(otherString);
		}
		
		while(true)
		{
			if(reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(element) && reader.get().getNamespaceURI().equals(Util.W))
			{
				break;
			}
			reader.get().next();	
		}
	}
	
	public PaperSource clone()
	{
		PaperSource paperSource = new PaperSource();
		
		paperSource.first = first;
		paperSource.other = other;
		
		return paperSource;
	}
	
	/**
	 * For example, first 1 with other unset gives <w:paperSrc w:first="1"/>, and a new instance
	 * gives <w:paperSrc/>.
	 */
	public String toString()
	{
		String str = "";
		
		if(first >= 0)
		{
			str += " w:first=\"" + first + "\"";
		}
		
		if(other >= 0)
		{
			str += " w:other=\"" + other + "\"";
		}
		
		return "<w:paperSrc" + str + "/>";
	}

	public int getFirst() 
	{
		return first;
	}

	public void setFirst(int first) 
	{
		this.first = first;
	}

	public int getOther() 
	{
		return other;
	}

	public void setOther(int other) 
	{
		this.other = other;
	}
}
