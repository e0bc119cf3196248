package com.syterel.office.word;

import com.syterel.office.IContentElement;
import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import java.util.ArrayList;
import java.util.List;

import javax.xml.XMLConstants;
import javax.xml.stream.XMLStreamException;

public class Text implements IRunContent
{
	private String value;
	private boolean preserveSpace; // xml:space

	public Text()
	{

	}

	public Text(String text)
	{
		this.value = text;
	}

	public Text(String text, boolean preserveSpace)
	{
		this.value = text;
		this.preserveSpace = preserveSpace;
	}

	public Text(InternalXMLStreamReader reader) throws XMLStreamException
	{
		preserveSpace = "preserve".equals(reader.get().getAttributeValue(XMLConstants.XML_NS_URI, "space"));
		value = reader.get().getElementText();
	}

	public List<IContentElement> getContentElements()
	{
		return new ArrayList<IContentElement>();
	}

	public Text clone()
	{
		Text text = new Text();
		text.preserveSpace = this.preserveSpace;
		text.value = this.value;
		return text;
	}

	public String toString()
	{
		String xml = "";

		if (value != null)
		{
			xml = "<w:t";

			// spaces at either end are kept only where xml:space says so
			if (preserveSpace || (value.length() > 0 && (Character.isWhitespace(value.charAt(0)) || Character.isWhitespace(value.charAt(value.length() - 1)))))
			{
				xml += " xml:space=\"preserve\"";
			}

			xml += ">" + Util.encodeEscapeCharacters(value) + "</w:t>";
		}
		else
		{
			xml = "<w:t/>";
		}

		return xml;
	}

	public String getValue()
	{
		return value;
	}

	public void setValue(String value)
	{
		this.value = value;
	}

	public boolean getPreserveSpace()
	{
		return preserveSpace;
	}

	public void setPreserveSpace(boolean preserveSpace)
	{
		this.preserveSpace = preserveSpace;
	}
}
