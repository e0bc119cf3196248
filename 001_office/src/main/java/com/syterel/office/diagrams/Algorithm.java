/*
 * Models a diagram layout algorithm (dgm:alg): a type, an optional revision number and an ordered
 * list of parameters. Parsing reads the type and rev attributes, then collects each dgm:param
 * child in document order until the alg end tag. clone copies every parameter, and toString writes
 * the attributes followed by the parameters in list order.
 */
package com.syterel.office.diagrams;

import com.syterel.office.InternalXMLStreamReader;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

/**
 * The algorithm (dgm:alg) that lays out a layout node, with its parameters.
 *
 */
public class Algorithm implements IElement, ILayoutNodeElement
{
	/**
	 * Parameters keep the order they were read in, and toString emits them in that order.
	 */
	private List<Parameter> parameters = new ArrayList<Parameter>();
	/**
	 * -1 marks an absent revision; toString writes rev only for zero or more.
	 */
	private long revision = -1;
	private AlgorithmType type = AlgorithmType.NONE;

	public Algorithm()
	{

	}

	Algorithm(InternalXMLStreamReader reader) throws XMLStreamException
	{
		parse(reader);
	}

	private void parse(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String typeString = reader.get().getAttributeValue(null, "type");
		String revisionString = reader.get().getAttributeValue(null, "rev");

		if (typeString != null && typeString.length() > 0)
		{
			type = DiagramAttributeConverter.parseAlgorithmType(typeString);
		}

		if (revisionString != null && revisionString.length() > 0)
		{
			// A non-numeric rev makes Long.parseLong throw NumberFormatException, which ends
			// parsing.
			revision = Long.parseLong(revisionString);
		}

		while (true)
		{
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("param") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram"))
			{
				Parameter parameter = new Parameter(reader);
				parameters.add(parameter);
			}

			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("alg") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram"))
			{
				break;
			}

			reader.get().next();
		}
	}

	/**
	 * The copy gets a new list holding each parameter's clone.
	 */
	@Override
	public Algorithm clone()
	{
		Algorithm copy = new Algorithm();

		for (Parameter parameter : parameters)
		{
			copy.parameters.add(parameter.clone());
		}

		copy.revision = revision;
		copy.type = type;

		return copy;
	}

	@Override
	public String toString()
	{
		String attributes = "";

		// Example: type NONE with revision -1 gives "<dgm:alg>" with no attributes, followed by
		// the parameters.
		if (type != AlgorithmType.NONE)
		{
			attributes += " type=\"" + DiagramAttributeConverter.formatAlgorithmType(type) + "\"";
		}

		if (revision >= 0)
		{
			attributes += " rev=\"" + revision + "\"";
		}

		String xml = "<dgm:alg" + attributes + ">";

		for (int i = 0; i < parameters.size(); i++)
		{
			xml += parameters.get(i).toString();
		}

		xml += "</dgm:alg>";

		return xml;
	}

	public long getRevision()
	{
		return revision;
	}

	public void setRevision(long revision)
	{
		this.revision = revision;
	}

	public AlgorithmType getType()
	{
		return type;
	}

	public void setType(AlgorithmType type)
	{
		this.type = type;
	}
}
