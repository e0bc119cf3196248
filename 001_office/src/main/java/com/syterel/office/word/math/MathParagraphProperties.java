/*
 * Holds the justification of a math paragraph, which is read from an m:oMathParaPr element and
 * written back as one. parse takes the m:val of an m:jc child and maps it to a Justification
 * through WordEnumUtil, and toString maps it back through the same class. isEmptyElement lets
 * MathParagraph.toString drop the element when no justification is set.
 */
package com.syterel.office.word.math;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.word.WordEnumUtil;

import javax.xml.stream.XMLStreamException;

public class MathParagraphProperties 
{
	/**
	 * NONE means no justification is set, so toString then writes no m:jc child.
	 */
	private Justification justification = Justification.NONE;

	/**
	 * Creates new math paragraph properties
	 */
	public MathParagraphProperties()
	{

	}

	MathParagraphProperties(InternalXMLStreamReader reader) throws XMLStreamException
	{
		parse(reader);
	}

	/**
	 * Scans from the current event to the closing m:oMathParaPr in the math namespace and leaves
	 * the reader on that end tag. The attribute lookup is namespace-qualified, so only an m:val in
	 * the math namespace is read.
	 */
	private void parse(InternalXMLStreamReader reader) throws XMLStreamException 
	{
		String name = "oMathParaPr";
		String uri  = "http://schemas.openxmlformats.org/officeDocument/2006/math";
		
		while(true)
		{
			if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("jc") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				String val = reader.get().getAttributeValue("http://schemas.openxmlformats.org/officeDocument/2006/math", "val");
				
				// A missing or empty m:val keeps the current value, which is NONE unless an
				// earlier m:jc set it.
				if(val != null && val.length() > 0)
				{
					justification = WordEnumUtil.parseJustification(val);
				}
			}

			if(reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(name) && reader.get().getNamespaceURI().equals(uri))
			{
				break;
			}
		
			reader.get().next();
		}
	}
	
	@Override
	public MathParagraphProperties clone() 
	{
		MathParagraphProperties mathParagraphProperties = new MathParagraphProperties();
		mathParagraphProperties.justification = justification;
		
		return mathParagraphProperties;
	}

	@Override
	public String toString() 
	{
		StringBuilder str = new StringBuilder();
		
		str.append("<m:oMathParaPr>");

		// For example, with justification left at NONE the result is
		// <m:oMathParaPr></m:oMathParaPr>, which isEmptyElement reports as empty.
		if (justification != Justification.NONE)
		{
			str.append("<m:jc m:val=\"");
			str.append(WordEnumUtil.parseJustification(justification));
			str.append("\"/>");
		}

		str.append("</m:oMathParaPr>");

		return str.toString();
	}
	
	/**
	 * Compares the exact string, so it matches only the output of toString with NONE and no other
	 * empty form, such as a self-closing tag.
	 */
	static boolean isEmptyElement(String content)
	{
		if (content.equals("<m:oMathParaPr></m:oMathParaPr>"))
		{
			return true;
		}
		
		return false;
	}
	
	/**
	 * Returns justification of the current paragraph
	 * 
	 * @return justification of the current paragraph
	 */
	public Justification getJustification()
	{
		return justification;
	}
	
	/**
	 * Sets justification of the current paragraph
	 * 
	 * @param justification justification of the current paragraph
	 */
	public void setJustification(Justification justification)
	{
		this.justification = justification;
	}	
	
}
