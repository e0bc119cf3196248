package com.syterel.office.word;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import javax.xml.stream.XMLStreamException;

public class Underline
{
	private UnderlinePattern pattern = UnderlinePattern.NONE;
	private Color color;
	private ThemeColor themeColor = ThemeColor.NONE;
	private int themeShade = -1;
	private int themeTint = -1;

	public Underline()
	{
	}

	Underline(InternalXMLStreamReader reader) throws XMLStreamException
	{
		parse(reader);
	}

	private void parse(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String patternValue = reader.get().getAttributeValue(Util.W, "val");
		String colorValue = reader.get().getAttributeValue(Util.W, "color");
		String themeColorValue = reader.get().getAttributeValue(Util.W, "themeColor");
		String themeShadeValue = reader.get().getAttributeValue(Util.W, "themeShade");
		String themeTintValue = reader.get().getAttributeValue(Util.W, "themeTint");

		if (patternValue != null && patternValue.length() > 0)
		{
			pattern = WordEnumUtil.parseUnderlinePattern(patternValue);
		}

		if (colorValue != null && colorValue.length() > 0)
		{
			color = new Color(colorValue);
		}

		if (themeColorValue != null && themeColorValue.length() > 0)
		{
			themeColor = WordEnumUtil.parseThemeColor(themeColorValue);
		}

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
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("u") && reader.get().getNamespaceURI().equals(Util.W))
			{
				break;
			}

			reader.get().next();
		}
	}

	@Override
	public Underline clone()
	{
		Underline underline = new Underline();
		underline.pattern = pattern;

		if (color != null)
		{
			underline.color = color.clone();
		}

		underline.themeColor = themeColor;
		underline.themeShade = themeShade;
		underline.themeTint = themeTint;

		return underline;
	}

	@Override
	public String toString()
	{
		String attributes = "";

		if (pattern != UnderlinePattern.NONE)
		{
			attributes += " w:val=\"" + WordEnumUtil.parseUnderlinePattern(pattern) + "\"";
		}

		if (color != null)
		{
			attributes += " w:color=\"" + color.toString() + "\"";
		}

		if (themeColor != ThemeColor.NONE)
		{
			attributes += " w:themeColor=\"" + WordEnumUtil.parseThemeColor(themeColor) + "\"";
		}

		if (themeTint >= 0 && themeTint < 256)
		{
			attributes += " w:themeTint=\"" + String.format("%02X", themeTint) + "\"";
		}

		if (themeShade >= 0 && themeShade < 256)
		{
			attributes += " w:themeShade=\"" + String.format("%02X", themeShade) + "\"";
		}

		return "<w:u" + attributes + "/>";
	}
}
