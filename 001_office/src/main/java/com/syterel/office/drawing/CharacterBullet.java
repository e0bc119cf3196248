/*
 * Holds the character of a DrawingML character bullet, read from the a:buChar element and written
 * back as a self-closing a:buChar tag.
 */
package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import javax.xml.stream.XMLStreamException;

public class CharacterBullet extends TextBullet
{
	private String character;

	public CharacterBullet()
	{
	}

	/**
	 * Reads the char attribute from the current start element, then moves the reader to the
	 * matching a:buChar end element; any children are passed over unread.
	 */
	CharacterBullet(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String elementName = "buChar";

		character = reader.get().getAttributeValue(null, "char");

		while (true)
		{
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(elementName) && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main"))
			{
				break;
			}

			reader.get().next();
		}
	}

	@Override
	public CharacterBullet clone()
	{
		CharacterBullet copy = new CharacterBullet();
		copy.character = character;

		return copy;
	}

	@Override
	public String toString()
	{
		String attributes = "";

		// A null character leaves out the attribute; otherwise it is escaped with
		// Util.encodeEscapeCharacters before it is written.
		if (character != null)
		{
			attributes += " char=\"" + Util.encodeEscapeCharacters(character) + "\"";
		}

		return "<a:buChar" + attributes + "/>";
	}

	public String getCharacter()
	{
		return character;
	}

	public void setCharacter(String character)
	{
		this.character = character;
	}
}
