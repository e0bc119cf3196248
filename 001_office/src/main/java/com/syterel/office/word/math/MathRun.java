/*
 * Holds one m:r math run: math run properties, ordinary run properties and a list of text items,
 * read from a stream, deep-copied and written back as XML. Reading stops at the closing m:r and
 * turns each m:t into a MathText that remembers whether xml:space was "preserve"; other children
 * are passed over. Output places the math properties, then the run properties, then the text
 * items, leaving out either property set when it is empty.
 */
package com.syterel.office.word.math;

import com.syterel.office.IContentElement;
import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;
import com.syterel.office.word.IRunContent;
import com.syterel.office.word.RunProperties;

import java.util.ArrayList;
import java.util.List;

import javax.xml.XMLConstants;
import javax.xml.stream.XMLStreamException;

public class MathRun implements IMathMathElement
{
	/**
	 * From m:rPr in the math namespace.
	 */
	private MathRunProperties mathProperties = new MathRunProperties();
	/**
	 * From w:rPr; it shares the local name rPr with the field above and is told apart only by
	 * namespace.
	 */
	private RunProperties properties = new RunProperties();
	private List<IRunContent> content = new ArrayList<IRunContent>();

	public MathRun()
	{
	}

	public MathRun(InternalXMLStreamReader reader) throws XMLStreamException
	{
		read(reader);
	}

	private void read(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String elementName = "r";
		String namespace = "http://schemas.openxmlformats.org/officeDocument/2006/math";

		while (true)
		{
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("rPr") && reader.get().getNamespaceURI().equals(namespace))
			{
				mathProperties = new MathRunProperties(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("rPr") && reader.get().getNamespaceURI().equals(Util.W))
			{
				properties = new RunProperties(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("t") && reader.get().getNamespaceURI().equals(namespace))
			{
				// xml:space is looked up in the XML namespace; only the exact value "preserve"
				// sets the flag, so "default" or a missing attribute gives false.
				boolean preserveSpace = "preserve".equals(reader.get().getAttributeValue(XMLConstants.XML_NS_URI, "space"));
				// getElementText reads the text and leaves the reader on the closing m:t, so the
				// loop's next call moves past it.
				content.add(new MathText(reader.get().getElementText(), preserveSpace));
			}

			// Only the closing m:r ends the loop; the closing tags of nested elements are passed
			// over.
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals(namespace))
			{
				break;
			}

			reader.get().next();
		}
	}

	public List<IContentElement> getContentElements()
	{
		// Flattens the content: each item is followed by its own nested elements, so items [a, b]
		// where a holds x give [a, x, b].
		List<IContentElement> contentElements = new ArrayList<IContentElement>();

		for (IRunContent item : content)
		{
			contentElements.add(item);
			contentElements.addAll(item.getContentElements());
		}

		return contentElements;
	}

	@Override
	public MathRun clone()
	{
		MathRun run = new MathRun();
		run.mathProperties = mathProperties.clone();
		run.properties = properties.clone();

		for (IRunContent item : content)
		{
			// Each item is cloned, so the copy's content can be edited without touching the
			// original.
			run.content.add(item.clone());
		}

		return run;
	}

	@Override
	public String toString()
	{
		String xml = "<m:r>";

		String mathPropertiesXml = mathProperties.toString();

		// Each property set is written only when its isEmpty check fails, so a run with no
		// properties becomes <m:r> followed directly by its text.
		if (!MathRunProperties.isEmpty(mathPropertiesXml))
		{
			xml += mathPropertiesXml;
		}

		String propertiesXml = properties.toString();

		if (!RunProperties.isEmpty(propertiesXml))
		{
			xml += propertiesXml;
		}

		for (IRunContent item : content)
		{
			xml += item.toString();
		}

		xml += "</m:r>";

		return xml;
	}
}
