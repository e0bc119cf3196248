/*
 * Reads a relationships part into items keyed by id and writes them back as XML. A part built
 * empty is filled through the live map that getItems returns. A part built from bytes is scanned
 * once, at construction. toString writes the items in the order they entered the map, so items
 * read from a part keep the order they had there.
 */
package com.syterel.office;

import java.io.ByteArrayInputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

/**
 * The relationships part (.rels) of a part: its relationship items by id.
 */
public class Relationship
{
	private static final String NAMESPACE = "http://schemas.openxmlformats.org/package/2006/relationships";

	private Map<String, RelationshipItem> items = new LinkedHashMap<String, RelationshipItem>();

	public Relationship()
	{
	}

	public Relationship(byte[] byteArray) throws XMLStreamException
	{
		parse(byteArray);
	}

	private void parse(byte[] byteArray) throws XMLStreamException
	{
		InternalXMLStreamReader reader = new InternalXMLStreamReader(new ByteArrayInputStream(byteArray));

		while (reader.get().hasNext())
		{
			reader.get().next();

			XMLStreamReader element = reader.get();

			// Only Relationship elements in the package relationships namespace count; every other
			// event is passed over.
			if (element.isStartElement() && element.getLocalName().equals("Relationship") && NAMESPACE.equals(element.getNamespaceURI()))
			{
				String targetMode = element.getAttributeValue(null, "TargetMode");

				// Only a TargetMode of exactly "External" marks the target as outside the package;
				// a missing or different value leaves it inside.
				RelationshipItem item = new RelationshipItem(element.getAttributeValue(null, "Type"), element.getAttributeValue(null, "Target"), "External".equals(targetMode));
				item.setID(element.getAttributeValue(null, "Id"));

				// An id seen a second time replaces the earlier item but keeps the earlier item's
				// place in the order.
				items.put(item.getID(), item);
			}
		}
	}

	@Override
	public String toString()
	{
		StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>");
		xml.append("<Relationships xmlns=\"" + NAMESPACE + "\">");

		for (RelationshipItem item : items.values())
		{
			xml.append(item.toString());
		}

		xml.append("</Relationships>");

		return xml.toString();
	}

	public Map<String, RelationshipItem> getItems()
	{
		return items;
	}
}
