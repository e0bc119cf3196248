/*
 * Holds one m:acc math accent, an optional base argument plus accent properties, and reads it from
 * a stream, deep-copies it and writes it back as XML. The read loop tests the current event before
 * advancing and hands the shared reader to Base or AccentProperties when their start element
 * appears, stopping at the closing m:acc. Output puts the properties before the base and leaves
 * out properties that render as an empty wrapper.
 */
package com.syterel.office.word.math;

import com.syterel.office.IContentElement;
import com.syterel.office.InternalXMLStreamReader;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

public class Accent implements IMathMathElement
{
	/**
	 * Null until an m:e child is read; if several appear, the last one wins.
	 */
	private Base base;
	/**
	 * Starts as empty properties, so clone and toString can use it without a null check.
	 */
	private AccentProperties properties = new AccentProperties();

	public Accent()
	{
	}

	public Accent(InternalXMLStreamReader reader) throws XMLStreamException
	{
		read(reader);
	}

	private void read(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String elementName = "acc";
		String namespace = "http://schemas.openxmlformats.org/officeDocument/2006/math";

		while (true)
		{
			// The current event is tested before next is called, so the first pass examines the
			// m:acc start element itself, which matches no branch.
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("e") && reader.get().getNamespaceURI().equals(namespace))
			{
				base = new Base(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("accPr") && reader.get().getNamespaceURI().equals(namespace))
			{
				properties = new AccentProperties(reader);
			}

			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals(namespace))
			{
				break;
			}

			reader.get().next();
		}
	}

	public List<IContentElement> getContentElements()
	{
		// Returns a new empty list on each call, so accent content is not reported here.
		return new ArrayList<IContentElement>();
	}

	@Override
	public Accent clone()
	{
		Accent accent = new Accent();

		// Only the base may be null; the properties always exist and are cloned unconditionally.
		if (base != null)
		{
			accent.base = base.clone();
		}

		accent.properties = properties.clone();

		return accent;
	}

	@Override
	public String toString()
	{
		String xml = "<m:acc>";

		String propertiesXml = properties.toString();

		// Skips properties whose XML is just an empty m:accPr wrapper, that is, no character and
		// empty control properties.
		if (!AccentProperties.isEmpty(propertiesXml))
		{
			xml += propertiesXml;
		}

		if (base != null)
		{
			xml += base.toString();
		}

		xml += "</m:acc>";

		return xml;
	}
}
