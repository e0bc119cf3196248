/*
 * Holds the placeholder value and attribute list of a w:customXmlPr block, reads them from the
 * stream, and writes them back. parse walks the events up to the block's end tag, taking the val
 * of w:placeholder and turning each w:attr into a SmartTagProperty. CustomXml calls isEmpty on the
 * written form to decide whether to emit it at all.
 */
package com.syterel.office.word.customMarkup;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

/**
 * The properties of a custom XML element (w:customXmlPr): a placeholder text and the attributes of the element.
 */
public class CustomXmlProperties
{
	/**
	 * Null means there is no w:placeholder child, and toString then writes none.
	 */
	private String placeholder;
	/**
	 * Kept in document order; duplicate names are all kept and all written.
	 */
	private List<SmartTagProperty> attributes = new ArrayList<SmartTagProperty>();

	public CustomXmlProperties()
	{

	}

	/**
	 * Called from CustomXml with the reader on the w:customXmlPr start tag; the reader is left on
	 * the matching end tag.
	 */
	CustomXmlProperties(InternalXMLStreamReader reader) throws XMLStreamException
	{
		parse(reader);
	}

	private void parse(InternalXMLStreamReader reader) throws XMLStreamException
	{
		while (true)
		{
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("placeholder") && reader.get().getNamespaceURI().equals(Util.W))
			{
				// Only val is read. A second w:placeholder overwrites the first.
				placeholder = reader.get().getAttributeValue(Util.W, "val");
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("attr") && reader.get().getNamespaceURI().equals(Util.W))
			{
				// A missing name, uri or val becomes null in the SmartTagProperty.
				String name = reader.get().getAttributeValue(Util.W, "name");
				String namespace = reader.get().getAttributeValue(Util.W, "uri");
				String value = reader.get().getAttributeValue(Util.W, "val");

				attributes.add(new SmartTagProperty(name, namespace, value));
			}
			else if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("customXmlPr") && reader.get().getNamespaceURI().equals(Util.W))
			{
				break;
			}

			reader.get().next();
		}
	}

	@Override
	public CustomXmlProperties clone()
	{
		CustomXmlProperties copy = new CustomXmlProperties();
		copy.placeholder = placeholder;

		for (SmartTagProperty attribute : attributes)
		{
			// Each attribute is cloned, so the copy's list shares no entries with this one.
			copy.attributes.add(attribute.clone());
		}

		return copy;
	}

	@Override
	public String toString()
	{
		String xml = "<w:customXmlPr>";

		if (placeholder != null)
		{
			xml += "<w:placeholder w:val=\"" + Util.encodeEscapeCharacters(placeholder) + "\"/>";
		}

		for (SmartTagProperty attribute : attributes)
		{
			xml += attribute.toString();
		}

		// With no placeholder and no attributes, the result is exactly the text that isEmpty
		// checks for.
		xml += "</w:customXmlPr>";

		return xml;
	}

	static boolean isEmpty(String xml)
	{
		// Compares against the exact text toString gives for an empty object, so any change to
		// that markup must be matched here.
		return xml.equals("<w:customXmlPr></w:customXmlPr>");
	}

	public String getPlaceholder()
	{
		return placeholder;
	}

	public void setPlaceholder(String placeholder)
	{
		this.placeholder = placeholder;
	}

	/**
	 * Returns the live list; adding to it adds w:attr entries to the output.
	 */
	public List<SmartTagProperty> getAttributes()
	{
		return attributes;
	}
}
