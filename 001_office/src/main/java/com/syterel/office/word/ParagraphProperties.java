/*
 * Models a paragraph's formatting as read from a w:pPr element and writes it back as
 * WordprocessingML text. The reader constructor walks the element's children once. It stores
 * simple on/off, enum and number settings directly, and hands nested elements such as borders,
 * numbering, spacing, run properties, section and revision data to their own parsing constructors,
 * all advancing the same shared reader. toString serialises fields in one fixed order and omits
 * unset values. clone copies every field, duplicating nested objects through their own clone
 * methods.
 */
package com.syterel.office.word;

import com.syterel.office.EnumUtil;
import com.syterel.office.ExtendedBoolean;
import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;
import com.syterel.office.word.numbering.ParagraphNumberingProperties;
import com.syterel.office.word.sections.Section;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

public class ParagraphProperties
{
	private String styleName;
	/**
	 * Each on/off setting has three states. FALSE means the element was absent and nothing is
	 * written. TRUE means it was present and on. OFF means it was present with a false value and
	 * is written back with w:val="0".
	 */
	private ExtendedBoolean keepNext = ExtendedBoolean.FALSE;
	private ExtendedBoolean keepLines = ExtendedBoolean.FALSE;
	private ExtendedBoolean pageBreakBefore = ExtendedBoolean.FALSE;
	private TextFrame textFrame;
	private ExtendedBoolean widowControl = ExtendedBoolean.FALSE;
	private ParagraphNumberingProperties numbering;
	private ExtendedBoolean suppressLineNumbers = ExtendedBoolean.FALSE;
	private ParagraphBorders borders;
	private Shading shading;
	/**
	 * Starts empty rather than null. w:tabs elements append to it, and toString writes a w:tabs
	 * wrapper only when it holds at least one stop.
	 */
	private List<TabStop> tabStops = new ArrayList<TabStop>();
	private ExtendedBoolean suppressAutoHyphens = ExtendedBoolean.FALSE;
	private ExtendedBoolean kinsoku = ExtendedBoolean.FALSE;
	private ExtendedBoolean wordWrap = ExtendedBoolean.FALSE;
	private ExtendedBoolean overflowPunctuation = ExtendedBoolean.FALSE;
	private ExtendedBoolean topLinePunctuation = ExtendedBoolean.FALSE;
	private ExtendedBoolean autoSpaceDE = ExtendedBoolean.FALSE;
	private ExtendedBoolean autoSpaceDN = ExtendedBoolean.FALSE;
	private ExtendedBoolean rightToLeft = ExtendedBoolean.FALSE;
	private ExtendedBoolean adjustRightIndentation = ExtendedBoolean.FALSE;
	private ExtendedBoolean snapToGrid = ExtendedBoolean.FALSE;
	private Spacing spacing;
	private Indentation indentation;
	private ExtendedBoolean contextualSpacing = ExtendedBoolean.FALSE;
	private ExtendedBoolean mirrorIndents = ExtendedBoolean.FALSE;
	private ExtendedBoolean suppressOverlap = ExtendedBoolean.FALSE;
	/**
	 * NONE marks an alignment, direction or wrap that was not given; toString writes these four
	 * enum elements only when they differ from NONE.
	 */
	private HorizontalAlignmentType horizontalTextAlignment = HorizontalAlignmentType.NONE;
	private TextDirection textDirection = TextDirection.NONE;
	private VerticalTextAlignment verticalTextAlignment = VerticalTextAlignment.NONE;
	private TextBoxTightWrap textBoxTightWrap = TextBoxTightWrap.NONE;
	/**
	 * -1 means unset for both outlineLevel and divID. toString writes them only when zero or
	 * greater, so a value of 0 read from the file is written back.
	 */
	private int outlineLevel = -1;
	private long divID = -1;
	private ConditionalFormatting conditionalFormatting;
	/**
	 * Starts as an empty RunProperties rather than null and is replaced when a w:rPr child is
	 * read. toString still skips it when its XML counts as empty.
	 */
	private RunProperties runProperties = new RunProperties();
	private Section section;
	private ParagraphPropertiesRevision revision;

	public ParagraphProperties()
	{

	}

	public ParagraphProperties(InternalXMLStreamReader reader) throws XMLStreamException
	{
		parse(reader);
	}

	/**
	 * Expects the reader on the w:pPr start element, which the first next() steps past. Each
	 * w-namespace start element is then dispatched by local name, and unknown names are ignored.
	 * The loop ends on the first closing w:pPr it meets, so a nested parser whose element holds
	 * its own w:pPr must consume that inner element before control returns here.
	 */
	private void parse(InternalXMLStreamReader reader) throws XMLStreamException
	{
		reader.get().next();

		while (true)
		{
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getNamespaceURI().equals(Util.W))
			{
				// Read for every start element, and null when the element has no w:val; for on/off
				// elements a null value means on.
				String value = reader.get().getAttributeValue(Util.W, "val");

				switch (reader.get().getLocalName())
				{
					case "pStyle":
						styleName = value;
						break;
					case "keepNext":
						keepNext = parseOnOff(value);
						break;
					case "keepLines":
						keepLines = parseOnOff(value);
						break;
					case "pageBreakBefore":
						pageBreakBefore = parseOnOff(value);
						break;
					case "framePr":
						// parseTextFrame only reads attributes and never moves the reader, so the
						// next() at the bottom of the loop continues straight from w:framePr.
						textFrame = parseTextFrame(reader);
						break;
					case "widowControl":
						widowControl = parseOnOff(value);
						break;
					case "numPr":
						numbering = new ParagraphNumberingProperties(reader);
						break;
					case "suppressLineNumbers":
						suppressLineNumbers = parseOnOff(value);
						break;
					case "pBdr":
						borders = new ParagraphBorders(reader);
						break;
					case "shd":
						shading = new Shading(reader);
						break;
					case "tabs":
						// Tab stops are appended to the existing list, so a second w:tabs element
						// adds to the first rather than replacing it.
						parseTabStops(reader);
						break;
					case "suppressAutoHyphens":
						suppressAutoHyphens = parseOnOff(value);
						break;
					case "kinsoku":
						kinsoku = parseOnOff(value);
						break;
					case "wordWrap":
						wordWrap = parseOnOff(value);
						break;
					case "overflowPunct":
						overflowPunctuation = parseOnOff(value);
						break;
					case "topLinePunct":
						topLinePunctuation = parseOnOff(value);
						break;
					case "autoSpaceDE":
						autoSpaceDE = parseOnOff(value);
						break;
					case "autoSpaceDN":
						autoSpaceDN = parseOnOff(value);
						break;
					case "bidi":
						rightToLeft = parseOnOff(value);
						break;
					case "adjustRightInd":
						adjustRightIndentation = parseOnOff(value);
						break;
					case "snapToGrid":
						snapToGrid = parseOnOff(value);
						break;
					case "spacing":
						spacing = new Spacing(reader);
						break;
					case "ind":
						indentation = new Indentation(reader);
						break;
					case "contextualSpacing":
						contextualSpacing = parseOnOff(value);
						break;
					case "mirrorIndents":
						mirrorIndents = parseOnOff(value);
						break;
					case "suppressOverlap":
						suppressOverlap = parseOnOff(value);
						break;
					case "jc":
						// Enum and number elements with a missing or empty w:val leave the field
						// at its NONE or -1 default instead of failing.
						if (value != null && value.length() > 0)
						{
							horizontalTextAlignment = WordEnumUtil.parseHorizontalAlignmentType(value);
						}
						break;
					case "textDirection":
						if (value != null && value.length() > 0)
						{
							textDirection = WordEnumUtil.parseTextDirection(value);
						}
						break;
					case "textAlignment":
						if (value != null && value.length() > 0)
						{
							verticalTextAlignment = WordEnumUtil.parseVerticalTextAlignment(value);
						}
						break;
					case "textboxTightWrap":
						if (value != null && value.length() > 0)
						{
							textBoxTightWrap = WordEnumUtil.parseTextBoxTightWrap(value);
						}
						break;
					case "outlineLvl":
						if (value != null && value.length() > 0)
						{
							// Non-numeric text makes Integer.parseInt throw NumberFormatException,
							// which ends the whole parse; divId behaves the same way through
							// Long.parseLong.
							outlineLevel = Integer.parseInt(value);
						}
						break;
					case "divId":
						if (value != null && value.length() > 0)
						{
							divID = Long.parseLong(value);
						}
						break;
					case "cnfStyle":
						conditionalFormatting = new ConditionalFormatting(value);
						break;
					case "rPr":
						runProperties = new RunProperties(reader);
						break;
					case "sectPr":
						section = new Section(reader);
						break;
					case "pPrChange":
						// ParagraphPropertiesRevision reads through its own nested w:pPr and stops
						// on the closing w:pPrChange, so that inner closing w:pPr never reaches
						// the end check below.
						revision = new ParagraphPropertiesRevision(reader);
						break;
					default:
						break;
				}
			}
			else if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("pPr") && reader.get().getNamespaceURI().equals(Util.W))
			{
				break;
			}

			reader.get().next();
		}
	}

	/**
	 * Turns an on/off w:val into the three-state value. A missing attribute counts as on, so
	 * <w:keepNext/> gives TRUE. A value that EnumUtil.parseOnOff accepts also gives TRUE, and any
	 * other value gives OFF. The result is never FALSE.
	 */
	private static ExtendedBoolean parseOnOff(String value)
	{
		if (value == null || EnumUtil.parseOnOff(value))
		{
			return ExtendedBoolean.TRUE;
		}

		return ExtendedBoolean.OFF;
	}

	/**
	 * Inverse of parseOnOff. TRUE becomes a bare element such as <w:bidi/>, and OFF becomes
	 * <w:bidi w:val="0"/>. FALSE yields an empty string, so the element is left out entirely.
	 */
	private static String writeOnOff(String name, ExtendedBoolean value)
	{
		if (value == ExtendedBoolean.TRUE)
		{
			return "<w:" + name + "/>";
		}
		else if (value == ExtendedBoolean.OFF)
		{
			return "<w:" + name + " w:val=\"0\"/>";
		}

		return "";
	}

	/**
	 * Returns the default for a null or empty attribute; otherwise it parses the text and throws
	 * NumberFormatException if it is not numeric. For example, a missing w:h gives -1.
	 */
	private static int parseInt(String value, int defaultValue)
	{
		if (value != null && value.length() > 0)
		{
			return Integer.parseInt(value);
		}

		return defaultValue;
	}

	/**
	 * Builds the frame from w:framePr attributes alone. Each enum attribute is applied only when
	 * present and non-empty; otherwise that frame property is left untouched.
	 */
	private static TextFrame parseTextFrame(InternalXMLStreamReader reader)
	{
		TextFrame frame = new TextFrame();

		String anchorLockValue = reader.get().getAttributeValue(Util.W, "anchorLock");
		String dropCapValue = reader.get().getAttributeValue(Util.W, "dropCap");
		String horizontalAnchorValue = reader.get().getAttributeValue(Util.W, "hAnchor");
		String verticalAnchorValue = reader.get().getAttributeValue(Util.W, "vAnchor");
		String heightRuleValue = reader.get().getAttributeValue(Util.W, "hRule");
		String wrapValue = reader.get().getAttributeValue(Util.W, "wrap");
		String horizontalAlignmentValue = reader.get().getAttributeValue(Util.W, "xAlign");
		String verticalAlignmentValue = reader.get().getAttributeValue(Util.W, "yAlign");

		// Checked for null here because parseOnOff treats null as on; without this guard a frame
		// with no anchorLock attribute would come out locked.
		if (anchorLockValue != null)
		{
			frame.setAnchorLock(parseOnOff(anchorLockValue));
		}

		if (dropCapValue != null && dropCapValue.length() > 0)
		{
			frame.setDropCap(WordEnumUtil.parseDropCap(dropCapValue));
		}

		if (horizontalAnchorValue != null && horizontalAnchorValue.length() > 0)
		{
			frame.setHorizontalAnchor(WordEnumUtil.parseAnchorLocation(horizontalAnchorValue));
		}

		if (verticalAnchorValue != null && verticalAnchorValue.length() > 0)
		{
			frame.setVerticalAnchor(WordEnumUtil.parseAnchorLocation(verticalAnchorValue));
		}

		if (heightRuleValue != null && heightRuleValue.length() > 0)
		{
			frame.setHeightRule(WordEnumUtil.parseHeightRule(heightRuleValue));
		}

		if (wrapValue != null && wrapValue.length() > 0)
		{
			frame.setWrap(WordEnumUtil.parseFrameWrap(wrapValue));
		}

		if (horizontalAlignmentValue != null && horizontalAlignmentValue.length() > 0)
		{
			frame.setRelativeHorizontalPosition(WordEnumUtil.parseHorizontalAlignmentLocation(horizontalAlignmentValue));
		}

		if (verticalAlignmentValue != null && verticalAlignmentValue.length() > 0)
		{
			frame.setRelativeVerticalPosition(WordEnumUtil.parseVerticalAlignmentLocation(verticalAlignmentValue));
		}

		// Height, width, the two spacings and the line count take -1 when their attribute is
		// missing.
		frame.setHeight(parseInt(reader.get().getAttributeValue(Util.W, "h"), -1));
		frame.setWidth(parseInt(reader.get().getAttributeValue(Util.W, "w"), -1));
		frame.setHorizontalSpace(parseInt(reader.get().getAttributeValue(Util.W, "hSpace"), -1));
		frame.setVerticalSpace(parseInt(reader.get().getAttributeValue(Util.W, "vSpace"), -1));
		frame.setLines(parseInt(reader.get().getAttributeValue(Util.W, "lines"), -1));
		// Positions take Integer.MIN_VALUE rather than -1 when missing, so -1 remains an ordinary
		// position value.
		frame.setAbsoluteHorizontalPosition(parseInt(reader.get().getAttributeValue(Util.W, "x"), Integer.MIN_VALUE));
		frame.setAbsoluteVerticalPosition(parseInt(reader.get().getAttributeValue(Util.W, "y"), Integer.MIN_VALUE));

		return frame;
	}

	/**
	 * Starts on the w:tabs start element and creates a TabStop for each w-namespace w:tab start
	 * element. It stops on the closing w:tabs without advancing, and the caller's loop then moves
	 * past it.
	 */
	private void parseTabStops(InternalXMLStreamReader reader) throws XMLStreamException
	{
		while (true)
		{
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("tab") && reader.get().getNamespaceURI().equals(Util.W))
			{
				tabStops.add(new TabStop(reader));
			}
			else if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("tabs") && reader.get().getNamespaceURI().equals(Util.W))
			{
				break;
			}

			reader.get().next();
		}
	}

	@Override
	public ParagraphProperties clone()
	{
		// Enum, ExtendedBoolean, string and number fields are copied by assignment. Each nested
		// object that is present is duplicated through its own clone, and null nested values stay
		// null in the copy.
		ParagraphProperties copy = new ParagraphProperties();

		copy.styleName = styleName;
		copy.keepNext = keepNext;
		copy.keepLines = keepLines;
		copy.pageBreakBefore = pageBreakBefore;

		if (textFrame != null)
		{
			copy.textFrame = textFrame.clone();
		}

		copy.widowControl = widowControl;

		if (numbering != null)
		{
			copy.numbering = numbering.clone();
		}

		copy.suppressLineNumbers = suppressLineNumbers;

		if (borders != null)
		{
			copy.borders = borders.clone();
		}

		if (shading != null)
		{
			copy.shading = shading.clone();
		}

		// The copy starts with its own empty list, so each stop is cloned into it instead of the
		// list being shared.
		for (TabStop tabStop : tabStops)
		{
			copy.tabStops.add(tabStop.clone());
		}

		copy.suppressAutoHyphens = suppressAutoHyphens;
		copy.kinsoku = kinsoku;
		copy.wordWrap = wordWrap;
		copy.overflowPunctuation = overflowPunctuation;
		copy.topLinePunctuation = topLinePunctuation;
		copy.autoSpaceDE = autoSpaceDE;
		copy.autoSpaceDN = autoSpaceDN;
		copy.rightToLeft = rightToLeft;
		copy.adjustRightIndentation = adjustRightIndentation;
		copy.snapToGrid = snapToGrid;

		if (spacing != null)
		{
			copy.spacing = spacing.clone();
		}

		if (indentation != null)
		{
			copy.indentation = indentation.clone();
		}

		copy.contextualSpacing = contextualSpacing;
		copy.mirrorIndents = mirrorIndents;
		copy.suppressOverlap = suppressOverlap;
		copy.horizontalTextAlignment = horizontalTextAlignment;
		copy.textDirection = textDirection;
		copy.verticalTextAlignment = verticalTextAlignment;
		copy.textBoxTightWrap = textBoxTightWrap;
		copy.outlineLevel = outlineLevel;
		copy.divID = divID;

		if (conditionalFormatting != null)
		{
			copy.conditionalFormatting = conditionalFormatting.clone();
		}

		if (runProperties != null)
		{
			copy.runProperties = runProperties.clone();
		}

		if (section != null)
		{
			copy.section = section.clone();
		}

		if (revision != null)
		{
			copy.revision = revision.clone();
		}

		return copy;
	}

	@Override
	public String toString()
	{
		// Elements are emitted in a fixed order whatever order they were read in, and each
		// optional part is skipped when unset. styleName is passed through
		// Util.encodeEscapeCharacters before it is placed in the attribute.
		StringBuilder xml = new StringBuilder("<w:pPr>");

		if (styleName != null)
		{
			xml.append("<w:pStyle w:val=\"" + Util.encodeEscapeCharacters(styleName) + "\"/>");
		}

		xml.append(writeOnOff("keepNext", keepNext));
		xml.append(writeOnOff("keepLines", keepLines));
		xml.append(writeOnOff("pageBreakBefore", pageBreakBefore));

		if (textFrame != null)
		{
			xml.append(textFrame.toString());
		}

		xml.append(writeOnOff("widowControl", widowControl));

		if (numbering != null)
		{
			xml.append(numbering.toString());
		}

		xml.append(writeOnOff("suppressLineNumbers", suppressLineNumbers));

		if (borders != null)
		{
			xml.append(borders.toString());
		}

		if (shading != null)
		{
			xml.append(shading.toString());
		}

		if (tabStops.size() > 0)
		{
			xml.append("<w:tabs>");

			for (TabStop tabStop : tabStops)
			{
				xml.append(tabStop.toString());
			}

			xml.append("</w:tabs>");
		}

		xml.append(writeOnOff("suppressAutoHyphens", suppressAutoHyphens));
		xml.append(writeOnOff("kinsoku", kinsoku));
		xml.append(writeOnOff("wordWrap", wordWrap));
		xml.append(writeOnOff("overflowPunct", overflowPunctuation));
		xml.append(writeOnOff("topLinePunct", topLinePunctuation));
		xml.append(writeOnOff("autoSpaceDE", autoSpaceDE));
		xml.append(writeOnOff("autoSpaceDN", autoSpaceDN));
		xml.append(writeOnOff("bidi", rightToLeft));
		xml.append(writeOnOff("adjustRightInd", adjustRightIndentation));
		xml.append(writeOnOff("snapToGrid", snapToGrid));

		if (spacing != null)
		{
			xml.append(spacing.toString());
		}

		if (indentation != null)
		{
			xml.append(indentation.toString());
		}

		xml.append(writeOnOff("contextualSpacing", contextualSpacing));
		xml.append(writeOnOff("mirrorIndents", mirrorIndents));
		xml.append(writeOnOff("suppressOverlap", suppressOverlap));

		if (horizontalTextAlignment != HorizontalAlignmentType.NONE)
		{
			// The enum-taking WordEnumUtil overloads turn each stored value back into its
			// attribute text.
			xml.append("<w:jc w:val=\"" + WordEnumUtil.parseHorizontalAlignmentType(horizontalTextAlignment) + "\"/>");
		}

		if (textDirection != TextDirection.NONE)
		{
			xml.append("<w:textDirection w:val=\"" + WordEnumUtil.parseTextDirection(textDirection) + "\"/>");
		}

		if (verticalTextAlignment != VerticalTextAlignment.NONE)
		{
			xml.append("<w:textAlignment w:val=\"" + WordEnumUtil.parseVerticalTextAlignment(verticalTextAlignment) + "\"/>");
		}

		if (textBoxTightWrap != TextBoxTightWrap.NONE)
		{
			xml.append("<w:textboxTightWrap w:val=\"" + WordEnumUtil.parseTextBoxTightWrap(textBoxTightWrap) + "\"/>");
		}

		// Example: the default -1 writes nothing, while an outlineLvl of 0 read from the file is
		// written back as <w:outlineLvl w:val="0"/>.
		if (outlineLevel >= 0)
		{
			xml.append("<w:outlineLvl w:val=\"" + outlineLevel + "\"/>");
		}

		if (divID >= 0)
		{
			xml.append("<w:divId w:val=\"" + divID + "\"/>");
		}

		if (conditionalFormatting != null)
		{
			xml.append("<w:cnfStyle w:val=\"" + conditionalFormatting.toString() + "\"/>");
		}

		// runProperties is rendered once for the emptiness test and again for output. It is
		// skipped when RunProperties.isEmpty reports that text as empty.
		if (runProperties != null && !RunProperties.isEmpty(runProperties.toString()))
		{
			xml.append(runProperties.toString());
		}

		if (section != null)
		{
			xml.append(section.toString());
		}

		if (revision != null)
		{
			xml.append(revision.toString());
		}

		xml.append("</w:pPr>");

		return xml.toString();
	}

	/**
	 * Tests serialised text, not an object. It is true only for the exact string toString produces
	 * when every part is omitted, and a null argument throws NullPointerException.
	 */
	public static boolean isEmpty(String value)
	{
		return value.equals("<w:pPr></w:pPr>");
	}

	public String getStyleName()
	{
		return styleName;
	}

	public void setStyleName(String styleName)
	{
		this.styleName = styleName;
	}

	public ParagraphBorders getBorders()
	{
		return borders;
	}

	public void setBorders(ParagraphBorders borders)
	{
		this.borders = borders;
	}

	public Shading getShading()
	{
		return shading;
	}

	public void setShading(Shading shading)
	{
		this.shading = shading;
	}

	/**
	 * Returns the live list, so callers add or remove stops on this object directly and toString
	 * reflects the change.
	 */
	public List<TabStop> getTabStops()
	{
		return tabStops;
	}

	public ExtendedBoolean getRightToLeft()
	{
		return rightToLeft;
	}

	public void setRightToLeft(ExtendedBoolean rightToLeft)
	{
		this.rightToLeft = rightToLeft;
	}

	public ExtendedBoolean getSnapToGrid()
	{
		return snapToGrid;
	}

	public void setSnapToGrid(ExtendedBoolean snapToGrid)
	{
		this.snapToGrid = snapToGrid;
	}

	public Spacing getSpacing()
	{
		return spacing;
	}

	public void setSpacing(Spacing spacing)
	{
		this.spacing = spacing;
	}

	public HorizontalAlignmentType getHorizontalTextAlignment()
	{
		return horizontalTextAlignment;
	}

	public void setHorizontalTextAlignment(HorizontalAlignmentType horizontalTextAlignment)
	{
		this.horizontalTextAlignment = horizontalTextAlignment;
	}

	public TextDirection getTextDirection()
	{
		return textDirection;
	}

	public void setTextDirection(TextDirection textDirection)
	{
		this.textDirection = textDirection;
	}

	public long getDivID()
	{
		return divID;
	}

	public void setDivID(long divID)
	{
		this.divID = divID;
	}

	public ConditionalFormatting getConditionalFormatting()
	{
		return conditionalFormatting;
	}

	public void setConditionalFormatting(ConditionalFormatting conditionalFormatting)
	{
		this.conditionalFormatting = conditionalFormatting;
	}

	public ParagraphPropertiesRevision getRevision()
	{
		return revision;
	}

	public void setRevision(ParagraphPropertiesRevision revision)
	{
		this.revision = revision;
	}
}
