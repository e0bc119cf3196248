/*
 * Holds the properties of a math accent: a single accent character and control properties. It
 * reads them from an m:accPr element, copies them, and writes them back; isEmpty lets the owning
 * Accent drop a wrapper with nothing in it.
 */
package com.syterel.office.word.math;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import javax.xml.stream.XMLStreamException;

public class AccentProperties
{
	/**
	 * A char of 0 means no character was read; only a nonzero value is written out.
	 */
	private char character;
	private ControlProperties controlProperties = new ControlProperties();

	public AccentProperties()
	{
	}

	AccentProperties(InternalXMLStreamReader reader) throws XMLStreamException
	{
		read(reader);
	}

	private void read(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String elementName = "accPr";
		String namespace = "http://schemas.openxmlformats.org/officeDocument/2006/math";

		while (true)
		{
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("chr") && reader.get().getNamespaceURI().equals(namespace))
			{
				// The attribute is looked up in the math namespace, matching m:val.
				String value = reader.get().getAttributeValue(namespace, "val");

				if (value != null && value.length() > 0)
				{
					// Only the first char is kept, so a value such as "ab" stores 'a'; an empty or
					// missing value leaves the previous character in place.
					character = value.charAt(0);
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("ctrlPr") && reader.get().getNamespaceURI().equals(namespace))
			{
				// ControlProperties reads its own m:ctrlPr subtree from the shared reader.
				controlProperties = new ControlProperties(reader);
			}

			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals(namespace))
			{
				break;
			}

			reader.get().next();
		}
	}

	@Override
	public AccentProperties clone()
	{
		AccentProperties properties = new AccentProperties();
		properties.character = character;
		// The char is copied by value and the control properties get their own copy, so edits to
		// one object do not reach the other.
		properties.controlProperties = controlProperties.clone();

		return properties;
	}

	@Override
	public String toString()
	{
		String xml = "<m:accPr>";

		// A char compares as its numeric code, so this holds for every character except the 0
		// default.
		if (character > 0)
		{
			// The character is escaped before going into the attribute, so a quote or ampersand
			// cannot break the XML.
			xml += "<m:chr m:val=\"" + Util.encodeEscapeCharacters(String.valueOf(character)) + "\"/>";
		}

		String controlPropertiesXml = controlProperties.toString();

		if (!ControlProperties.isEmpty(controlPropertiesXml))
		{
			xml += controlPropertiesXml;
		}

		xml += "</m:accPr>";

		return xml;
	}

	/**
	 * Matches only the exact text toString gives when nothing is set, so a change to that wrapper
	 * in toString must be mirrored here.
	 */
	static boolean isEmpty(String value)
	{
		if (value.equals("<m:accPr></m:accPr>"))
		{
			return true;
		}

		return false;
	}
}
