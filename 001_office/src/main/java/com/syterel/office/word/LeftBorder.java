package com.syterel.office.word;

import com.syterel.office.EnumUtil;
import com.syterel.office.ExtendedBoolean;
import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import javax.xml.stream.XMLStreamException;

public class LeftBorder extends Border
{
	public LeftBorder()
	{
		
	}
	
	public LeftBorder(StandardBorderStyle style)
	{
		this.style = style;
	}
	
	public LeftBorder(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String tag = "left";
		
		String styleValue = reader.get().getAttributeValue(Util.W, "val");
		String widthValue = reader.get().getAttributeValue(Util.W, "sz");
		String spaceValue = reader.get().getAttributeValue(Util.W, "space");
		String colorValue = reader.get().getAttributeValue(Util.W, "color");
		String themeColorValue = reader.get().getAttributeValue(Util.W, "themeColor");
		String themeShadeValue = reader.get().getAttributeValue(Util.W, "themeShade");
		String themeTintValue = reader.get().getAttributeValue(Util.W, "themeTint");
		String frameEffectValue = reader.get().getAttributeValue(Util.W, "frame");
		String shadowValue = reader.get().getAttributeValue(Util.W, "shadow");
		
		if (styleValue != null)
		{		
			this.style = WordEnumUtil.parseStandardBorderStyle(styleValue);
		}
		
		if (widthValue != null && widthValue.length() > 0)
		{
			this.width = Integer.parseInt(widthValue);
		}
		
		if (spaceValue != null && spaceValue.length() > 0)
		{
			this.space = Integer.parseInt(spaceValue);
		}
		
		if (colorValue != null && colorValue.length() > 0)
		{
			this.color = new Color(colorValue);
		}
		
		if (themeColorValue != null && themeColorValue.length() > 0)
		{
			this.themeColor = WordEnumUtil.parseThemeColor(themeColorValue);
		}
		
		if (themeShadeValue != null && themeShadeValue.length() == 2)
		{
			this.themeShade = Integer.parseInt(themeShadeValue, 16);
		}
		
		if (themeTintValue != null && themeTintValue.length() == 2)
		{
			this.themeTint = Integer.parseInt(themeTintValue, 16);
		}
		
		if (frameEffectValue != null)
		{
			if (EnumUtil.parseOnOff(frameEffectValue))
			{
				this.frameEffect = ExtendedBoolean.TRUE;
			}
			else
			{
				this.frameEffect = ExtendedBoolean.OFF;
			}
		}
		
		if (shadowValue != null)
		{
			if (EnumUtil.parseOnOff(shadowValue))
			{
				this.shadow = ExtendedBoolean.TRUE;
			}
			else
			{
				this.shadow = ExtendedBoolean.OFF;
			}
		}
		
		while (true)
		{
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(tag) && reader.get().getNamespaceURI().equals(Util.W))
			{					
				break;
			}			
			
			reader.get().next();
		}
	}
	
	@Override
	public LeftBorder clone()
	{
		LeftBorder border = new LeftBorder();
		
		if (this.color != null)
		{
			border.color = color.clone();
		}
		
		border.shadow = this.shadow;
		border.space = this.space;
		border.style = this.style;
		border.themeColor = this.themeColor;
		border.themeShade = this.themeShade;
		border.themeTint = this.themeTint;		
		border.width = this.width;
		border.frameEffect = this.frameEffect;
		
		return border;
	}
	
	@Override
	public String toString()
	{
		String str = " w:val=\"" + WordEnumUtil.parseStandardBorderStyle(style) + "\"";
		
		if (width >= 0)
		{
			str += " w:sz=\"" + width + "\"";
		}
		
		if (space >= 0)
		{
			str += " w:space=\"" + space + "\"";
		}
		
		if (color != null)
		{
			str += " w:color=\"" + color.toString() + "\"";
		}
		
		if (themeColor != ThemeColor.NONE)
		{
			str += " w:themeColor=\"" + WordEnumUtil.parseThemeColor(themeColor) + "\"";
		}
		
		if (themeShade >= 0 && themeShade < 256)
		{
			str += " w:themeShade=\"" + Integer.toHexString(themeShade) + "\"";
		}
		
		if (themeTint >= 0 && themeTint < 256)
		{
			str += " w:themeTint=\"" + Integer.toHexString(themeTint) + "\"";
		}
		
		if (frameEffect != ExtendedBoolean.FALSE)
		{
			if (frameEffect == ExtendedBoolean.TRUE)
			{
				str += " w:frame=\"1\"";
			}
			else
			{
				str += " w:frame=\"0\"";
			}
		}
		
		if (shadow != ExtendedBoolean.FALSE)
		{
			if (shadow == ExtendedBoolean.TRUE)
			{
				str += " w:shadow=\"1\"";
			}
			else
			{
				str += " w:shadow=\"0\"";
			}
		}
		
		return "<w:left" + str + "/>";
	}
}
