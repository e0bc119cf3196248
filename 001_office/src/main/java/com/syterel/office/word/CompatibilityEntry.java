/*
 * Models a single w:compatSetting element as three optional attribute strings, read from a StAX
 * stream and written back as a self-closing tag. Reading starts on the element's start tag and
 * leaves the shared reader on its matching end tag, so the enclosing compat loop can carry on from
 * there.
 */
package com.syterel.office.word;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import javax.xml.stream.XMLStreamException;

public class CompatibilityEntry
{	
	private String name; // w:name
	private String uri; // w:uri
	private String value; // w:val

	public CompatibilityEntry()
	{
		
	}
	
	/**
	 * The reader must be positioned on the w:compatSetting start element, because the attributes
	 * are taken from the current event before any advance.
	 */
	CompatibilityEntry(InternalXMLStreamReader reader) throws XMLStreamException
	{
		readFrom(reader);
	}
	
	private void readFrom(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String endTagName = "compatSetting";

		name = reader.get().getAttributeValue(Util.W, "name");
		uri = reader.get().getAttributeValue(Util.W, "uri");
		value = reader.get().getAttributeValue(Util.W, "val");
		
		while (true)
		{	
			// The end tag is matched but not consumed, so the caller's next() is what moves past
			// it.
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(endTagName) && reader.get().getNamespaceURI().equals(Util.W))
			{
				break;
			}

			reader.get().next();
		}
	}
	
	public CompatibilityEntry clone()
	{
		CompatibilityEntry entry = new CompatibilityEntry();
		entry.name = this.name;
		entry.uri = this.uri;
		entry.value = this.value;
		return entry;
	}

	public String toString()
	{
		String xml = "";
		
		if (name != null)
		{
			xml += " w:name=\"" + Util.encodeEscapeCharacters(name) + "\"";
		}
		
		if (uri != null)
		{
			xml += " w:uri=\"" + Util.encodeEscapeCharacters(uri) + "\"";
		}
		
		if (value != null)
		{
			xml += " w:val=\"" + Util.encodeEscapeCharacters(value) + "\"";
		}
		
		// With all three fields null this yields just <w:compatSetting/>.
		xml = "<w:compatSetting" + xml + "/>";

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

	public String getUri() 
	{
		return uri;
	}

	public void setUri(String uri) 
	{
		this.uri = uri;
	}

	public String getValue() 
	{
		return value;
	}

	public void setValue(String value) 
	{
		this.value = value;
	}
}
