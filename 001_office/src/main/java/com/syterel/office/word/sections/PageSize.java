/*
 * Holds the page width, height, orientation and paper code of a w:pgSz element and writes them
 * back as a self-closing w:pgSz tag. The values come from an XML stream, the constructors or the
 * setters. toString leaves out integers below zero and an orientation of NONE, and those are the
 * defaults for anything not supplied. The reader constructor reads the attributes and then moves
 * the stream to the element's end tag.
 */
package com.syterel.office.word.sections;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;
import com.syterel.office.word.WordEnumUtil;

import javax.xml.stream.XMLStreamException;

public class PageSize 
{
	/**
	 * -1 marks unset for the three integer fields.
	 */
	private int printerPaperCode;
	private int height;
	private int width;
	private PageOrientation pageOrientation;

	public PageSize()
	{
		printerPaperCode = -1;
		height = -1;
		width = -1;
		pageOrientation = PageOrientation.NONE;
	}
	
	/**
	 * The constructors take width before height. A paper code that is not given stays -1, and an
	 * orientation that is not given stays NONE.
	 */
	public PageSize(int width, int height)
	{
		printerPaperCode = -1;
		this.height = height;
		this.width = width;
		pageOrientation = PageOrientation.NONE;
	}
	
	public PageSize(int width, int height, PageOrientation pageOrientation)
	{
		printerPaperCode = -1;
		this.height = height;
		this.width = width;
		this.pageOrientation = pageOrientation;
	}
	
	public PageSize(int width, int height, PageOrientation pageOrientation, int printerPaperCode)
	{
		this.printerPaperCode = printerPaperCode;
		this.height = height;
		this.width = width;
		this.pageOrientation = pageOrientation;
	}
	
	/**
	 * Precondition: the stream is on the start tag of w:pgSz.
	 */
	PageSize(InternalXMLStreamReader reader) throws XMLStreamException
	{
		printerPaperCode = -1;
		height = -1;
		width = -1;
		pageOrientation = PageOrientation.NONE;
		
		readAttributes(reader);
	}

	private void readAttributes(InternalXMLStreamReader reader) throws XMLStreamException 
	{
		String element = "pgSz";
	
		String printerPaperCodeString = reader.get().getAttributeValue(Util.W, "code");
		String heightString = reader.get().getAttributeValue(Util.W, "h");
		String widthString = reader.get().getAttributeValue(Util.W, "w");
		String pageOrientationString = reader.get().getAttributeValue(Util.W, "orient");
		
		if(printerPaperCodeString != null && printerPaperCodeString.length() > 0)
		{
			// A non-numeric attribute makes Integer.parseInt throw NumberFormatException. A
			// missing or empty one keeps -1.
			printerPaperCode = Integer.parseInt(printerPaperCodeString);
		}
		
		if(heightString != null && heightString.length() > 0)
		{
			height = Integer.parseInt(heightString);
		}
		
		if(widthString != null && widthString.length() > 0)
		{
			width = Integer.parseInt(widthString);
		}
		
		if(pageOrientationString != null && pageOrientationString.length() > 0)
		{
			pageOrientation = WordEnumUtil.parsePageOrientation(pageOrientationString);
		}
		
		// Steps through events until the pgSz end tag in the W namespace.
		while(true)
		{
			if(reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(element) && reader.get().getNamespaceURI().equals(Util.W))
			{
				break;
			}
			reader.get().next();	
		}
	}
	
	public PageSize clone()
	{
		PageSize pageSize = new PageSize();
		
		pageSize.height = height;
		pageSize.pageOrientation = pageOrientation;
		pageSize.printerPaperCode = printerPaperCode;
		pageSize.width = width;
		
		return pageSize;
	}
	
	/**
	 * Attributes are written as h, w, orient, code, which is not the order they are read in. For
	 * example, new PageSize(12240, 15840) gives <w:pgSz w:h="15840" w:w="12240"/>.
	 */
	public String toString()
	{
		String str = "";
		
		if(height >= 0)
		{
			str += " w:h=\"" + height + "\"";
		}
		
		if(width >= 0)
		{
			str += " w:w=\"" + width + "\"";
		}
		
		if(pageOrientation != PageOrientation.NONE)
		{
			// The enum overload of parsePageOrientation maps the orientation back to its attribute
			// text.
			str += " w:orient=\"" + WordEnumUtil.parsePageOrientation(pageOrientation) + "\"";
		}
		
		if(printerPaperCode >= 0)
		{
			str += " w:code=\"" + printerPaperCode + "\"";
		}
		
		return "<w:pgSz" + str + "/>";
	}

	public int getPrinterPaperCode() 
	{
		return printerPaperCode;
	}

	public void setPrinterPaperCode(int printerPaperCode) 
	{
		this.printerPaperCode = printerPaperCode;
	}

	public int getHeight() 
	{
		return height;
	}

	public void setHeight(int height) 
	{
		this.height = height;
	}

	public int getWidth() 
	{
		return width;
	}

	public void setWidth(int width) 
	{
		this.width = width;
	}

	public  PageOrientation getPageOrientation() 
	{
		return pageOrientation;
	}

	public void setPageOrientation( PageOrientation pageOrientation) 
	{
		this.pageOrientation = pageOrientation;
	}
}
