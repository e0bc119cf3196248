/*
 * Holds the settings of a text-box form field and moves them between the WordprocessingML
 * textInput element and this object. readXml pulls default, format, maxLength and type from the
 * child elements of the element the reader is in. toString writes the same data back as a
 * textInput element string. isEmptyElement recognises the output for an instance with every
 * setting at its default.
 */
package com.syterel.office.word.fields;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;
import com.syterel.office.word.WordEnumUtil;

import javax.xml.stream.XMLStreamException;

public class TextBoxFormFieldProperties 
{
	private String defaultValue;
	private String format;
	/**
	 * The value -1 means no maximum was read or set; toString writes maxLength only for values
	 * zero or above.
	 */
	private int maxLength = -1;
	/**
	 * NONE means no type; toString omits the type element in that case.
	 */
	private TextBoxFormFieldType type = TextBoxFormFieldType.NONE;

	public TextBoxFormFieldProperties()
	{
		
	}
	
	TextBoxFormFieldProperties(InternalXMLStreamReader reader) throws XMLStreamException
	{
		readXml(reader);
	}
	
	/**
	 * The reader must already be positioned inside a textInput element. Each pass inspects the
	 * current event, then advances it. The loop stops with the reader on the closing textInput tag
	 * in the W namespace, without consuming it. If that tag never arrives, reading continues until
	 * the reader itself fails.
	 */
	private void readXml(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String endTagName = "textInput";
		
		while(true)
		{
			// Local name and namespace are checked for null before comparing, since events such as
			// character data report no name.
			if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("default") && reader.get().getNamespaceURI().equals(Util.W))
			{
				defaultValue = reader.get().getAttributeValue(Util.W, "val"); 
			}
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("format") && reader.get().getNamespaceURI().equals(Util.W))
			{
				format = reader.get().getAttributeValue(Util.W, "val"); 
			}
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("maxLength") && reader.get().getNamespaceURI().equals(Util.W))
			{
				String maxLengthValue = reader.get().getAttributeValue(Util.W, "val");
				
				// A missing or empty val leaves maxLength at -1; non-numeric text makes
				// Integer.parseInt throw NumberFormatException out of the constructor.
				if(maxLengthValue != null && maxLengthValue.length() > 0)
				{
					maxLength = Integer.parseInt(maxLengthValue);
				}
			}
			else if(reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("type") && reader.get().getNamespaceURI().equals(Util.W))
			{
				String typeValue = reader.get().getAttributeValue(Util.W, "val");
				
				if(typeValue != null && typeValue.length() > 0)
				{
					// The string val is mapped to an enum through WordEnumUtil; the overload
					// taking the enum is used in toString for the reverse direction.
					type = WordEnumUtil.parseTextBoxFormFieldType(typeValue);
				}
			}

			if(reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(endTagName) && reader.get().getNamespaceURI().equals(Util.W))
			{
				break;
			}

			reader.get().next();
		}
	}
	
	@Override
	public TextBoxFormFieldProperties clone()
	{
		TextBoxFormFieldProperties copy = new TextBoxFormFieldProperties();
		copy.defaultValue = this.defaultValue;
		copy.format = this.format;
		copy.maxLength = this.maxLength;
		copy.type = this.type;
		return copy;
	}
	
	@Override
	public String toString()
	{
		// Child elements are emitted in the order type, default, maxLength, format, each only when
		// set; string values pass through Util.encodeEscapeCharacters before going into the
		// attribute.
		String startTag = "<w:textInput>";

		if(type != TextBoxFormFieldType.NONE)
		{
			startTag += "<w:type w:val=\"" + WordEnumUtil.parseTextBoxFormFieldType(type) + "\" />";
		}
		
		if(defaultValue != null)
		{
			startTag += "<w:default w:val=\"" + Util.encodeEscapeCharacters(defaultValue) + "\" />";
		}

		if(maxLength >= 0)
		{
			startTag += "<w:maxLength w:val=\"" + maxLength + "\" />";
		}
		
		if(format != null)
		{
			startTag += "<w:format w:val=\"" + Util.encodeEscapeCharacters(format) + "\" />";
		}

		String endTag = "</w:textInput>";

		return startTag + endTag;
	}

	/**
	 * This compares text exactly, so it matches only the string toString produces when type is
	 * NONE, both strings are null and maxLength is negative.
	 */
	static boolean isEmptyElement(String xml)
	{
		if(xml.equals("<w:textInput></w:textInput>"))
		{
			return true;
		}

		return false;
	}
	
	public String getDefault() 
	{
		return defaultValue;
	}

	public void setDefault(String defaultValue)
	{
		this.defaultValue = defaultValue;
	}

	public String getFormat()
	{
		return format;
	}

	public void setFormat(String format)
	{
		this.format = format;
	}

	public int getMaxLength() 
	{
		return maxLength;
	}

	public void setMaxLength(int maxLength) 
	{
		this.maxLength = maxLength;
	}

	public TextBoxFormFieldType getType() 
	{
		return type;
	}

	public void setType(TextBoxFormFieldType type) 
	{
		this.type = type;
	}	
}
