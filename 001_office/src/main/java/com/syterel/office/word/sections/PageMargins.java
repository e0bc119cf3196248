/*
 * Holds the seven margin values of a w:pgMar element and writes them back as a self-closing
 * w:pgMar tag. The values come either from an XML stream or from the setters. Each field starts at
 * an unset marker, and toString leaves out any attribute that still holds its marker. The reader
 * constructor fills the fields and then moves the stream to the element's end tag, so the caller
 * resumes after pgMar.
 */
package com.syterel.office.word.sections;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import javax.xml.stream.XMLStreamException;

public class PageMargins 
{
	/**
	 * Bottom and top use Integer.MIN_VALUE as their unset marker, so a negative value for them is
	 * still written. The other five use -1, so toString drops any value below zero for those.
	 */
	private int bottom;
	private int footer;
	private int gutter;
	private int header;
	private int left;
	private int right;
	private int top;
	
	public PageMargins()
	{
		bottom = Integer.MIN_VALUE;
		footer = -1;
		gutter = -1;
		header = -1;
		left = -1;
		right = -1;
		top = Integer.MIN_VALUE;
	}
	
	/**
	 * Precondition: the stream is on the start tag of w:pgMar, because attribute lookups are only
	 * valid on a start element.
	 */
	PageMargins(InternalXMLStreamReader reader) throws XMLStreamException
	{
		bottom = Integer.MIN_VALUE;
		footer = -1;
		gutter = -1;
		header = -1;
		left = -1;
		right = -1;
		top = Integer.MIN_VALUE;
		
		readAttributes(reader);
	}

	private void readAttributes(InternalXMLStreamReader reader) throws XMLStreamException 
	{
		String element = "pgMar";
	
		String bottomString = reader.get().getAttributeValue(Util.W, "bottom");
		String footerString = reader.get().getAttributeValue(Util.W, "footer");
		String gutterString = reader.get().getAttributeValue(Util.W, "gutter");
		String headerString = reader.get().getAttributeValue(Util.W, "header");
		String leftString = reader.get().getAttributeValue(Util.W, "left");
		String rightString = reader.get().getAttributeValue(Util.W, "right");
		String topString = reader.get().getAttributeValue(Util.W, "top");
		
		// A missing or empty attribute keeps the unset marker. A non-numeric value makes
		// Integer.parseInt throw NumberFormatException, which aborts the constructor.
		if(bottomString != null && bottomString.length() > 0)
		{
			bottom = Integer.parseInt(bottomString);
		}
		
		if(footerString != null && footerString.length() > 0)
		{
			footer = Integer.parseInt(footerString);
		}
		
		if(gutterString != null && gutterString.length() > 0)
		{
			gutter = Integer.parseInt(gutterString);
		}
		
		if(headerString != null && headerString.length() > 0)
		{
			header = Integer.parseInt(headerString);
		}
		
		if(leftString != null && leftString.length() > 0)
		{
			left = Integer.parseInt(leftString);
		}
		
		if(rightString != null && rightString.length() > 0)
		{
			right = Integer.parseInt(rightString);
		}
		
		if(topString != null && topString.length() > 0)
		{
			top = Integer.parseInt(topString);
		}

		// Steps through events until the end tag named pgMar in the W namespace; for an empty tag,
		// that is the next event. An end tag with the same local name in another namespace does
		// not stop the loop.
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
	 * Starts from the no-argument markers and then overwrites every field, so the copy matches the
	 * original field for field.
	 */
	public PageMargins clone()
	{
		PageMargins pageMargins = new PageMargins();
		
		pageMargins.bottom = bottom;
		pageMargins.footer = footer;
		pageMargins.gutter = gutter;
		pageMargins.header = header;
		pageMargins.left = left;
		pageMargins.right = right;
		pageMargins.top = top;
		
		return pageMargins;
	}
	
	/**
	 * Attributes come out in a fixed order: bottom, footer, gutter, header, left, right, top. For
	 * example, bottom 1440 and left 1800 with the rest unset gives <w:pgMar w:bottom="1440"
	 * w:left="1800"/>.
	 */
	public String toString()
	{
		String str = "";
		
		// The test is strictly greater, so only the exact marker is skipped; bottom -720 is
		// written as w:bottom="-720".
		if(bottom > Integer.MIN_VALUE)
		{
			str += " w:bottom=\"" + bottom + "\"";
		}
		
		if(footer >= 0)
		{
			str += " w:footer=\"" + footer + "\"";
		}
		
		if(gutter >= 0)
		{
			str += " w:gutter=\"" + gutter + "\"";
		}
		
		if(header >= 0)
		{
			str += " w:header=\"" + header + "\"";
		}
		
		if(left >= 0)
		{
			str += " w:left=\"" + left + "\"";
		}
		
		if(right >= 0)
		{
			str += " w:right=\"" + right + "\"";
		}
		
		if(top > Integer.MIN_VALUE)
		{
			str += " w:top=\"" + top + "\"";
		}
		
		return "<w:pgMar" + str + "/>";
	}

	public int getBottom() 
	{
		return bottom;
	}

	public void setBottom(int bottom) 
	{
		this.bottom = bottom;
	}

	public int getFooter() 
	{
		return footer;
	}

	public void setFooter(int footer) 
	{
		this.footer = footer;
	}

	public int getGutter() 
	{
		return gutter;
	}

	public void setGutter(int gutter) 
	{
		this.gutter = gutter;
	}

	public int getHeader() 
	{
		return header;
	}

	public void setHeader(int header) 
	{
		this.header = header;
	}

	public int getLeft() 
	{
		return left;
	}

	public void setLeft(int left) 
	{
		this.left = left;
	}

	public int getRight() 
	{
		return right;
	}

	public void setRight(int right) 
	{
		this.right = right;
	}

	public int getTop() 
	{
		return top;
	}

	public void setTop(int top) 
	{
		this.top = top;
	}
}
