/*
 * Reads and writes a page background, w:background: its colour, its theme colour with optional
 * shade and tint, and an optional nested VML background. The reading constructor takes attributes
 * from the current start element, walks the shared reader to the matching end element, and hands
 * any v:background child to that class's own reader. clone duplicates the colour and the nested
 * background. toString writes a self-closing tag unless there is a nested background.
 */
package com.syterel.office.word;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import javax.xml.stream.XMLStreamException;

/**
 * The background of a document's pages (w:background): its colour, and the VML background that fills it.
 */
public class Background
{
	private Color color;
	private ThemeColor themeColor = ThemeColor.NONE;
	/**
	 * -1 marks an unset shade or tint; toString writes only values from 0 to 255.
	 */
	private int themeShade = -1;
	private int themeTint = -1;
	private com.syterel.office.vml.Background drawing;

	public Background()
	{
	}

	Background(InternalXMLStreamReader reader) throws XMLStreamException
	{
		parse(reader);
	}

	private void parse(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String tag = "background";

		String colorValue = reader.get().getAttributeValue(Util.W, "color");
		String themeColorValue = reader.get().getAttributeValue(Util.W, "themeColor");
		String themeShadeValue = reader.get().getAttributeValue(Util.W, "themeShade");
		String themeTintValue = reader.get().getAttributeValue(Util.W, "themeTint");

		if (colorValue != null && colorValue.length() > 0)
		{
			color = new Color(colorValue);
		}

		if (themeColorValue != null && themeColorValue.length() > 0)
		{
			themeColor = WordEnumUtil.parseThemeColor(themeColorValue);
		}

		// Only exactly two characters are parsed, as hex: "BF" becomes 191, while "F" or "0BF" is
		// ignored and the value stays -1.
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
			// On a v:background start the reader goes to the VML parser. The loop then tests the
			// current event again before advancing, and stops on the w:background end.
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("background") && reader.get().getNamespaceURI().equals("urn:schemas-microsoft-com:vml"))
			{
				drawing = new com.syterel.office.vml.Background(reader);
			}
			else if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(tag) && reader.get().getNamespaceURI().equals(Util.W))
			{
				break;
			}

			reader.get().next();
		}
	}

	@Override
	public Background clone()
	{
		Background copy = new Background();

		if (color != null)
		{
			copy.color = color.clone();
		}

		copy.themeColor = themeColor;
		copy.themeShade = themeShade;
		copy.themeTint = themeTint;

		if (drawing != null)
		{
			copy.drawing = drawing.clone();
		}

		return copy;
	}

	@Override
	public String toString()
	{
		String attributes = "";

		if (color != null)
		{
			attributes += " w:color=\"" + color.toString() + "\"";
		}

		if (themeColor != ThemeColor.NONE)
		{
			// The ThemeColor overload of parseThemeColor turns the enum back into attribute text.
			attributes += " w:themeColor=\"" + WordEnumUtil.parseThemeColor(themeColor) + "\"";
		}

		if (themeShade >= 0 && themeShade < 256)
		{
			// Writes two uppercase hex digits, so 191 gives "BF" and 5 gives "05".
			attributes += " w:themeShade=\"" + String.format("%02X", themeShade) + "\"";
		}

		if (themeTint >= 0 && themeTint < 256)
		{
			attributes += " w:themeTint=\"" + String.format("%02X", themeTint) + "\"";
		}

		if (drawing != null)
		{
			return "<w:background" + attributes + ">" + drawing.toString() + "</w:background>";
		}

		return "<w:background" + attributes + "/>";
	}
}
