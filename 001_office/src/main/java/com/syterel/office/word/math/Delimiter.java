/*
 * Holds one m:d math delimiter: a list of base arguments plus delimiter properties, read from a
 * stream, deep-copied and written back as XML. Each m:e child met before the closing m:d is
 * appended, and m:dPr is handed to DelimiterProperties with the shared reader. Output is the
 * properties, when not empty, followed by every base in list order.
 */
package com.syterel.office.word.math;

import com.syterel.office.IContentElement;
import com.syterel.office.InternalXMLStreamReader;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

public class Delimiter implements IMathMathElement
{
	/**
	 * Bases in document order; a delimiter such as (a, b) holds one entry per m:e, here two.
	 */
	private List<Base> bases = new ArrayList<Base>();
	private DelimiterProperties properties = new DelimiterProperties();

	public Delimiter()
	{
	}

	public Delimiter(InternalXMLStreamReader reader) throws XMLStreamException
	{
		read(reader);
	}

	private void read(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String elementName = "d";
		String namespace = "http://schemas.openxmlformats.org/officeDocument/2006/math";

		while (true)
		{
			// The current event is tested before next is called, so the first pass examines the
			// m:d start element itself, which matches no branch.
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("e") && reader.get().getNamespaceURI().equals(namespace))
			{
				// Each m:e is appended, not replaced, so every argument is kept.
				bases.add(new Base(reader));
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("dPr") && reader.get().getNamespaceURI().equals(namespace))
			{
				properties = new DelimiterProperties(reader);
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
		// Always a new empty list, so delimiter content is not reported here.
		return new ArrayList<IContentElement>();
	}

	@Override
	public Delimiter clone()
	{
		Delimiter delimiter = new Delimiter();

		for (Base base : bases)
		{
			// Each base is cloned, so the copy's list and its arguments are independent of the
			// original.
			delimiter.bases.add(base.clone());
		}

		delimiter.properties = properties.clone();

		return delimiter;
	}

	@Override
	public String toString()
	{
		String xml = "<m:d>";

		String propertiesXml = properties.toString();

		// An m:dPr with nothing set is left out; the bases are still written.
		if (!DelimiterProperties.isEmpty(propertiesXml))
		{
			xml += propertiesXml;
		}

		// With no bases read, the output is just the m:d wrapper and any properties.
		for (Base base : bases)
		{
			xml += base.toString();
		}

		xml += "</m:d>";

		return xml;
	}
}
