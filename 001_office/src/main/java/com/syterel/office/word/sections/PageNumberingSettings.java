/*
 * Holds the chapter separator, chapter heading style, numbering format and starting number of a
 * w:pgNumType element. The values are filled from an XML stream or from the setters, and toString
 * writes them back as a self-closing tag. Any setting still at its default is omitted: NONE for
 * the two enums and -1 for the two integers. isEmptyElement recognizes the text that an instance
 * with nothing set produces.
 */
package com.syterel.office.word.sections;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;
import com.syterel.office.word.NumberingFormat;
import com.syterel.office.word.WordEnumUtil;

import javax.xml.stream.XMLStreamException;

public class PageNumberingSettings 
{
	private ChapterSeparatorType chapterSeparator;
	/**
	 * -1 marks unset for both integer fields, and toString omits any value below zero.
	 */
	private int chapterHeadingStyle;
	private NumberingFormat pageNumberingFormat;
	private int firstPageNumber;
	
	public PageNumberingSettings()
	{
		chapterSeparator = ChapterSeparatorType.NONE;
		chapterHeadingStyle = -1;
		pageNumberingFormat = NumberingFormat.NONE;
		firstPageNumber = -1;
	}
	
	/**
	 * Precondition: the stream is on the start tag of w:pgNumType, where the attributes are read.
	 */
	PageNumberingSettings(InternalXMLStreamReader reader) throws XMLStreamException
	{
		chapterSeparator = ChapterSeparatorType.NONE;
		chapterHeadingStyle = -1;
		pageNumberingFormat = NumberingFormat.NONE;
		firstPageNumber = -1;
		
		readAttributes(reader);
	}

	private void readAttributes(InternalXMLStreamReader reader) throws XMLStreamException 
	{
		String element = "pgNumType";
	
		String chapterSeparatorString = reader.get().getAttributeValue(Util.W, "chapSep");
		String chapterHeadingStyleString = reader.get().getAttributeValue(Util.W, "chapStyle");
		String pageNumberingFormatString = reader.get().getAttributeValue(Util.W, "fmt");
		String firstPageNumberString = reader.get().getAttributeValue(Util.W, "start");
		
		// WordEnumUtil maps the attribute text to enum values. A missing or empty attribute keeps
		// NONE.
		if(chapterSeparatorString != null && chapterSeparatorString.length() > 0)
		{
			chapterSeparator = WordEnumUtil.parseChapterSeparatorType(chapterSeparatorString);	
		}
		
		if(chapterHeadingStyleString != null && chapterHeadingStyleString.length() > 0)
		{
			// A non-numeric chapStyle or start value makes Integer.parseInt throw
			// NumberFormatException.
			chapterHeadingStyle = Integer.parseInt(chapterHeadingStyleString);
		}
		
		if(pageNumberingFormatString != null && pageNumberingFormatString.length() > 0)
		{
			pageNumberingFormat = WordEnumUtil.parseNumberingFormat(pageNumberingFormatString);	
		}
		
		if(firstPageNumberString != null && firstPageNumberString.length() > 0)
		{
			firstPageNumber = Integer.parseInt(firstPageNumberString);
		}
		
		// Steps through events until the pgNumType end tag in the W namespace, leaving the stream
		// there for the caller.
		while(true)
		{
			if(reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(element) && reader.get().getNamespaceURI().equals(Util.W))
			{
				break;
			}
			reader.get().next();	
		}
	}
	
	/**
	 * Copies all four fields onto a default instance.
	 */
	public PageNumberingSettings clone()
	{
		PageNumberingSettings pageNumberingSettings = new PageNumberingSettings();
		
		pageNumberingSettings.chapterHeadingStyle = chapterHeadingStyle;
		pageNumberingSettings.chapterSeparator = chapterSeparator;
		pageNumberingSettings.firstPageNumber = firstPageNumber;
		pageNumberingSettings.pageNumberingFormat = pageNumberingFormat;
		
		return pageNumberingSettings;
	}
	
	/**
	 * Attributes are written in the order chapSep, chapStyle, fmt, start. For example,
	 * chapterHeadingStyle 1 and firstPageNumber 5 with both enums at NONE gives <w:pgNumType
	 * w:chapStyle="1" w:start="5"/>.
	 */
	public String toString()
	{
		String str = "";
		
		if(chapterSeparator != ChapterSeparatorType.NONE)
		{
			// The overload that takes the enum turns the value back into its attribute text, which
			// is the reverse of the mapping used when reading.
			str += " w:chapSep=\"" + WordEnumUtil.parseChapterSeparatorType(chapterSeparator) + "\"";
		}
		
		if(chapterHeadingStyle >= 0)
		{
			str += " w:chapStyle=\"" + chapterHeadingStyle + "\"";
		}
		
		if(pageNumberingFormat != NumberingFormat.NONE)
		{
			str += " w:fmt=\"" + WordEnumUtil.parseNumberingFormat(pageNumberingFormat) + "\"";
		}
		
		if(firstPageNumber >= 0)
		{
			str += " w:start=\"" + firstPageNumber + "\"";
		}
		
		return "<w:pgNumType" + str + "/>";
	}
	
	/**
	 * Matches only the exact text toString returns when every setting is at its default, so a
	 * caller can skip writing an empty pgNumType. Any other spacing or prefix returns false, and a
	 * null argument throws NullPointerException.
	 */
	static boolean isEmptyElement(String xml)
	{
		if(xml.equals("<w:pgNumType/>"))
		{
			return true;
		}
		
		return false;
	}

	public ChapterSeparatorType getChapterSeparator() 
	{
		return chapterSeparator;
	}

	public void setChapterSeparator(ChapterSeparatorType chapterSeparator) 
	{
		this.chapterSeparator = chapterSeparator;
	}

	public int getChapterHeadingStyle() 
	{
		return chapterHeadingStyle;
	}

	public void setChapterHeadingStyle(int chapterHeadingStyle) 
	{
		this.chapterHeadingStyle = chapterHeadingStyle;
	}

	public NumberingFormat getPageNumberingFormat() 
	{
		return pageNumberingFormat;
	}

	public void setPageNumberingFormat(NumberingFormat pageNumberingFormat) 
	{
		this.pageNumberingFormat = pageNumberingFormat;
	}

	public int getFirstPageNumber() 
	{
		return firstPageNumber;
	}

	public void setFirstPageNumber(int firstPageNumber) 
	{
		this.firstPageNumber = firstPageNumber;
	}
}
