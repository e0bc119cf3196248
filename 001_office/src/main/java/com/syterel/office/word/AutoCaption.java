/*
 * Holds the name and caption of one w:autoCaption entry, either read from the shared reader or
 * given directly. It writes them back as a self-closing tag with only the non-null attributes.
 */
package com.syterel.office.word;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import javax.xml.stream.XMLStreamException;

/**
 * A type of object that gets a caption automatically when inserted (w:autoCaption).
 */
public class AutoCaption
{
	private String name;
	private String caption;

	public AutoCaption()
	{

	}

	public AutoCaption(String name, String caption)
	{
		this.name = name;
		this.caption = caption;
	}

	AutoCaption(InternalXMLStreamReader reader) throws XMLStreamException
	{
		// Both attributes are looked up in the Word namespace; a missing one stays null and
		// toString then leaves it out.
		name = reader.get().getAttributeValue(Util.W, "name");
		caption = reader.get().getAttributeValue(Util.W, "caption");

		// Skips every event up to the autoCaption end element and leaves the reader on it.
		while (!(reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("autoCaption") && reader.get().getNamespaceURI().equals(Util.W)))
		{
			reader.get().next();
		}
	}

	@Override
	public AutoCaption clone()
	{
		return new AutoCaption(name, caption);
	}

	@Override
	public String toString()
	{
		String attributes = "";

		if (name != null)
		{
			attributes += " w:name=\"" + Util.encodeEscapeCharacters(name) + "\"";
		}

		if (caption != null)
		{
			attributes += " w:caption=\"" + Util.encodeEscapeCharacters(caption) + "\"";
		}

		return "<w:autoCaption" + attributes + "/>";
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
