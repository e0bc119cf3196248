/*
 * Holds a chart's print settings, read from the attributes of a pageSetup start tag and written
 * back as a self-closing c:pageSetup element. Parsing reads every attribute before skipping to the
 * closing tag. Integers use -1 and enums use NONE to mark absent values, and the booleans default
 * to false.
 */
package com.syterel.office.charts;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class PageSetup
{
	/**
	 * NONE marks unset, and toString then omits paperSize.
	 */
	private PaperSize paperSize = PaperSize.NONE;
	/**
	 * -1 marks unset for this field and for the three DPI and copy counts below; 0 counts as set
	 * and is written.
	 */
	private int firstPageNumber = -1;
	private PrintedPageOrientation orientation = PrintedPageOrientation.NONE;
	/**
	 * The three flags are written only when true, so an explicit false in the input is not
	 * reproduced on output.
	 */
	private boolean blackAndWhite;
	private boolean draft;
	private boolean useFirstPageNumber;
	private int horizontalDpi = -1;
	private int verticalDpi = -1;
	private int copies = -1;

	public PageSetup()
	{

	}

	/**
	 * The reader must be on the pageSetup start element, since attributes are read before any
	 * advance.
	 */
	PageSetup(InternalXMLStreamReader reader) throws XMLStreamException
	{
		parse(reader);
	}

	/**
	 * Each attribute is read on its own, and missing or empty ones keep their defaults.
	 * Non-numeric text for firstPageNumber, horizontalDpi, verticalDpi or copies makes
	 * Integer.parseInt throw NumberFormatException.
	 */
	private void parse(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String elementName = "pageSetup";

		String value = reader.get().getAttributeValue(null, "paperSize");

		if (value != null && value.length() > 0)
		{
			paperSize = ChartsEnumUtil.parsePaperSize(value);
		}

		value = reader.get().getAttributeValue(null, "firstPageNumber");

		if (value != null && value.length() > 0)
		{
			firstPageNumber = Integer.parseInt(value);
		}

		value = reader.get().getAttributeValue(null, "orientation");

		if (value != null && value.length() > 0)
		{
			orientation = ChartsEnumUtil.parsePrintedPageOrientation(value);
		}

		value = reader.get().getAttributeValue(null, "blackAndWhite");

		if (value != null && value.length() > 0)
		{
			blackAndWhite = ChartsEnumUtil.parseBoolean(value);
		}

		value = reader.get().getAttributeValue(null, "draft");

		if (value != null && value.length() > 0)
		{
			draft = ChartsEnumUtil.parseBoolean(value);
		}

		value = reader.get().getAttributeValue(null, "useFirstPageNumber");

		if (value != null && value.length() > 0)
		{
			useFirstPageNumber = ChartsEnumUtil.parseBoolean(value);
		}

		value = reader.get().getAttributeValue(null, "horizontalDpi");

		if (value != null && value.length() > 0)
		{
			horizontalDpi = Integer.parseInt(value);
		}

		value = reader.get().getAttributeValue(null, "verticalDpi");

		if (value != null && value.length() > 0)
		{
			verticalDpi = Integer.parseInt(value);
		}

		value = reader.get().getAttributeValue(null, "copies");

		if (value != null && value.length() > 0)
		{
			copies = Integer.parseInt(value);
		}

		// Skips any content until the closing pageSetup tag in the chart namespace, leaving the
		// reader on that tag.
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
	 * Every field is an enum, int or boolean, so this field-by-field copy shares no mutable state
	 * with the original.
	 */
	@Override
	public PageSetup clone()
	{
		PageSetup copy = new PageSetup();
		copy.paperSize = paperSize;
		copy.firstPageNumber = firstPageNumber;
		copy.orientation = orientation;
		copy.blackAndWhite = blackAndWhite;
		copy.draft = draft;
		copy.useFirstPageNumber = useFirstPageNumber;
		copy.horizontalDpi = horizontalDpi;
		copy.verticalDpi = verticalDpi;
		copy.copies = copies;

		return copy;
	}

	/**
	 * The attribute order is fixed: paperSize, firstPageNumber, orientation, blackAndWhite, draft,
	 * useFirstPageNumber, horizontalDpi, verticalDpi, copies. For example, copies set to 2 with
	 * everything else at its default gives <c:pageSetup copies="2" />.
	 */
	@Override
	public String toString()
	{
		String attributes = "";

		if (paperSize != PaperSize.NONE)
		{
			attributes += " paperSize=\"" + ChartsEnumUtil.formatPaperSize(paperSize) + "\"";
		}

		if (firstPageNumber >= 0)
		{
			attributes += " firstPageNumber=\"" + firstPageNumber + "\"";
		}

		if (orientation != PrintedPageOrientation.NONE)
		{
			attributes += " orientation=\"" + ChartsEnumUtil.formatPrintedPageOrientation(orientation) + "\"";
		}

		if (blackAndWhite)
		{
			attributes += " blackAndWhite=\"1\"";
		}

		if (draft)
		{
			attributes += " draft=\"1\"";
		}

		if (useFirstPageNumber)
		{
			attributes += " useFirstPageNumber=\"1\"";
		}

		if (horizontalDpi >= 0)
		{
			attributes += " horizontalDpi=\"" + horizontalDpi + "\"";
		}

		if (verticalDpi >= 0)
		{
			attributes += " verticalDpi=\"" + verticalDpi + "\"";
		}

		if (copies >= 0)
		{
			attributes += " copies=\"" + copies + "\"";
		}

		return "<c:pageSetup" + attributes + " />";
	}

	public void setOrientation(PrintedPageOrientation orientation)
	{
		this.orientation = orientation;
	}
}
