/*
 * Holds one caption definition: a label name, numbering format, placement, and whether and how a
 * chapter number is included. The reader constructor copies attributes from a w:caption start
 * element and moves the stream to its end element. toString writes the fields back as a
 * self-closing w:caption element. Absent values are held as null, -1, NONE or
 * ExtendedBoolean.FALSE and are left out on output.
 */
package com.syterel.office.word;

import com.syterel.office.EnumUtil;
import com.syterel.office.ExtendedBoolean;
import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;

import javax.xml.stream.XMLStreamException;

public class Caption
{
	/**
	 * FALSE means unset and is not written; TRUE and OFF come from an explicit attribute and are
	 * written as "1" and "0", as is doNotIncludeName.
	 */
	private ExtendedBoolean includeChapterNumber = ExtendedBoolean.FALSE;
	/**
	 * -1 means absent; toString writes the value only when it is zero or more, so heading="0" is
	 * kept.
	 */
	private int chapterHeadingStyleID = -1;
	private String name;
	private ExtendedBoolean doNotIncludeName = ExtendedBoolean.FALSE;
	private NumberingFormat numberingFormat = NumberingFormat.NONE;
	private CaptionPosition position = CaptionPosition.NONE;
	private ChapterSeparator chapterSeparator = ChapterSeparator.NONE;
	
	public Caption()
	{
		
	}
	
	/**
	 * Expects the reader on the w:caption start element.
	 */
	Caption(InternalXMLStreamReader reader) throws XMLStreamException
	{
		parse(reader);
	}
	
	private void parse(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String tag = "caption";
		
		// The name is stored as read: null when the attribute is missing, and an empty string when
		// the attribute is empty.
		name = reader.get().getAttributeValue(Util.W, "name");
		String chapterNumberValue = reader.get().getAttributeValue(Util.W, "chapNum");
		String chapterHeadingStyleIDValue = reader.get().getAttributeValue(Util.W, "heading");
		String doNotIncludeNameValue = reader.get().getAttributeValue(Util.W, "noLabel");
		String numberingFormatValue = reader.get().getAttributeValue(Util.W, "numFmt");
		String positionValue = reader.get().getAttributeValue(Util.W, "pos");
		String chapterSeparatorValue = reader.get().getAttributeValue(Util.W, "sep");
		
		if (chapterNumberValue != null)
		{
			if (EnumUtil.parseOnOff(chapterNumberValue))
			{
				includeChapterNumber = ExtendedBoolean.TRUE;
			}
			else
			{
				includeChapterNumber = ExtendedBoolean.OFF;
			}
		}
		
		// Read as a decimal integer; a non-numeric value throws NumberFormatException out of the
		// constructor.
		if (chapterHeadingStyleIDValue != null && chapterHeadingStyleIDValue.length() > 0)
		{
			chapterHeadingStyleID = Integer.parseInt(chapterHeadingStyleIDValue);
		}
		
		if (doNotIncludeNameValue != null)
		{
			if (EnumUtil.parseOnOff(doNotIncludeNameValue))
			{
				doNotIncludeName = ExtendedBoolean.TRUE;
			}
			else
			{
				doNotIncludeName = ExtendedBoolean.OFF;
			}
		}
		
		// Enum attributes are only parsed when non-empty, so an empty value leaves the NONE
		// default.
		if (numberingFormatValue != null && numberingFormatValue.length() > 0)
		{
			numberingFormat = WordEnumUtil.parseNumberingFormat(numberingFormatValue);
		}
		
		if (positionValue != null && positionValue.length() > 0)
		{
			position = WordEnumUtil.parseCaptionPosition(positionValue);
		}
		
		if (chapterSeparatorValue != null && chapterSeparatorValue.length() > 0)
		{
			chapterSeparator = WordEnumUtil.parseChapterSeparator(chapterSeparatorValue);
		}
		
		// Skips events until </w:caption> in the W namespace and stops on it, so the caller's
		// next() moves past the caption.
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
	 * Copies each field by assignment; sharing name is harmless because Java strings are
	 * immutable.
	 */
	@Override
	public Caption clone()
	{
		Caption caption = new Caption();
		
		caption.chapterHeadingStyleID = this.chapterHeadingStyleID;
		caption.chapterSeparator = this.chapterSeparator;
		caption.doNotIncludeName = this.doNotIncludeName;
		caption.includeChapterNumber = this.includeChapterNumber;
		caption.name = this.name;
		caption.numberingFormat = this.numberingFormat;
		caption.position = this.position;
		
		return caption;
	}
	
	@Override
	public String toString()
	{
		String str = "";
		
		// The name goes through Util.encodeEscapeCharacters before it is put in quotes; a null
		// name omits w:name, while an empty name still writes the attribute.
		if (name != null)
		{
			str += " w:name=\"" + Util.encodeEscapeCharacters(name) + "\"";
		}
		
		// Attributes are written in a fixed order that differs from the read order; e.g. a set
		// position and heading 1 give <w:caption w:pos="..." w:heading="1"/>.
		if (position != CaptionPosition.NONE)
		{
			str += " w:pos=\"" + WordEnumUtil.parseCaptionPosition(position) + "\"";
		}
		
		if (includeChapterNumber != ExtendedBoolean.FALSE)
		{
			if (includeChapterNumber == ExtendedBoolean.TRUE)
			{
				str += " w:chapNum=\"1\"";
			}
			else
			{
				str += " w:chapNum=\"0\"";
			}
		}
		
		if (chapterHeadingStyleID >= 0)
		{
			str += " w:heading=\"" + chapterHeadingStyleID + "\"";
		}
		
		if (doNotIncludeName != ExtendedBoolean.FALSE)
		{
			if (doNotIncludeName == ExtendedBoolean.TRUE)
			{
				str += " w:noLabel=\"1\"";
			}
			else
			{
				str += " w:noLabel=\"0\"";
			}
		}
		
		if (numberingFormat != NumberingFormat.NONE)
		{
			str += " w:numFmt=\"" + WordEnumUtil.parseNumberingFormat(numberingFormat) + "\"";
		}
		
		if (chapterSeparator != ChapterSeparator.NONE)
		{
			str += " w:sep=\"" + WordEnumUtil.parseChapterSeparator(chapterSeparator) + "\"";
		}
		
		return "<w:caption" + str + "/>";
	}

	public ExtendedBoolean getIncludeChapterNumber()
	{
		return includeChapterNumber;
	}

	public void setIncludeChapterNumber(ExtendedBoolean includeChapterNumber)
	{
		this.includeChapterNumber = includeChapterNumber;
	}

	public int getChapterHeadingStyleID()
	{
		return chapterHeadingStyleID;
	}

	public void setChapterHeadingStyleID(int chapterHeadingStyleID)
	{
		this.chapterHeadingStyleID = chapterHeadingStyleID;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public ExtendedBoolean getDoNotIncludeName()
	{
		return doNotIncludeName;
	}

	public void setDoNotIncludeName(ExtendedBoolean doNotIncludeName)
	{
		this.doNotIncludeName = doNotIncludeName;
	}

	public NumberingFormat getNumberingFormat()
	{
		return numberingFormat;
	}

	public void setNumberingFormat(NumberingFormat numberingFormat)
	{
		this.numberingFormat = numberingFormat;
	}

	public CaptionPosition getPosition()
	{
		return position;
	}

	public void setPosition(CaptionPosition position)
	{
		this.position = position;
	}

	public ChapterSeparator getChapterSeparator()
	{
		return chapterSeparator;
	}

	public void setChapterSeparator(ChapterSeparator chapterSeparator)
	{
		this.chapterSeparator = chapterSeparator;
	}
}
