/*
 * Models a conditional layout block (dgm:choose) with an optional name, an ordered list of dgm:if
 * branches and at most one dgm:else branch. Parsing builds each branch from the shared reader
 * until the choose end tag. clone and toString walk the if list in order and then handle the else
 * branch.
 */
package com.syterel.office.diagrams;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

/**
 * A choice (dgm:choose) between layout branches: the first condition (dgm:if) that holds applies, otherwise the
 * dgm:else branch.
 *
 */
public class Choose implements IElement, ILayoutNodeElement
{
	/**
	 * Branches keep the order they were read in, and toString writes them in that order.
	 */
	private List<IfElement> ifElements = new ArrayList<IfElement>();
	/**
	 * Null when no else branch was read; a second dgm:else replaces the first.
	 */
	private ElseElement elseElement;
	private String name;

	public Choose()
	{

	}

	Choose(InternalXMLStreamReader reader) throws XMLStreamException
	{
		parse(reader);
	}

	private void parse(InternalXMLStreamReader reader) throws XMLStreamException
	{
		name = reader.get().getAttributeValue(null, "name");

		while (true)
		{
			// The end check belongs to the same if-else chain and is tested only when the event is
			// neither an if nor an else start.
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("if") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram"))
			{
				IfElement ifElement = new IfElement(reader);
				ifElements.add(ifElement);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("else") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram"))
			{
				elseElement = new ElseElement(reader);
			}
			else if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("choose") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/diagram"))
			{
				break;
			}

			reader.get().next();
		}
	}

	@Override
	public Choose clone()
	{
		Choose copy = new Choose();

		for (IfElement ifElement : ifElements)
		{
			copy.ifElements.add(ifElement.clone());
		}

		if (elseElement != null)
		{
			copy.elseElement = elseElement.clone();
		}

		copy.name = name;

		return copy;
	}

	@Override
	public String toString()
	{
		String attributes = "";

		// A null name omits the attribute, and any other name is escaped before it is written.
		if (name != null)
		{
			attributes += " name=\"" + Util.encodeEscapeCharacters(name) + "\"";
		}

		String xml = "<dgm:choose" + attributes + ">";

		for (int i = 0; i < ifElements.size(); i++)
		{
			xml += ifElements.get(i).toString();
		}

		if (elseElement != null)
		{
			xml += elseElement.toString();
		}

		xml += "</dgm:choose>";

		return xml;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}
}
