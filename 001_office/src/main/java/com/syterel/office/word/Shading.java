package com.syterel.office.word;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import javax.xml.stream.XMLStreamException;

public class Shading
{
	private ShadingPattern pattern = ShadingPattern.NONE;
	private Color color;
	private ThemeColor themeColor = ThemeColor.NONE;
	private int themeShade = -1;
	private int themeTint = -1;
	private Color fill;
	private ThemeColor themeFill = ThemeColor.NONE;
	private int themeFillShade = -1;
	private int themeFillTint = -1;

	public Shading()
	{
	}

	public Shading(InternalXMLStreamReader reader) throws XMLStreamException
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
		String fillValue = reader.get().getAttributeValue(Util.W, "fill");
		String themeFillValue = reader.get().getAttributeValue(Util.W, "themeFill");
		String themeFillShadeValue = reader.get().getAttributeValue(Util.W, "themeFillShade");
		String themeFillTintValue = reader.get().getAttributeValue(Util.W, "themeFillTint");

		if (patternValue != null && patternValue.length() > 0)
		{
			pattern = WordEnumUtil.parseShadingPattern(patternValue);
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

		if (fillValue != null && fillValue.length() > 0)
		{
			fill = new Color(fillValue);
		}

		if (themeFillValue != null && themeFillValue.length() > 0)
		{
			themeFill = WordEnumUtil.parseThemeColor(themeFillValue);
		}

		if (themeFillShadeValue != null && themeFillShadeValue.length() == 2)
		{
			themeFillShade = Integer.parseInt(themeFillShadeValue, 16);
		}

		if (themeFillTintValue != null && themeFillTintValue.length() == 2)
		{
			themeFillTint = Integer.parseInt(themeFillTintValue, 16);
		}

		while (true)
		{
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("shd") && reader.get().getNamespaceURI().equals(Util.W))
			{
				break;
			}

			reader.get().next();
		}
	}

	@Override
	public Shading clone()
	{
		Shading shading = new Shading();
		shading.pattern = pattern;

		if (color != null)
		{
			shading.color = color.clone();
		}

		shading.themeColor = themeColor;
		shading.themeShade = themeShade;
		shading.themeTint = themeTint;

		if (fill != null)
		{
			shading.fill = fill.clone();
		}

		shading.themeFill = themeFill;
		shading.themeFillShade = themeFillShade;
		shading.themeFillTint = themeFillTint;

		return shading;
	}

	@Override
	public String toString()
	{
		String attributes = "";

		if (pattern != ShadingPattern.NONE)
		{
			attributes += " w:val=\"" + WordEnumUtil.parseShadingPattern(pattern) + "\"";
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

		if (fill != null)
		{
			attributes += " w:fill=\"" + fill.toString() + "\"";
		}

		if (themeFill != ThemeColor.NONE)
		{
			attributes += " w:themeFill=\"" + WordEnumUtil.parseThemeColor(themeFill) + "\"";
		}

		if (themeFillTint >= 0 && themeFillTint < 256)
		{
			attributes += " w:themeFillTint=\"" + String.format("%02X", themeFillTint) + "\"";
		}

		if (themeFillShade >= 0 && themeFillShade < 256)
		{
			attributes += " w:themeFillShade=\"" + String.format("%02X", themeFillShade) + "\"";
		}

		return "<w:shd" + attributes + "/>";
	}
}
