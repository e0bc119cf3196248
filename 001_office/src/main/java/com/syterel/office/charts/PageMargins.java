/*
 * Holds a chart's six page margins as doubles, read from the attributes of a pageMargins element
 * and written back as a self-closing c:pageMargins element. Parsing takes every value from the
 * start tag and then skips to the closing tag, and -1 marks a margin that was absent.
 */
package com.syterel.office.charts;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class PageMargins
{
	/**
	 * -1 marks unset here and in the five fields below; toString leaves out any margin that is
	 * negative.
	 */
	private double left = -1;
	private double right = -1;
	private double top = -1;
	private double bottom = -1;
	private double header = -1;
	private double footer = -1;

	public PageMargins()
	{

	}

	/**
	 * The reader must be positioned on the pageMargins start element, because attributes are read
	 * from the current event before any advance.
	 */
	PageMargins(InternalXMLStreamReader reader) throws XMLStreamException
	{
		parse(reader);
	}

	private void parse(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String elementName = "pageMargins";

		left = parseMargin(reader.get().getAttributeValue(null, "l"));
		right = parseMargin(reader.get().getAttributeValue(null, "r"));
		top = parseMargin(reader.get().getAttributeValue(null, "t"));
		bottom = parseMargin(reader.get().getAttributeValue(null, "b"));
		header = parseMargin(reader.get().getAttributeValue(null, "header"));
		footer = parseMargin(reader.get().getAttributeValue(null, "footer"));

		// No content inside the element is kept; events are skipped until the closing pageMargins
		// tag in the chart namespace, and the reader is left on that tag.
		while (true)
		{
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/chart"))
			{
				break;
			}

			reader.get().next();
		}
	}

	/**
	 * Missing or empty text gives the -1 sentinel; otherwise Double.parseDouble is used, which
	 * throws NumberFormatException on text that is not a number.
	 */
	private static double parseMargin(String value)
	{
		if (value != null && value.length() > 0)
		{
			return Double.parseDouble(value);
		}

		return -1;
	}

	@Override
	public PageMargins clone()
	{
		PageMargins copy = new PageMargins();
		copy.left = left;
		copy.right = right;
		copy.top = top;
		copy.bottom = bottom;
		copy.header = header;
		copy.footer = footer;

		return copy;
	}

	/**
	 * Attributes are written in the order b, l, r, t, header, footer. Zero counts as set, so a
	 * bottom of 0 gives b="0.0", while a default PageMargins gives just <c:pageMargins />.
	 */
	@Override
	public String toString()
	{
		String attributes = "";

		if (bottom >= 0)
		{
			attributes += " b=\"" + Double.toString(bottom) + "\"";
		}

		if (left >= 0)
		{
			attributes += " l=\"" + Double.toString(left) + "\"";
		}

		if (right >= 0)
		{
			attributes += " r=\"" + Double.toString(right) + "\"";
		}

		if (top >= 0)
		{
			attributes += " t=\"" + Double.toString(top) + "\"";
		}

		if (header >= 0)
		{
			attributes += " header=\"" + Double.toString(header) + "\"";
		}

		if (footer >= 0)
		{
			attributes += " footer=\"" + Double.toString(footer) + "\"";
		}

		return "<c:pageMargins" + attributes + " />";
	}

	public double getLeft()
	{
		return left;
	}

	public void setLeft(double left)
	{
		this.left = left;
	}

	public double getRight()
	{
		return right;
	}

	public void setRight(double right)
	{
		this.right = right;
	}

	public double getTop()
	{
		return top;
	}

	public void setTop(double top)
	{
		this.top = top;
	}

	public double getBottom()
	{
		return bottom;
	}

	public void setBottom(double bottom)
	{
		this.bottom = bottom;
	}

	public double getHeader()
	{
		return header;
	}

	public void setHeader(double header)
	{
		this.header = header;
	}

	public double getFooter()
	{
		return footer;
	}

	public void setFooter(double footer)
	{
		this.footer = footer;
	}
}
