/*
 * Holds a fontRef element, made of an optional idx value and an optional color, read from a StAX
 * stream and written back as a:fontRef markup. The constructor reads idx from the current
 * element's attributes before walking forward through child events. Each recognised DrawingML
 * color child goes to the matching color class, and the walk stops at the closing fontRef tag.
 * clone and toString use the same two fields, with NONE standing for a missing idx on both sides.
 */
package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class FontReference  
{
	/**
	 * NONE is both the default and the marker for "no idx attribute"; toString omits the attribute
	 * for it.
	 */
	private FontCollectionIndex index = FontCollectionIndex.NONE;
	private ColorChoice colorChoice;

	public FontReference()
	{

	}

	public FontReference(com.syterel.office.InternalXMLStreamReader reader) throws XMLStreamException
	{
		readFontReferenceXml(reader);
	}

	private void readFontReferenceXml(com.syterel.office.InternalXMLStreamReader reader) throws XMLStreamException
	{
		String localName = "fontRef";

		String attributeValue;

		// The attribute is read before the loop moves the reader, so the reader must start on the
		// fontRef start element. A missing or empty idx leaves index at NONE.
		if ((attributeValue = reader.get().getAttributeValue(null, "idx")) != null && attributeValue.length() > 0)
		{
			index = DrawingEnumUtil.parseFontCollectionIndex(attributeValue);
		}

		while (true)
		{
			// A later color child replaces an earlier one, so only the last is kept.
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

			// This is checked after any child constructor has run, so the loop stops on the
			// fontRef end tag itself and leaves the reader there.
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(localName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				break;
			}

			reader.get().next();
		}
	}
	
	@Override
	public FontReference clone()
	{
		FontReference theClone = new FontReference();

		if (colorChoice != null)
		{
			theClone.colorChoice = colorChoice.clone();
		}
		
		// The enum value is shared as-is; only the color is cloned.
		theClone.index = index;

		return theClone;
	}

	@Override
	public String toString()
	{
		String attributes = "";

		// Example: a parsed element without idx keeps NONE and is written as plain <a:fontRef>, so
		// it round-trips without gaining an attribute.
		if (index != FontCollectionIndex.NONE)
		{
			attributes += " idx=\"" + DrawingEnumUtil.fontCollectionIndexToString(index) + "\"";
		}

		String xml = "<a:fontRef" + attributes + ">";

		if (colorChoice != null)
		{
			xml += colorChoice.toString();
		}

		xml += "</a:fontRef>";
		
		return xml;
	}

	public ColorChoice getColorChoice()
	{
		return colorChoice;
	}

	public void setColorChoice(ColorChoice colorChoice)
	{
		this.colorChoice = colorChoice;
	}

	public FontCollectionIndex getIndex()
	{
		return index;
	}

	public void setIndex(FontCollectionIndex index)
	{
		this.index = index;
	}
}
