/*
 * Reads the attributes of a w:insideH border element into the fields inherited from Border, writes
 * them back as a self-closing w:insideH tag, and copies them. The reading constructor parses every
 * attribute from the start tag first, then moves the reader to the matching end tag without
 * looking at anything in between. toString writes w:val on every call and each other attribute
 * only when its field passes a range or sentinel test.
 */
package com.syterel.office.word;

import com.syterel.office.EnumUtil;
import com.syterel.office.ExtendedBoolean;
import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import javax.xml.stream.XMLStreamException;

public class HorizontalInsideBorder extends Border
{
	public HorizontalInsideBorder()
	{

	}

	public HorizontalInsideBorder(StandardBorderStyle borderStyle)
	{
		style = borderStyle;
	}

	/**
	 * Expects the reader on the w:insideH start tag, since every attribute is taken from the
	 * current event before the reader moves.
	 */
	public HorizontalInsideBorder(InternalXMLStreamReader xmlStreamReader) throws XMLStreamException
	{
		String elementName = "insideH";

		String val = xmlStreamReader.get().getAttributeValue(Util.W, "val");
		String sz = xmlStreamReader.get().getAttributeValue(Util.W, "sz");
		String space = xmlStreamReader.get().getAttributeValue(Util.W, "space");
		String color = xmlStreamReader.get().getAttributeValue(Util.W, "color");
		String themeColor = xmlStreamReader.get().getAttributeValue(Util.W, "themeColor");
		String themeShade = xmlStreamReader.get().getAttributeValue(Util.W, "themeShade");
		String themeTint = xmlStreamReader.get().getAttributeValue(Util.W, "themeTint");
		String frame = xmlStreamReader.get().getAttributeValue(Util.W, "frame");
		String shadow = xmlStreamReader.get().getAttributeValue(Util.W, "shadow");

		// w:val is checked only for presence, unlike sz, space and the colour attributes, which
		// must also be non-empty.
		if (val != null)
		{
			style = WordEnumUtil.parseStandardBorderStyle(val);
		}

		if (sz != null && sz.length() > 0)
		{
			// A non-numeric w:sz or w:space throws NumberFormatException from Integer.parseInt.
			width = Integer.parseInt(sz);
		}

		if (space != null && space.length() > 0)
		{
			this.space = Integer.parseInt(space);
		}

		if (color != null && color.length() > 0)
		{
			this.color = new Color(color);
		}

		if (themeColor != null && themeColor.length() > 0)
		{
			this.themeColor = WordEnumUtil.parseThemeColor(themeColor);
		}

		// Shade and tint must be exactly two hex digits, and any other length is ignored; "BF"
		// parses to 191.
		if (themeShade != null && themeShade.length() == 2)
		{
			this.themeShade = Integer.parseInt(themeShade, 16);
		}

		if (themeTint != null && themeTint.length() == 2)
		{
			this.themeTint = Integer.parseInt(themeTint, 16);
		}

		// frame and shadow become TRUE or OFF when present; an absent attribute keeps the
		// inherited value.
		if (frame != null)
		{
			if (EnumUtil.parseOnOff(frame))
			{
				frameEffect = ExtendedBoolean.TRUE;
			}
			else
			{
				frameEffect = ExtendedBoolean.OFF;
			}
		}

		if (shadow != null)
		{
			if (EnumUtil.parseOnOff(shadow))
			{
				this.shadow = ExtendedBoolean.TRUE;
			}
			else
			{
				this.shadow = ExtendedBoolean.OFF;
			}
		}

		// Skips every event up to </w:insideH>, so any child content is discarded.
		while (true)
		{
			if (xmlStreamReader.get().isEndElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals(elementName) && xmlStreamReader.get().getNamespaceURI().equals(Util.W))
			{
				break;
			}

			xmlStreamReader.get().next();
		}
	}

	public HorizontalInsideBorder clone()
	{
		HorizontalInsideBorder copy = new HorizontalInsideBorder();

		// color is cloned so the copy can be changed on its own; the other fields are copied by
		// assignment.
		if (color != null)
		{
			copy.color = color.clone();
		}

		copy.shadow = shadow;
		copy.space = space;
		copy.style = style;
		copy.themeColor = themeColor;
		copy.themeShade = themeShade;
		copy.themeTint = themeTint;
		copy.width = width;
		copy.frameEffect = frameEffect;

		return copy;
	}

	public String toString()
	{
		String str = "<w:insideH";

		String attributes = "";

		attributes += " w:val=\"" + WordEnumUtil.parseStandardBorderStyle(style) + "\"";

		if (width >= 0)
		{
			attributes += " w:sz=\"" + width + "\"";
		}

		if (space >= 0)
		{
			attributes += " w:space=\"" + space + "\"";
		}

		if (color != null)
		{
			attributes += " w:color=\"" + color.toString() + "\"";
		}

		if (themeColor != ThemeColor.NONE)
		{
			attributes += " w:themeColor=\"" + WordEnumUtil.parseThemeColor(themeColor) + "\"";
		}

		// Only values from 0 to 255 are written, as lowercase hex without padding, so 191 becomes
		// "bf".
		if (themeShade >= 0 && themeShade < 256)
		{
			attributes += " w:themeShade=\"" + Integer.toHexString(themeShade) + "\"";
		}

		if (themeTint >= 0 && themeTint < 256)
		{
			attributes += " w:themeTint=\"" + Integer.toHexString(themeTint) + "\"";
		}

		// FALSE omits the attribute, TRUE writes "1", and any other value, such as OFF, writes
		// "0".
		if (frameEffect != ExtendedBoolean.FALSE)
		{
			if (frameEffect == ExtendedBoolean.TRUE)
			{
				attributes += " w:frame=\"1\"";
			}
			else
			{
				attributes += " w:frame=\"0\"";
			}
		}

		if (shadow != ExtendedBoolean.FALSE)
		{
			if (shadow == ExtendedBoolean.TRUE)
			{
				attributes += " w:shadow=\"1\"";
			}
			else
			{
				attributes += " w:shadow=\"0\"";
			}
		}

		str += attributes + "/>";

		return str;
	}
}
