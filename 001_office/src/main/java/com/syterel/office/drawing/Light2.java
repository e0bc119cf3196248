/*
 * Reads and writes the lt2 color slot of DrawingML. The reading constructor walks the stream from
 * the current event to the matching a:lt2 end tag and keeps the last of six recognised color
 * children. toString writes that color back inside an a:lt2 element. The colorChoice field it
 * fills is inherited from Color. clone copies that choice deeply, so the copy and the source can
 * be changed independently.
 */
package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;

import javax.xml.stream.XMLStreamException;

public class Light2 extends Color
{
	/**
	 * Leaves colorChoice unset, so toString then gives an a:lt2 element with nothing inside.
	 */
	public Light2()
	{

	}

	public Light2(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String elementName = "lt2";

		// Each color constructor is handed the same reader and advances it itself. If several
		// color children appear, the later one replaces the earlier.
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

			// The loop stops on the lt2 end tag without advancing, so the caller finds the reader
			// there. Only an end tag in the main DrawingML namespace matches.
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				break;
			}

			reader.get().next();
		}
	}

	@Override
	public Light2 clone()
	{
		Light2 light2 = new Light2();

		if (colorChoice != null)
		{
			light2.colorChoice = colorChoice.clone();
		}

		return light2;
	}

	@Override
	public String toString()
	{
		// Built by plain concatenation with no escaping of its own; the color child supplies its
		// own markup.
		String a = "";

		a += "<a:lt2>";

		if (colorChoice != null)
		{
			a += colorChoice.toString();
		}

		a += "</a:lt2>";

		return a;
	}
}
