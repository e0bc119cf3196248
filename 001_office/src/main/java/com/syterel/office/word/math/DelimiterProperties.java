/*
 * Holds the properties of a math delimiter: the begin, separator and end characters, a grow flag,
 * a shape and control properties. It reads them from m:dPr, copies them, and writes back only what
 * was set; isEmpty lets Delimiter drop a wrapper that carries nothing. Absence is tracked per
 * field with null, NONE or ExtendedBoolean.FALSE, so a round trip writes no defaults that were not
 * in the input.
 */
package com.syterel.office.word.math;

import com.syterel.office.EnumUtil;
import com.syterel.office.ExtendedBoolean;
import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;
import com.syterel.office.word.WordEnumUtil;

import javax.xml.stream.XMLStreamException;

public class DelimiterProperties
{
	/**
	 * Null means no m:begChr element; a val of "" stores an empty string and is written back as
	 * m:val="", so absent and empty stay distinct. The same holds for the separator and end
	 * characters.
	 */
	private String beginCharacter;
	private String separatorCharacter;
	private String endCharacter;
	/**
	 * Three states: FALSE when m:grow was absent, TRUE when present and on, OFF when present and
	 * explicitly off.
	 */
	private ExtendedBoolean grow = ExtendedBoolean.FALSE;
	private DelimiterShape shape = DelimiterShape.NONE;
	private ControlProperties controlProperties = new ControlProperties();

	public DelimiterProperties()
	{
	}

	DelimiterProperties(InternalXMLStreamReader reader) throws XMLStreamException
	{
		read(reader);
	}

	private void read(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String elementName = "dPr";
		String namespace = "http://schemas.openxmlformats.org/officeDocument/2006/math";

		while (true)
		{
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("begChr") && reader.get().getNamespaceURI().equals(namespace))
			{
				// getAttributeValue returns null when the attribute is missing, which leaves the
				// field null and the element unwritten.
				beginCharacter = reader.get().getAttributeValue(namespace, "val");
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("sepChr") && reader.get().getNamespaceURI().equals(namespace))
			{
				separatorCharacter = reader.get().getAttributeValue(namespace, "val");
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("endChr") && reader.get().getNamespaceURI().equals(namespace))
			{
				endCharacter = reader.get().getAttributeValue(namespace, "val");
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("grow") && reader.get().getNamespaceURI().equals(namespace))
			{
				String value = reader.get().getAttributeValue(namespace, "val");

				// A missing val counts as on, so <m:grow/> reads as TRUE; a val that parseOnOff
				// rejects gives OFF.
				if (value == null || EnumUtil.parseOnOff(value))
				{
					grow = ExtendedBoolean.TRUE;
				}
				else
				{
					grow = ExtendedBoolean.OFF;
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("shp") && reader.get().getNamespaceURI().equals(namespace))
			{
				String value = reader.get().getAttributeValue(namespace, "val");

				// An empty or missing val leaves the shape at NONE.
				if (value != null && value.length() > 0)
				{
					// The overload with the same name turns the enum back into text in toString.
					shape = WordEnumUtil.parseDelimiterShape(value);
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
	public DelimiterProperties clone()
	{
		DelimiterProperties properties = new DelimiterProperties();
		// Strings and enum values are immutable and shared; only the control properties get their
		// own copy.
		properties.beginCharacter = beginCharacter;
		properties.separatorCharacter = separatorCharacter;
		properties.endCharacter = endCharacter;
		properties.grow = grow;
		properties.shape = shape;
		properties.controlProperties = controlProperties.clone();

		return properties;
	}

	@Override
	public String toString()
	{
		String xml = "<m:dPr>";

		if (beginCharacter != null)
		{
			// Each character is escaped before going into the attribute, so a quote or ampersand
			// cannot break the XML.
			xml += "<m:begChr m:val=\"" + Util.encodeEscapeCharacters(beginCharacter) + "\"/>";
		}

		if (separatorCharacter != null)
		{
			xml += "<m:sepChr m:val=\"" + Util.encodeEscapeCharacters(separatorCharacter) + "\"/>";
		}

		if (endCharacter != null)
		{
			xml += "<m:endChr m:val=\"" + Util.encodeEscapeCharacters(endCharacter) + "\"/>";
		}

		// FALSE writes nothing; TRUE writes the bare element and OFF writes m:val="0", so an
		// explicit off survives a round trip.
		if (grow != ExtendedBoolean.FALSE)
		{
			if (grow == ExtendedBoolean.TRUE)
			{
				xml += "<m:grow/>";
			}
			else
			{
				xml += "<m:grow m:val=\"0\"/>";
			}
		}

		// NONE means no m:shp was read and none is written.
		if (shape != DelimiterShape.NONE)
		{
			xml += "<m:shp m:val=\"" + WordEnumUtil.parseDelimiterShape(shape) + "\"/>";
		}

		String controlPropertiesXml = controlProperties.toString();

		if (!ControlProperties.isEmpty(controlPropertiesXml))
		{
			xml += controlPropertiesXml;
		}

		xml += "</m:dPr>";

		return xml;
	}

	/**
	 * Matches only the exact text toString gives when nothing is set, so a change to that wrapper
	 * in toString must be mirrored here.
	 */
	static boolean isEmpty(String value)
	{
		if (value.equals("<m:dPr></m:dPr>"))
		{
			return true;
		}

		return false;
	}
}
