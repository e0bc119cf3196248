/*
 * Models the DrawingML lnRef element: an index into a style matrix plus an optional color child.
 * The reader-based constructor takes idx from the start tag, then scans forward to the lnRef end
 * tag. Each recognised color child builds itself from the same reader. toString rebuilds the
 * element from the two fields, and clone deep-copies the color.
 */
package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class LineReference 
{
	private ColorChoice colorChoice;
	/**
	 * -1 means no index. toString writes idx only for values of zero or more, so a negative value
	 * set through setStyleMatrixIndex is dropped on output.
	 */
	private int styleMatrixIndex = -1;

	public LineReference()
	{

	}

	public LineReference(InternalXMLStreamReader reader) throws XMLStreamException
	{
		parse(reader);
	}

	private void parse(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String elementName = "lnRef";

		String temp;

		// The attribute must be read now, while the reader sits on the start tag. An empty idx
		// keeps -1. A non-numeric idx makes Integer.parseInt throw NumberFormatException, which
		// escapes the constructor.
		if ((temp = reader.get().getAttributeValue(null, "idx")) != null && temp.length() > 0)
		{
			styleMatrixIndex = Integer.parseInt(temp);
		}

		// Only one color is kept: a later color child overwrites colorChoice.
		while (true)
		{
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("hslClr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				colorChoice = new HslColor(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("prstClr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				colorChoice = new PresetColor(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("schemeClr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				colorChoice = new SchemeColor(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("scrgbClr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				colorChoice = new RgbColor(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("srgbClr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				colorChoice = new RgbHexColor(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("sysClr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				colorChoice = new SystemColor(reader);
			}

			// Breaks on the main-namespace lnRef end tag and leaves the reader on it for the
			// caller.
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				break;
			}

			reader.get().next();
		}
	}

	@Override
	public LineReference clone()
	{
		LineReference lineReference = new LineReference();

		if (colorChoice != null)
		{
			lineReference.colorChoice = colorChoice.clone();
		}

		lineReference.styleMatrixIndex = styleMatrixIndex;

		return lineReference;
	}

	@Override
	public String toString()
	{
		String a = "";
		String c = "";

		// Example: idx="3" with a schemeClr child gives an a:lnRef tag with idx="3", then the
		// color's own markup, then the closing tag. Index 0 is still written.
		if (styleMatrixIndex >= 0)
		{
			c += " idx=" + "\"" + styleMatrixIndex + "\"";
		}

		a += "<a:lnRef" + c + ">";

		if (colorChoice != null)
		{
			a += colorChoice.toString();
		}

		a += "</a:lnRef>";

		return a;
	}

	public ColorChoice getColorChoice()
	{
		return colorChoice;
	}

	/**
	 * Stored as given; null removes the color from the output.
	 */
	public void setColorChoice(ColorChoice value)
	{
		colorChoice = value;
	}

	public int getStyleMatrixIndex()
	{
		return styleMatrixIndex;
	}

	public void setStyleMatrixIndex(int value)
	{
		styleMatrixIndex = value;
	}
}
