package com.syterel.office.word;

import com.syterel.office.IContentElement;
import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

public class Symbol implements IRunContent
{
	private String font;
	private String character; // hexadecimal character code

	public Symbol()
	{

	}

	public Symbol(String font, String character)
	{
		this.font = font;
		this.character = character;
	}

	public Symbol(InternalXMLStreamReader reader) throws XMLStreamException
	{
		font = reader.get().getAttributeValue(Util.W, "font");
		character = reader.get().getAttributeValue(Util.W, "char");

		while (!(reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("sym") && reader.get().getNamespaceURI().equals(Util.W)))
		{
			reader.get().next();
		}
	}

	@Override
	public List<IContentElement> getContentElements()
	{
		return new ArrayList<IContentElement>();
	}

	@Override
	public Symbol clone()
	{
		return new Symbol(font, character);
	}

	@Override
	public String toString()
	{
		String attributes = "";

		if (font != null)
		{
			attributes += " w:font=\"" + Util.encodeEscapeCharacters(font) + "\"";
		}

		if (character != null)
		{
			attributes += " w:char=\"" + Util.encodeEscapeCharacters(character) + "\"";
		}

		return "<w:sym" + attributes + "/>";
	}

	public String getFont()
	{
		return font;
	}

	public void setFont(String font)
	{
		this.font = font;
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
