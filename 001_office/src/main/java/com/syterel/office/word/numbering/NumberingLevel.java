/*
 * Holds one level of a numbering definition and converts it between a w:lvl element and fields.
 * Unset values use sentinels: -1 for integers, null for strings and the legacy settings, NONE for
 * enums, and ExtendedBoolean.FALSE for absent on/off settings, with TRUE and OFF kept for explicit
 * on and off. read takes the attributes from the start element and then walks child elements up to
 * the closing w:lvl; toString writes back only what is set, so a parsed level round-trips without
 * gaining defaults.
 */
package com.syterel.office.word.numbering;

import com.syterel.office.EnumUtil;
import com.syterel.office.ExtendedBoolean;
import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;
import com.syterel.office.word.HorizontalAlignmentType;
import com.syterel.office.word.NumberingFormat;
import com.syterel.office.word.ParagraphProperties;
import com.syterel.office.word.RunProperties;
import com.syterel.office.word.WordEnumUtil;

import javax.xml.stream.XMLStreamException;

/**
 * A level of a numbering definition (w:lvl).
 */
public class NumberingLevel 
{
	/**
	 * Level index from w:ilvl; -1 means unset, and toString leaves the attribute out for any
	 * negative value.
	 */
	private int level = -1;
	private String templateCode;
	/**
	 * FALSE means no w:tentative attribute; TRUE and OFF record an attribute that parsed as on or
	 * off, so it can be written back.
	 */
	private ExtendedBoolean tentative = ExtendedBoolean.FALSE;
	/**
	 * Starting number from w:start; -1 is unset, while 0 is a real value and is written.
	 */
	private int start = -1;
	private NumberingFormat format = NumberingFormat.NONE;
	/**
	 * From w:lvlRestart, with the same -1 sentinel as start.
	 */
	private int restart = -1;
	private String paragraphStyle;
	private ExtendedBoolean legalNumbering = ExtendedBoolean.FALSE;
	private LevelSuffix suffix = LevelSuffix.NONE;
	private String text;
	/**
	 * From w:lvlPicBulletId; -1 is unset.
	 */
	private int pictureBulletID = -1;
	/**
	 * Null unless a w:legacy child was read; toString writes it only when present.
	 */
	private LegacyNumberingLevel legacy;
	private HorizontalAlignmentType alignment = HorizontalAlignmentType.NONE;
	/**
	 * Both property sets start as empty instances so clone and toString can call them without null
	 * checks; toString drops them when their XML is empty.
	 */
	private ParagraphProperties paragraphProperties = new ParagraphProperties();
	private RunProperties runProperties = new RunProperties();

	public NumberingLevel()
	{
		
	}
	
	NumberingLevel(InternalXMLStreamReader reader) throws XMLStreamException
	{
		read(reader);
	}
	
	private void read(InternalXMLStreamReader reader) throws XMLStreamException
	{
		// These attribute reads need the reader on the w:lvl start element, since StAX
		// getAttributeValue throws IllegalStateException on other event types, so they come before
		// the loop advances.
		String levelValue = reader.get().getAttributeValue(Util.W, "ilvl");
		String tentativeValue = reader.get().getAttributeValue(Util.W, "tentative");
		
		templateCode = reader.get().getAttributeValue(Util.W, "tplc");
		
		if (levelValue != null && levelValue.length() > 0)
		{
			// parseInt throws NumberFormatException on text such as "one", which escapes the
			// constructor; the other integer fields below behave the same.
			level = Integer.parseInt(levelValue);
		}
		
		if (tentativeValue != null)
		{
			// Presence of the attribute moves tentative off FALSE; parseOnOff then chooses between
			// TRUE and OFF.
			tentative = EnumUtil.parseOnOff(tentativeValue) ? ExtendedBoolean.TRUE : ExtendedBoolean.OFF;
		}
		
		while (true)
		{
			// Each branch tests the current event, so the first pass sees the w:lvl start element
			// itself and matches none of them.
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("start") && reader.get().getNamespaceURI().equals(Util.W))
			{
				String value = reader.get().getAttributeValue(Util.W, "val");
				if (value != null && value.length() > 0)
				{
					start = Integer.parseInt(value);
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("numFmt") && reader.get().getNamespaceURI().equals(Util.W))
			{
				String value = reader.get().getAttributeValue(Util.W, "val");
				if (value != null && value.length() > 0)
				{
					format = WordEnumUtil.parseNumberingFormat(value);
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("lvlRestart") && reader.get().getNamespaceURI().equals(Util.W))
			{
				String value = reader.get().getAttributeValue(Util.W, "val");
				if (value != null && value.length() > 0)
				{
					restart = Integer.parseInt(value);
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("pStyle") && reader.get().getNamespaceURI().equals(Util.W))
			{
				paragraphStyle = reader.get().getAttributeValue(Util.W, "val");
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("isLgl") && reader.get().getNamespaceURI().equals(Util.W))
			{
				String value = reader.get().getAttributeValue(Util.W, "val");
				// A missing val gives TRUE, so <w:isLgl/> means on; only a val that parseOnOff
				// rejects gives OFF.
				if (value != null && !EnumUtil.parseOnOff(value))
				{
					legalNumbering = ExtendedBoolean.OFF;
				}
				else
				{
					legalNumbering = ExtendedBoolean.TRUE;
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("suff") && reader.get().getNamespaceURI().equals(Util.W))
			{
				String value = reader.get().getAttributeValue(Util.W, "val");
				if (value != null && value.length() > 0)
				{
					suffix = WordEnumUtil.parseLevelSuffix(value);
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("lvlText") && reader.get().getNamespaceURI().equals(Util.W))
			{
				// Stored without a length check, so an empty val is kept as "" and written back as
				// w:val="", while a missing one leaves null.
				text = reader.get().getAttributeValue(Util.W, "val");
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("lvlPicBulletId") && reader.get().getNamespaceURI().equals(Util.W))
			{
				String value = reader.get().getAttributeValue(Util.W, "val");
				if (value != null && value.length() > 0)
				{
					pictureBulletID = Integer.parseInt(value);
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("legacy") && reader.get().getNamespaceURI().equals(Util.W))
			{
				String useLegacy = reader.get().getAttributeValue(Util.W, "legacy");
				String indent = reader.get().getAttributeValue(Util.W, "legacyIndent");
				String space = reader.get().getAttributeValue(Util.W, "legacySpace");

				// A new LegacyNumberingLevel is made even when none of its three attributes exist;
				// each is set only if present, and a repeated w:legacy replaces the previous one.
				legacy = new LegacyNumberingLevel();

				if (useLegacy != null)
				{
					legacy.setUseLegacy(EnumUtil.parseOnOff(useLegacy) ? ExtendedBoolean.TRUE : ExtendedBoolean.OFF);
				}

				if (indent != null && indent.length() > 0)
				{
					legacy.setIndent(Integer.parseInt(indent));
				}

				if (space != null && space.length() > 0)
				{
					legacy.setSpace(Integer.parseInt(space));
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("lvlJc") && reader.get().getNamespaceURI().equals(Util.W))
			{
				String value = reader.get().getAttributeValue(Util.W, "val");
				if (value != null && value.length() > 0)
				{
					alignment = WordEnumUtil.parseHorizontalAlignmentType(value);
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("pPr") && reader.get().getNamespaceURI().equals(Util.W))
			{
				// ParagraphProperties reads its own subtree from the shared reader, and the loop
				// carries on from where it stopped; RunProperties below works the same way.
				paragraphProperties = new ParagraphProperties(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("rPr") && reader.get().getNamespaceURI().equals(Util.W))
			{
				runProperties = new RunProperties(reader);
			}

			// Only the closing w:lvl ends the loop; other end elements are passed over.
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null
					&& reader.get().getLocalName().equals("lvl") && reader.get().getNamespaceURI().equals(Util.W))
			{
				break;
			}
			
			reader.get().next();
		}
	}
	
	@Override
	public NumberingLevel clone()
	{
		NumberingLevel copy = new NumberingLevel();
		// Numbers, strings and enum values are copied or shared as they are, since none of them
		// can be changed in place.
		copy.level = level;
		copy.templateCode = templateCode;
		copy.tentative = tentative;
		copy.start = start;
		copy.format = format;
		copy.restart = restart;
		copy.paragraphStyle = paragraphStyle;
		copy.legalNumbering = legalNumbering;
		copy.suffix = suffix;
		copy.text = text;
		copy.pictureBulletID = pictureBulletID;
		
		// legacy is the only optional object, hence the null check; the two property sets always
		// exist and are cloned unconditionally.
		if (legacy != null)
		{
			copy.legacy = legacy.clone();
		}
		
		copy.alignment = alignment;
		copy.paragraphProperties = paragraphProperties.clone();
		copy.runProperties = runProperties.clone();
		
		return copy;
	}
	
	@Override
	public String toString()
	{
		String attributes = "";
		
		if (level >= 0)
		{
			attributes += " w:ilvl=\"" + level + "\"";
		}
		
		if (templateCode != null)
		{
			attributes += " w:tplc=\"" + Util.encodeEscapeCharacters(templateCode) + "\"";
		}
		
		// TRUE writes "1" and OFF writes "0", so an explicit off read from the input survives a
		// round trip.
		if (tentative != ExtendedBoolean.FALSE)
		{
			attributes += tentative == ExtendedBoolean.TRUE ? " w:tentative=\"1\"" : " w:tentative=\"0\"";
		}
		
		// Children follow the w:lvl sequence of the WordprocessingML schema, from start through
		// rPr; changing this order can give XML that schema-checking readers reject.
		String xml = "<w:lvl" + attributes + ">";
		
		// For example start = 1 gives <w:start w:val="1"/>, while the -1 default writes nothing.
		if (start >= 0)
		{
			xml += "<w:start w:val=\"" + start + "\"/>";
		}

		if (format != NumberingFormat.NONE)
		{
			xml += "<w:numFmt w:val=\"" + WordEnumUtil.parseNumberingFormat(format) + "\"/>";
		}

		if (restart >= 0)
		{
			xml += "<w:lvlRestart w:val=\"" + restart + "\"/>";
		}

		if (paragraphStyle != null)
		{
			xml += "<w:pStyle w:val=\"" + Util.encodeEscapeCharacters(paragraphStyle) + "\"/>";
		}

		if (legalNumbering != ExtendedBoolean.FALSE)
		{
			// TRUE writes the bare element, which read turns back into TRUE because a missing val
			// counts as on.
			xml += legalNumbering == ExtendedBoolean.TRUE ? "<w:isLgl/>" : "<w:isLgl w:val=\"0\"/>";
		}

		if (suffix != LevelSuffix.NONE)
		{
			xml += "<w:suff w:val=\"" + WordEnumUtil.parseLevelSuffix(suffix) + "\"/>";
		}

		if (text != null)
		{
			// The level text is escaped before going into the attribute, so characters such as a
			// quote or ampersand stay valid XML.
			xml += "<w:lvlText w:val=\"" + Util.encodeEscapeCharacters(text) + "\"/>";
		}

		if (pictureBulletID >= 0)
		{
			xml += "<w:lvlPicBulletId w:val=\"" + pictureBulletID + "\"/>";
		}

		if (legacy != null)
		{
			// LegacyNumberingLevel supplies its own element XML.
			xml += legacy.toString();
		}

		if (alignment != HorizontalAlignmentType.NONE)
		{
			xml += "<w:lvlJc w:val=\"" + WordEnumUtil.parseHorizontalAlignmentType(alignment) + "\"/>";
		}

		String propertiesXml = paragraphProperties.toString();

		// ParagraphProperties.isEmpty and RunProperties.isEmpty detect property sets with nothing
		// in them, which are then left out.
		if (!ParagraphProperties.isEmpty(propertiesXml))
		{
			xml += propertiesXml;
		}

		propertiesXml = runProperties.toString();

		if (!RunProperties.isEmpty(propertiesXml))
		{
			xml += propertiesXml;
		}

		xml += "</w:lvl>";
		
		return xml;
	}

	public int getLevel()
	{
		return level;
	}

	/**
	 * Any negative level suppresses w:ilvl on output.
	 */
	public void setLevel(int level)
	{
		this.level = level;
	}

	public int getStart()
	{
		return start;
	}

	/**
	 * A negative start suppresses w:start on output.
	 */
	public void setStart(int start)
	{
		this.start = start;
	}

	public String getText()
	{
		return text;
	}

	/**
	 * Null suppresses w:lvlText on output; an empty string still writes w:val="".
	 */
	public void setText(String text)
	{
		this.text = text;
	}

	public HorizontalAlignmentType getAlignment()
	{
		return alignment;
	}

	/**
	 * NONE suppresses w:lvlJc on output.
	 */
	public void setAlignment(HorizontalAlignmentType alignment)
	{
		this.alignment = alignment;
	}
}
