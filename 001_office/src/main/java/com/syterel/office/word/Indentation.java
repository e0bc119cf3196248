/*
 * Reads the eight indentation attributes of a w:ind element, each as an int, and writes them back.
 * Integer.MIN_VALUE marks an absent attribute throughout. When an attribute is missing, its
 * logical start or end form fills in for left and right. The constructor leaves the reader on the
 * closing w:ind tag.
 */
package com.syterel.office.word;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import javax.xml.stream.XMLStreamException;

/**
 * The indentation of a paragraph (w:ind), in twentieths of a point or hundredths of a character.
 */
public class Indentation
{
	/**
	 * Integer.MIN_VALUE means "not set", so a parsed value of exactly Integer.MIN_VALUE is also
	 * treated as unset and is not written.
	 */
	private int left = Integer.MIN_VALUE;
	private int leftChars = Integer.MIN_VALUE;
	private int right = Integer.MIN_VALUE;
	private int rightChars = Integer.MIN_VALUE;
	private int hanging = Integer.MIN_VALUE;
	private int hangingChars = Integer.MIN_VALUE;
	private int firstLine = Integer.MIN_VALUE;
	private int firstLineChars = Integer.MIN_VALUE;

	public Indentation()
	{

	}

	public Indentation(InternalXMLStreamReader reader) throws XMLStreamException
	{
		// w:left wins over w:start, and w:start over unset. An element with only w:start="720"
		// gives left = 720, which toString writes back as w:left="720". The fallback is evaluated
		// every time, so a malformed w:start throws even when w:left is present.
		left = parseValue(reader, "left", parseValue(reader, "start", Integer.MIN_VALUE));
		leftChars = parseValue(reader, "leftChars", parseValue(reader, "startChars", Integer.MIN_VALUE));
		right = parseValue(reader, "right", parseValue(reader, "end", Integer.MIN_VALUE));
		rightChars = parseValue(reader, "rightChars", parseValue(reader, "endChars", Integer.MIN_VALUE));
		hanging = parseValue(reader, "hanging", Integer.MIN_VALUE);
		hangingChars = parseValue(reader, "hangingChars", Integer.MIN_VALUE);
		firstLine = parseValue(reader, "firstLine", Integer.MIN_VALUE);
		firstLineChars = parseValue(reader, "firstLineChars", Integer.MIN_VALUE);

		// Skips to the first w:ind end tag so that the caller resumes after this element.
		while (!(reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("ind") && reader.get().getNamespaceURI().equals(Util.W)))
		{
			reader.get().next();
		}
	}

	/**
	 * Returns defaultValue for a missing or empty attribute. Non-numeric text throws
	 * NumberFormatException.
	 */
	private static int parseValue(InternalXMLStreamReader reader, String name, int defaultValue)
	{
		String value = reader.get().getAttributeValue(Util.W, name);

		if (value != null && value.length() > 0)
		{
			return Integer.parseInt(value);
		}

		return defaultValue;
	}

	@Override
	public Indentation clone()
	{
		Indentation copy = new Indentation();
		copy.left = left;
		copy.leftChars = leftChars;
		copy.right = right;
		copy.rightChars = rightChars;
		copy.hanging = hanging;
		copy.hangingChars = hangingChars;
		copy.firstLine = firstLine;
		copy.firstLineChars = firstLineChars;
		return copy;
	}

	/**
	 * Writes only the set fields, always in the order left, leftChars, right, rightChars, hanging,
	 * hangingChars, firstLine, firstLineChars, and always uses the left and right names.
	 */
	@Override
	public String toString()
	{
		String attributes = "";

		if (left > Integer.MIN_VALUE)
		{
			attributes += " w:left=\"" + left + "\"";
		}

		if (leftChars > Integer.MIN_VALUE)
		{
			attributes += " w:leftChars=\"" + leftChars + "\"";
		}

		if (right > Integer.MIN_VALUE)
		{
			attributes += " w:right=\"" + right + "\"";
		}

		if (rightChars > Integer.MIN_VALUE)
		{
			attributes += " w:rightChars=\"" + rightChars + "\"";
		}

		if (hanging > Integer.MIN_VALUE)
		{
			attributes += " w:hanging=\"" + hanging + "\"";
		}

		if (hangingChars > Integer.MIN_VALUE)
		{
			attributes += " w:hangingChars=\"" + hangingChars + "\"";
		}

		if (firstLine > Integer.MIN_VALUE)
		{
			attributes += " w:firstLine=\"" + firstLine + "\"";
		}

		if (firstLineChars > Integer.MIN_VALUE)
		{
			attributes += " w:firstLineChars=\"" + firstLineChars + "\"";
		}

		return "<w:ind" + attributes + "/>";
	}
}
