/*
 * Models the w:between border, drawn between paragraphs, and round-trips it between StAX input and
 * markup text. The stream constructor fills the inherited Border fields from the attributes that
 * are present, then moves the reader to the closing tag. toString writes these fields back as a
 * self-closing element and skips unset ones. clone copies them and clones the Color.
 */
package com.syterel.office.word;

import com.syterel.office.EnumUtil;
import com.syterel.office.ExtendedBoolean;
import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import javax.xml.stream.XMLStreamException;

//between (Border Between Paragraphs)
public class BetweenBorder extends Border {

	public BetweenBorder() {

	}
	
	public BetweenBorder(StandardBorderStyle style) {
		this.style = style;
	}
	
	/**
	 * Attributes come from the current event, so the reader must be on the w:between start
	 * element; the reader is left on the w:between end element.
	 */
	BetweenBorder(InternalXMLStreamReader streamReader) throws XMLStreamException {
		
		String localName = "between";

		String valString = streamReader.get().getAttributeValue(Util.W, "val");
		String szString = streamReader.get().getAttributeValue(Util.W, "sz");
		String spaceString = streamReader.get().getAttributeValue(Util.W, "space");
		String colorString = streamReader.get().getAttributeValue(Util.W, "color");
		String themeColorString = streamReader.get().getAttributeValue(Util.W, "themeColor");
		String themeShadeString = streamReader.get().getAttributeValue(Util.W, "themeShade");
		String themeTintString = streamReader.get().getAttributeValue(Util.W, "themeTint");
        String frameString = streamReader.get().getAttributeValue(Util.W, "frame");
        String shadowString = streamReader.get().getAttributeValue(Util.W, "shadow");
		
		// An empty val still reaches the parser, while the other attributes require non-empty
		// text.
		if (valString != null) {
			style = WordEnumUtil.parseStandardBorderStyle(valString);
		}
		
		// Text that is not a decimal integer makes Integer.parseInt throw NumberFormatException.
		if (szString != null && szString.length() > 0) {
			width = Integer.parseInt(szString);
		}
		
		if (spaceString != null && spaceString.length() > 0) {
			space = Integer.parseInt(spaceString);
		}
		
		if (colorString != null && colorString.length() > 0) {
			color = new Color(colorString);
		}
		
		if (themeColorString != null && themeColorString.length() > 0) {
			themeColor = WordEnumUtil.parseThemeColor(themeColorString);
		}
		
		// Only two-character values are parsed as hex, for example "80" gives 128; other lengths
		// are ignored.
		if (themeShadeString != null && themeShadeString.length() == 2) {
			themeShade = Integer.parseInt(themeShadeString, 16);
		}
		
		if (themeTintString != null && themeTintString.length() == 2) {
			themeTint = Integer.parseInt(themeTintString, 16);
		}
		
		// Parsing can set only TRUE or OFF, so FALSE is left to mean the attribute was absent.
		if (frameString != null) {
			if (EnumUtil.parseOnOff(frameString)){
				frameEffect = ExtendedBoolean.TRUE;
			} else {
				frameEffect = ExtendedBoolean.OFF;
			}
		}
		
		if (shadowString != null) {
			if (EnumUtil.parseOnOff(shadowString)){
				shadow = ExtendedBoolean.TRUE;
			} else {
				shadow = ExtendedBoolean.OFF;
			}
		}
		
		// Advances past any content until the end tag named between in the W namespace; the
		// end-element test comes first, so other events never reach the name checks.
		while (true) {
			if (streamReader.get().isEndElement() && streamReader.get().getLocalName() != null && streamReader.get().getNamespaceURI() != null && streamReader.get().getLocalName().equals(localName) && streamReader.get().getNamespaceURI().equals(Util.W)) {
				break;
			}
			
			streamReader.get().next();
		}
	}
	
	@Override
	public BetweenBorder clone() {
		
		// The copy gets its own Color clone; the remaining fields are copied as they are.
		BetweenBorder border = new BetweenBorder();
		
		if (color != null) {
			border.color = color.clone();
		}
		
		border.shadow = shadow;
		border.space = space;
		border.style = style;
		border.themeColor = themeColor;
		border.themeShade = themeShade;
		border.themeTint = themeTint;
		border.width = width;
		border.frameEffect = frameEffect;
		
		return border;
	}
	
	@Override
	public String toString() {

		String wordString = "<w:between";

		// The style attribute is emitted unconditionally.
		wordString += " w:val=\"" + WordEnumUtil.parseStandardBorderStyle(style) + "\"";
		
		if (width >= 0) {
			wordString += " w:sz=\"" + width + "\"";
		}
		
		if (space >= 0) {
			wordString += " w:space=\"" + space + "\"";
		}
		
		if (color != null) {
			wordString += " w:color=\"" + color.toString() + "\"";
		}
		
		if (themeColor != ThemeColor.NONE) {
			wordString += " w:themeColor=\"" + WordEnumUtil.parseThemeColor(themeColor) + "\"";
		}
		
		// Values outside 0 to 255 are omitted; 128 is written as "80" with two lowercase hex
		// digits.
		if (themeShade >= 0 && themeShade < 256) {
			wordString += " w:themeShade=\"" + String.format("%02x", themeShade) + "\"";
		}
		
		if (themeTint >= 0 && themeTint < 256) {
			wordString += " w:themeTint=\"" + String.format("%02x", themeTint) + "\"";
		}
		
		// FALSE omits frame, TRUE writes "1" and OFF or any other value writes "0", matching how
		// the constructor parses it.
		if (frameEffect != ExtendedBoolean.FALSE) {
			if (frameEffect == ExtendedBoolean.TRUE) {
				wordString += " w:frame=\"1\"";
			} else {
				wordString += " w:frame=\"0\"";
			}
		}
		
		if (shadow != ExtendedBoolean.FALSE) {
			if (shadow == ExtendedBoolean.TRUE) {
				wordString += " w:shadow=\"1\"";
			} else {
				wordString += " w:shadow=\"0\"";
			}
		}

		wordString += "/>";

		return wordString;
	}
}
