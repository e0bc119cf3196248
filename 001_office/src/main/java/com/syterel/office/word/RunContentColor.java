/*
 * Holds a run's text color (w:color): an optional explicit Color plus an optional theme color with
 * tint and shade bytes. The reading constructor takes the attributes from the current w:color
 * start tag and then advances to its end tag. toString writes only the values that are set, as one
 * self-closing element.
 */
package com.syterel.office.word;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import javax.xml.stream.XMLStreamException;

public class RunContentColor
{
	private Color value;
	private ThemeColor themeColor = ThemeColor.NONE;
	/**
	 * -1 means unset. Values are parsed from exactly two hex digits, so "BF" gives 191, and are
	 * written back as two upper-case hex digits.
	 */
	private int themeShade = -1;
	private int themeTint = -1;

	public RunContentColor()
	{
	}

	public RunContentColor(Color value)
	{
		this.value = value;
	}

	RunContentColor(InternalXMLStreamReader reader) throws XMLStreamException
	{
		parse(reader);
	}

	private void parse(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String valueAttribute = reader.get().getAttributeValue(Util.W, "val");
		String themeColorValue = reader.get().getAttributeValue(Util.W, "themeColor");
		String themeShadeValue = reader.get().getAttributeValue(Util.W, "themeShade");
		String themeTintValue = reader.get().getAttributeValue(Util.W, "themeTint");

		if (valueAttribute != null && valueAttribute.length() > 0)
		{
			value = new Color(valueAttribute);
		}

		if (themeColorValue != null && themeColorValue.length() > 0)
		{
			themeColor = WordEnumUtil.parseThemeColor(themeColorValue);
		}

		// A value that is not two characters long is ignored and leaves -1; two characters that
		// are not hex digits make parseInt throw NumberFormatException.
		if (themeShadeValue != null && themeShadeValue.length() == 2)
		{
			themeShade = Integer.parseInt(themeShadeValue, 16);
		}

		if (themeTintValue != null && themeTintValue.length() == 2)
		{
			themeTint = Integer.parseInt(themeTintValue, 16);
		}

		while (true)
		{
			// Leaves the reader on the w:color end tag, consuming anything inside the element.
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("color") && reader.get().getNamespaceURI().equals(Util.W))
			{
				break;
			}

			reader.get().next();
		}
	}

	@Override
	public RunContentColor clone()
	{
		RunContentColor color = new RunContentColor();

		// value is cloned only when it is present, so a null color stays null in the copy.
		if (value != null)
		{
			color.value = value.clone();
		}

		color.themeColor = themeColor;
		color.themeShade = themeShade;
		color.themeTint = themeTint;

		return color;
	}

	@Override
	public String toString()
	{
		String attributes = "";

		if (value != null)
		{
			attributes += " w:val=\"" + value.toString() + "\"";
		}

		if (themeColor != ThemeColor.NONE)
		{
			attributes += " w:themeColor=\"" + WordEnumUtil.parseThemeColor(themeColor) + "\"";
		}

		// Only 0 to 255 fit the two-digit form; for example, 191 is written as "BF".
		if (themeTint >= 0 && themeTint < 256)
		{
			attributes += " w:themeTint=\"" + String.format("%02X", themeTint) + "\"";
		}

		if (themeShade >= 0 && themeShade < 256)
		{
			attributes += " w:themeShade=\"" + String.format("%02X", themeShade) + "\"";
		}

		return "<w:color" + attributes + "/>";
	}
}
