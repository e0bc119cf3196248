/*
 * Holds the properties of a math bar: a top or bottom position and control properties. It reads
 * them from m:barPr, copies them and writes them back; isEmpty lets Bar omit a wrapper that
 * carries nothing.
 */
package com.syterel.office.word.math;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.word.WordEnumUtil;

import javax.xml.stream.XMLStreamException;

public class BarProperties
{
	/**
	 * NONE means no m:pos was read, and toString then writes none.
	 */
	private TopBottomAlignment position = TopBottomAlignment.NONE;
	private ControlProperties controlProperties = new ControlProperties();

	public BarProperties()
	{
	}

	BarProperties(InternalXMLStreamReader reader) throws XMLStreamException
	{
		read(reader);
	}

	private void read(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String elementName = "barPr";
		String namespace = "http://schemas.openxmlformats.org/officeDocument/2006/math";

		while (true)
		{
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("pos") && reader.get().getNamespaceURI().equals(namespace))
			{
				// val is looked up in the math namespace, as m:val; an empty or missing value
				// leaves the position unchanged.
				String value = reader.get().getAttributeValue(namespace, "val");

				if (value != null && value.length() > 0)
				{
					// WordEnumUtil maps the text to the enum here; the overload of the same name
					// turns the enum back into text in toString.
					position = WordEnumUtil.parseTopBottomAlignment(value);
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
	public BarProperties clone()
	{
		BarProperties properties = new BarProperties();
		// The enum value is shared, while the control properties get their own copy, so edits to
		// one object do not reach the other.
		properties.position = position;
		properties.controlProperties = controlProperties.clone();

		return properties;
	}

	@Override
	public String toString()
	{
		String xml = "<m:barPr>";

		if (position != TopBottomAlignment.NONE)
		{
			xml += "<m:pos m:val=\"" + WordEnumUtil.parseTopBottomAlignment(position) + "\"/>";
		}

		String controlPropertiesXml = controlProperties.toString();

		if (!ControlProperties.isEmpty(controlPropertiesXml))
		{
			xml += controlPropertiesXml;
		}

		xml += "</m:barPr>";

		return xml;
	}

	/**
	 * Matches only the exact text toString gives when nothing is set, so a change to that wrapper
	 * in toString must be mirrored here.
	 */
	static boolean isEmpty(String value)
	{
		if (value.equals("<m:barPr></m:barPr>"))
		{
			return true;
		}

		return false;
	}
}
