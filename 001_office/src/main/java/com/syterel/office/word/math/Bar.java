/*
 * Holds one m:bar math object, an optional base plus bar properties, and reads it from a stream,
 * deep-copies it and writes it back as XML. Reading scans events from the current one up to the
 * closing m:bar, handing the shared reader to Base for m:e and to BarProperties for m:barPr.
 * Output writes the properties first, then the base, and skips properties that render as an empty
 * wrapper.
 */
package com.syterel.office.word.math;

import com.syterel.office.IContentElement;
import com.syterel.office.InternalXMLStreamReader;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

public class Bar implements IMathMathElement
{
	/**
	 * Null until an m:e child is read; a later m:e replaces an earlier one.
	 */
	private Base base;
	private BarProperties properties = new BarProperties();

	public Bar()
	{
	}

	public Bar(InternalXMLStreamReader reader) throws XMLStreamException
	{
		read(reader);
	}

	private void read(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String elementName = "bar";
		String namespace = "http://schemas.openxmlformats.org/officeDocument/2006/math";

		while (true)
		{
			// The current event is tested before next is called, so the first pass examines the
			// m:bar start element itself, which matches no branch.
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("e") && reader.get().getNamespaceURI().equals(namespace))
			{
				base = new Base(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("barPr") && reader.get().getNamespaceURI().equals(namespace))
			{
				properties = new BarProperties(reader);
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
		// Always a new empty list, so bar content is not reported here.
		return new ArrayList<IContentElement>();
	}

	@Override
	public Bar clone()
	{
		Bar bar = new Bar();

		if (base != null)
		{
			// Only the base may be null; the properties always exist and are cloned
			// unconditionally.
			bar.base = base.clone();
		}

		bar.properties = properties.clone();

		return bar;
	}

	@Override
	public String toString()
	{
		String xml = "<m:bar>";

		String propertiesXml = properties.toString();

		// An m:barPr with nothing set, that is, NONE position and empty control properties, is
		// left out entirely.
		if (!BarProperties.isEmpty(propertiesXml))
		{
			xml += propertiesXml;
		}

		if (base != null)
		{
			xml += base.toString();
		}

		xml += "</m:bar>";

		return xml;
	}
}
