/*
 * Models one border setting: a style plus optional width, spacing, colour, theme colour with shade
 * and tint, and frame and shadow flags. The reader constructor copies attributes from the current
 * W-namespace start element and advances the stream to its end element. toString writes the fields
 * back as one self-closing element whose name comes from getElementName. Unset numbers are -1 and
 * unset flags are ExtendedBoolean.FALSE, and toString leaves both out.
 */
package com.syterel.office.word;

import com.syterel.office.EnumUtil;
import com.syterel.office.ExtendedBoolean;
import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import javax.xml.stream.XMLStreamException;

public class Border
{
	protected Color color;
	/**
	 * Three states are used: FALSE means the attribute was absent and is not written, while TRUE
	 * and OFF record an explicit on or off.
	 */
	protected ExtendedBoolean frameEffect = ExtendedBoolean.FALSE;
	protected ExtendedBoolean shadow = ExtendedBoolean.FALSE;
	/**
	 * -1 marks an absent space or width; toString writes each one only when it is zero or more.
	 */
	protected int space = -1;
	protected int width = -1;
	protected ThemeColor themeColor = ThemeColor.NONE;
	/**
	 * Parsed from a two-digit hex attribute, so the range is 0 to 255; -1 means absent, and
	 * toString drops any value outside 0..255.
	 */
	protected int themeShade = -1;
	protected int themeTint = -1;	
	protected StandardBorderStyle style = StandardBorderStyle.NONE;
	
	public Border()
	{
		
	}
	
	public Border(StandardBorderStyle style)
	{
		this.style = style;
	}
	
	Border(InternalXMLStreamReader reader) throws XMLStreamException
	{
		parse(reader);
	}
	
	private void parse(InternalXMLStreamReader reader) throws XMLStreamException
	{
		// Taken from getElementName, so a subclass that overrides it changes both the end tag
		// searched for here and the tag written by toString.
		String tag = getElementName();
		
		String styleValue = reader.get().getAttributeValue(Util.W, "val");
		String widthValue = reader.get().getAttributeValue(Util.W, "sz");
		String spaceValue = reader.get().getAttributeValue(Util.W, "space");
		String colorValue = reader.get().getAttributeValue(Util.W, "color");
		String themeColorValue = reader.get().getAttributeValue(Util.W, "themeColor");
		String themeShadeValue = reader.get().getAttributeValue(Util.W, "themeShade");
		String themeTintValue = reader.get().getAttributeValue(Util.W, "themeTint");
		String frameEffectValue = reader.get().getAttributeValue(Util.W, "frame");
		String shadowValue = reader.get().getAttributeValue(Util.W, "shadow");
		
		// Style is parsed whenever the attribute exists, even if it is empty; the numeric
		// attributes also need a non-empty value, and a non-numeric sz or space throws
		// NumberFormatException out of the constructor.
		if (styleValue != null)
		{		
			style = WordEnumUtil.parseStandardBorderStyle(styleValue);
		}
		
		if (widthValue != null && widthValue.length() > 0)
		{
			width = Integer.parseInt(widthValue);
		}
		
		if (spaceValue != null && spaceValue.length() > 0)
		{
			space = Integer.parseInt(spaceValue);
		}
		
		if (colorValue != null && colorValue.length() > 0)
		{
			color = new Color(colorValue);
		}
		
		if (themeColorValue != null && themeColorValue.length() > 0)
		{
			themeColor = WordEnumUtil.parseThemeColor(themeColorValue);
		}
		
		// Only a value of exactly two characters is read, as hex: "BF" gives 191, and a value of
		// any other length leaves the field at -1.
		if (themeShadeValue != null && themeShadeValue.length() == 2)
		{
			themeShade = Integer.parseInt(themeShadeValue, 16);
		}
		
		if (themeTintValue != null && themeTintValue.length() == 2)
		{
			themeTint = Integer.parseInt(themeTintValue, 16);
		}
		
		if (frameEffectValue != null)
		{
			// Any present value becomes TRUE or OFF, never FALSE, so an explicit off is kept and
			// written back.
			if (EnumUtil.parseOnOff(frameEffectValue))
			{
				frameEffect = ExtendedBoolean.TRUE;
			}
			else
			{
				frameEffect = ExtendedBoolean.OFF;
			}
		}
		
		if (shadowValue != null)
		{
			if (EnumUtil.parseOnOff(shadowValue))
			{
				shadow = ExtendedBoolean.TRUE;
			}
			else
			{
				shadow = ExtendedBoolean.OFF;
			}
		}
		
		// Advances past any child content until the end element with the same local name in the W
		// namespace; breaking before next() leaves the reader on that end element for the caller.
		while (true)
		{
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(tag) && reader.get().getNamespaceURI().equals(Util.W))
			{					
				break;
			}			
			
			reader.get().next();
		}
	}
	
	/**
	 * Returns the name of the element that this border is read from and written as.
	 */
	String getElementName()
	{
		return "bdr";
	}
	
	@Override
	public Border clone()
	{
		return copyTo(new Border());
	}
	
	/**
	 * Fills the given border with every field and returns it; the colour is cloned so the two
	 * borders never share a Color, and a null colour leaves the target's colour untouched.
	 */
	Border copyTo(Border border)
	{
		if (color != null)
		{
			border.color = color.clone();
		}
		
		border.frameEffect = this.frameEffect;		
		border.shadow = this.shadow;
		border.space = this.space;
		border.style = this.style;
		border.themeColor = this.themeColor;
		border.themeShade = this.themeShade;
		border.themeTint = this.themeTint;		
		border.width = this.width;
		
		return border;
	}
	
	@Override
	public String toString()
	{
		// Attributes follow w:val in a fixed order; e.g. width 4 and themeShade 191 add w:sz="4"
		// w:themeShade="bf", since toHexString writes lowercase hex.
		String str = " w:val=\"" + WordEnumUtil.parseStandardBorderStyle(style) + "\"";
		
		if(width >= 0)
		{
			str += " w:sz=\"" + width + "\"";
		}
		
		if(space >= 0)
		{
			str += " w:space=\"" + space + "\"";
		}
		if(color != null)
		{
			str += " w:color=\"" + color.toString() + "\"";
		}
		if(themeColor != ThemeColor.NONE)
		{
			str += " w:themeColor=\"" + WordEnumUtil.parseThemeColor(themeColor) + "\"";
		}
		
		if(themeShade >= 0 && themeShade < 256)
		{
			str += " w:themeShade=\"" + Integer.toHexString(themeShade) + "\"";
		}
		
		if(themeTint >= 0 && themeTint < 256)
		{
			str += " w:themeTint=\"" + Integer.toHexString(themeTint) + "\"";
		}
		
		// FALSE is omitted; TRUE is written as "true" and any other state, such as OFF, as
		// "false".
		if (frameEffect != ExtendedBoolean.FALSE)
		{
			if (frameEffect == ExtendedBoolean.TRUE)
			{
				str += " w:frame=\"true\"";
			}
			else
			{
				str += " w:frame=\"false\"";
			}
		}
		
		if (shadow != ExtendedBoolean.FALSE)
		{
			if (shadow == ExtendedBoolean.TRUE)
			{
				str += " w:shadow=\"true\"";
			}
			else
			{
				str += " w:shadow=\"false\"";
			}
		}
		
		return "<w:" + getElementName() + str + "/>";
	}

	public StandardBorderStyle getStyle()
	{
		return style;
	}

	public void setStyle(StandardBorderStyle style)
	{
		this.style = style;
	}
	
	public Color getColor()
	{
		return color;
	}

	public void setColor(Color color)
	{
		this.color = color;
	}

	public ExtendedBoolean getFrameEffect()
	{
		return frameEffect;
	}

	public void setFrameEffect(ExtendedBoolean frameEffect)
	{
		this.frameEffect = frameEffect;
	}

	public ExtendedBoolean getShadow()
	{
		return shadow;
	}

	public void setShadow(ExtendedBoolean shadow)
	{
		this.shadow = shadow;
	}
	
	public int getSpace()
	{
		return space;
	}

	public void setSpace(int space)
	{
		this.space = space;
	}

	public int getWidth()
	{
		return width;
	}

	public void setWidth(int width)
	{
		this.width = width;
	}

	public ThemeColor getThemeColor()
	{
		return themeColor;
	}

	public void setThemeColor(ThemeColor themeColor)
	{
		this.themeColor = themeColor;
	}

	public int getThemeShade()
	{
		return themeShade;
	}

	public void setThemeShade(int themeShade)
	{
		this.themeShade = themeShade;
	}

	public int getThemeTint()
	{
		return themeTint;
	}

	public void setThemeTint(int themeTint)
	{
		this.themeTint = themeTint;
	}
}
