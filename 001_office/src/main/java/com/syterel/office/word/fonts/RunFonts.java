/*
 * Holds the font choices of a w:rFonts element: a hint, four explicit font names and four theme
 * font slots. There is one name and one theme each for ASCII, high ANSI, East Asian and complex
 * script text. The reading constructor takes all attributes from the start tag, then walks the
 * reader to the rFonts end tag. toString writes only the attributes that are set. isEmpty builds
 * on toString, so an object is empty exactly when every field is null or NONE.
 */
package com.syterel.office.word.fonts;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;
import com.syterel.office.word.WordEnumUtil;

import javax.xml.stream.XMLStreamException;

public class RunFonts
{
	/**
	 * NONE marks an absent hint or theme; null marks an absent font name.
	 */
	private FontHint hint = FontHint.NONE;
	private String ascii;
	private String highAnsi;
	private String eastAsia;
	private String complexScript;
	private ThemeFont asciiTheme = ThemeFont.NONE;
	private ThemeFont highAnsiTheme = ThemeFont.NONE;
	private ThemeFont eastAsiaTheme = ThemeFont.NONE;
	private ThemeFont complexScriptTheme = ThemeFont.NONE;

	public RunFonts()
	{
	}

	public RunFonts(InternalXMLStreamReader reader) throws XMLStreamException
	{
		parse(reader);
	}

	private void parse(InternalXMLStreamReader reader) throws XMLStreamException
	{
		// All attributes are read while the start tag is current, before the loop advances.
		String hintValue = reader.get().getAttributeValue(Util.W, "hint");
		String asciiThemeValue = reader.get().getAttributeValue(Util.W, "asciiTheme");
		String highAnsiThemeValue = reader.get().getAttributeValue(Util.W, "hAnsiTheme");
		String eastAsiaThemeValue = reader.get().getAttributeValue(Util.W, "eastAsiaTheme");
		// The complex script theme attribute is named cstheme in lower case, the same name
		// toString writes.
		String complexScriptThemeValue = reader.get().getAttributeValue(Util.W, "cstheme");

		// Names are stored as read. An empty attribute stays "" and is still written, so the
		// object is not empty.
		ascii = reader.get().getAttributeValue(Util.W, "ascii");
		highAnsi = reader.get().getAttributeValue(Util.W, "hAnsi");
		eastAsia = reader.get().getAttributeValue(Util.W, "eastAsia");
		complexScript = reader.get().getAttributeValue(Util.W, "cs");

		if (hintValue != null && hintValue.length() > 0)
		{
			// Only non-empty values are parsed; an empty one leaves the NONE default.
			hint = WordEnumUtil.parseFontHint(hintValue);
		}

		if (asciiThemeValue != null && asciiThemeValue.length() > 0)
		{
			asciiTheme = WordEnumUtil.parseThemeFont(asciiThemeValue);
		}

		if (highAnsiThemeValue != null && highAnsiThemeValue.length() > 0)
		{
			highAnsiTheme = WordEnumUtil.parseThemeFont(highAnsiThemeValue);
		}

		if (eastAsiaThemeValue != null && eastAsiaThemeValue.length() > 0)
		{
			eastAsiaTheme = WordEnumUtil.parseThemeFont(eastAsiaThemeValue);
		}

		if (complexScriptThemeValue != null && complexScriptThemeValue.length() > 0)
		{
			complexScriptTheme = WordEnumUtil.parseThemeFont(complexScriptThemeValue);
		}

		// Skips any content up to the matching end tag, so the caller resumes after the element.
		while (true)
		{
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("rFonts") && reader.get().getNamespaceURI().equals(Util.W))
			{
				break;
			}

			reader.get().next();
		}
	}

	public boolean isEmpty()
	{
		// Example: setting just ascii adds a w:ascii attribute to the output, so isEmpty turns
		// false.
		return toString().equals("<w:rFonts/>");
	}

	@Override
	public RunFonts clone()
	{
		RunFonts fonts = new RunFonts();
		// Every field is a string or an enum, so copying the references yields an independent
		// copy.
		fonts.hint = hint;
		fonts.ascii = ascii;
		fonts.highAnsi = highAnsi;
		fonts.eastAsia = eastAsia;
		fonts.complexScript = complexScript;
		fonts.asciiTheme = asciiTheme;
		fonts.highAnsiTheme = highAnsiTheme;
		fonts.eastAsiaTheme = eastAsiaTheme;
		fonts.complexScriptTheme = complexScriptTheme;

		return fonts;
	}

	@Override
	public String toString()
	{
		String attributes = "";

		// Attribute order is fixed: hint, then the four names, then the four themes.
		if (hint != FontHint.NONE)
		{
			attributes += " w:hint=\"" + WordEnumUtil.parseFontHint(hint) + "\"";
		}

		if (ascii != null)
		{
			attributes += " w:ascii=\"" + Util.encodeEscapeCharacters(ascii) + "\"";
		}

		if (highAnsi != null)
		{
			attributes += " w:hAnsi=\"" + Util.encodeEscapeCharacters(highAnsi) + "\"";
		}

		if (eastAsia != null)
		{
			attributes += " w:eastAsia=\"" + Util.encodeEscapeCharacters(eastAsia) + "\"";
		}

		if (complexScript != null)
		{
			attributes += " w:cs=\"" + Util.encodeEscapeCharacters(complexScript) + "\"";
		}

		if (asciiTheme != ThemeFont.NONE)
		{
			attributes += " w:asciiTheme=\"" + WordEnumUtil.parseThemeFont(asciiTheme) + "\"";
		}

		if (highAnsiTheme != ThemeFont.NONE)
		{
			attributes += " w:hAnsiTheme=\"" + WordEnumUtil.parseThemeFont(highAnsiTheme) + "\"";
		}

		if (eastAsiaTheme != ThemeFont.NONE)
		{
			attributes += " w:eastAsiaTheme=\"" + WordEnumUtil.parseThemeFont(eastAsiaTheme) + "\"";
		}

		if (complexScriptTheme != ThemeFont.NONE)
		{
			attributes += " w:cstheme=\"" + WordEnumUtil.parseThemeFont(complexScriptTheme) + "\"";
		}

		return "<w:rFonts" + attributes + "/>";
	}
}
