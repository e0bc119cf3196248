/*
 * Holds the paragraph-level text settings of a DrawingML element, read from a streaming XML reader
 * and written back out as markup. Construction with a reader pulls the attributes from the current
 * start element, then walks child elements until the matching end tag, delegating each recognised
 * child to its own parsing type. Unset numeric values are marked with Integer.MIN_VALUE and unset
 * enums with NONE, and toXml checks the same markers so only values that were read or set are
 * written. clone builds a deep copy of the nested objects, and isEmpty lets callers drop output
 * that carries no attributes or children.
 */
package com.syterel.office.drawing;

import com.syterel.office.InternalXMLStreamReader;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

public class TextParagraphProperties {

	/**
	 * The three spacing children share the TextSpacing type and differ only by the element name
	 * passed to it when reading and writing.
	 */
	private TextSpacing lineSpacing;
	private TextSpacing spaceBefore;
	private TextSpacing spaceAfter;
	/**
	 * Each bullet field holds whichever variant was read last, so a later sibling such as buSzPts
	 * replaces an earlier buSzPct; null means the child was absent and nothing is written for it.
	 */
	private TextBulletColor textBulletColor;
	private TextBulletSize textBulletSize;
	private TextBulletTypeface textBulletTypeface;
	private TextBullet textBullet;

	/**
	 * Filled in document order from tab children inside tabLst; starts empty, so reading adds to
	 * any stops already present.
	 */
	private List<TabStop> tabStops = new ArrayList<TabStop>();

	/**
	 * Never null: it starts as a default instance and is only replaced when a defRPr child is
	 * read, so clone and toXml can use it without a check.
	 */
	private DefaultTextRunProperties defaultTextRunProperties = new DefaultTextRunProperties();

	/**
	 * NONE marks the alignment as unset; toXml writes algn only for other values.
	 */
	private TextAlignmentType alignment = TextAlignmentType.NONE;
	/**
	 * Integer.MIN_VALUE marks the int fields as unset, so that exact value can never be written
	 * out even if it is set through a setter.
	 */
	private int defaultTabSize = Integer.MIN_VALUE;
	/**
	 * The boolean flags default to false and toXml writes them only when true, so a value read as
	 * false is dropped on output.
	 */
	private boolean eastAsianLineBreak;
	private TextFontAlignmentType fontAlignment = TextFontAlignmentType.NONE;
	private boolean hangingPunctuation;
	private int indent = Integer.MIN_VALUE;
	private boolean latinLineBreak;
	private TextIndentLevelType level = TextIndentLevelType.NONE;
	private int leftMargin = Integer.MIN_VALUE;
	private int rightMargin = Integer.MIN_VALUE;
	private boolean rightToLeft;

	/**
	 * Leaves every field at its unset marker; used by clone as the base for the copy.
	 */
	public TextParagraphProperties() {
	}

	/**
	 * The reader must be positioned on the start element named elementName, because the attributes
	 * are read before the stream moves.
	 */
	public TextParagraphProperties(InternalXMLStreamReader streamReader, String elementName) throws XMLStreamException {
		readElement(streamReader, elementName);
	}

	/**
	 * Reading stops only at an end element with this local name in the DrawingML main namespace,
	 * so elementName must match the tag the reader currently sits on.
	 */
	private void readElement(InternalXMLStreamReader streamReader, String elementName) throws XMLStreamException {
		// All attributes are fetched up front because the child loop below advances the stream and
		// the start element's attributes are then no longer available.
		String alignment = streamReader.get().getAttributeValue(null, "algn");
		String defaultTabSize = streamReader.get().getAttributeValue(null, "defTabSz");
		String eastAsianLineBreak = streamReader.get().getAttributeValue(null, "eaLnBrk");
		String fontAlignment = streamReader.get().getAttributeValue(null, "fontAlgn");
		String hangingPunctuation = streamReader.get().getAttributeValue(null, "hangingPunct");
		String indent = streamReader.get().getAttributeValue(null, "indent");
		String latinLineBreak = streamReader.get().getAttributeValue(null, "latinLnBrk");
		String level = streamReader.get().getAttributeValue(null, "lvl");
		String leftMargin = streamReader.get().getAttributeValue(null, "marL");
		String rightMargin = streamReader.get().getAttributeValue(null, "marR");
		String rightToLeft = streamReader.get().getAttributeValue(null, "rtl");

		// Null or empty attributes are skipped and leave the field at its unset marker; for
		// example algn="" keeps alignment at NONE.
		if (alignment != null && alignment.length() > 0) {
			this.alignment = DrawingEnumUtil.parseTextAlignment(alignment);
		}

		// Integer.parseInt throws NumberFormatException for text such as "1.5", and that exception
		// is not caught here.
		if (defaultTabSize != null && defaultTabSize.length() > 0) {
			this.defaultTabSize = Integer.parseInt(defaultTabSize);
		}

		if (eastAsianLineBreak != null && eastAsianLineBreak.length() > 0) {
			this.eastAsianLineBreak = DrawingEnumUtil.parseBoolean(eastAsianLineBreak);
		}

		if (fontAlignment != null && fontAlignment.length() > 0) {
			this.fontAlignment = DrawingEnumUtil.parseTextFontAlignment(fontAlignment);
		}

		if (hangingPunctuation != null && hangingPunctuation.length() > 0) {
			this.hangingPunctuation = DrawingEnumUtil.parseBoolean(hangingPunctuation);
		}

		if (indent != null && indent.length() > 0) {
			this.indent = Integer.parseInt(indent);
		}

		if (latinLineBreak != null && latinLineBreak.length() > 0) {
			this.latinLineBreak = DrawingEnumUtil.parseBoolean(latinLineBreak);
		}

		if (level != null && level.length() > 0) {
			this.level = DrawingEnumUtil.parseTextIndentLevel(level);
		}

		if (leftMargin != null && leftMargin.length() > 0) {
			this.leftMargin = Integer.parseInt(leftMargin);
		}

		if (rightMargin != null && rightMargin.length() > 0) {
			this.rightMargin = Integer.parseInt(rightMargin);
		}

		if (rightToLeft != null && rightToLeft.length() > 0) {
			this.rightToLeft = DrawingEnumUtil.parseBoolean(rightToLeft);
		}

		// Each pass tests the current event against the known children, lets the matching child
		// type read its own content, then checks for the closing tag before advancing one event;
		// unrecognised elements are passed over one event at a time.
		while (true) {
			if (streamReader.get().isStartElement() && streamReader.get().getLocalName() != null && streamReader.get().getNamespaceURI() != null && streamReader.get().getLocalName().equals("lnSpc") && streamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				// The child constructors receive the shared reader and move it forward themselves,
				// so the events they consume are not examined again by this loop.
				lineSpacing = new TextSpacing(streamReader, "lnSpc");
			} else if (streamReader.get().isStartElement() && streamReader.get().getLocalName() != null && streamReader.get().getNamespaceURI() != null && streamReader.get().getLocalName().equals("spcBef") && streamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				spaceBefore = new TextSpacing(streamReader, "spcBef");
			} else if (streamReader.get().isStartElement() && streamReader.get().getLocalName() != null && streamReader.get().getNamespaceURI() != null && streamReader.get().getLocalName().equals("spcAft") && streamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				spaceAfter = new TextSpacing(streamReader, "spcAft");
			} else if (streamReader.get().isStartElement() && streamReader.get().getLocalName() != null && streamReader.get().getNamespaceURI() != null && streamReader.get().getLocalName().equals("buClrTx") && streamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				// These "follow text" variants are created without the reader; they carry no
				// content to read.
				textBulletColor = new TextBulletColorFollowText();
			} else if (streamReader.get().isStartElement() && streamReader.get().getLocalName() != null && streamReader.get().getNamespaceURI() != null && streamReader.get().getLocalName().equals("buClr") && streamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				// The specified colour is parsed from the reader, unlike the follow-text variant
				// just above.
				textBulletColor = new TextBulletColorSpecified(streamReader);
			} else if (streamReader.get().isStartElement() && streamReader.get().getLocalName() != null && streamReader.get().getNamespaceURI() != null && streamReader.get().getLocalName().equals("buSzTx") && streamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				textBulletSize = new TextBulletSizeFollowText();
			} else if (streamReader.get().isStartElement() && streamReader.get().getLocalName() != null && streamReader.get().getNamespaceURI() != null && streamReader.get().getLocalName().equals("buSzPct") && streamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				textBulletSize = new TextBulletSizePercent(streamReader);
			} else if (streamReader.get().isStartElement() && streamReader.get().getLocalName() != null && streamReader.get().getNamespaceURI() != null && streamReader.get().getLocalName().equals("buSzPts") && streamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				textBulletSize = new TextBulletSizePoint(streamReader);
			} else if (streamReader.get().isStartElement() && streamReader.get().getLocalName() != null && streamReader.get().getNamespaceURI() != null && streamReader.get().getLocalName().equals("buFontTx") && streamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				textBulletTypeface = new TextBulletTypefaceFollowText();
			} else if (streamReader.get().isStartElement() && streamReader.get().getLocalName() != null && streamReader.get().getNamespaceURI() != null && streamReader.get().getLocalName().equals("buFont") && streamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				textBulletTypeface = new TextFont(streamReader);
			} else if (streamReader.get().isStartElement() && streamReader.get().getLocalName() != null && streamReader.get().getNamespaceURI() != null && streamReader.get().getLocalName().equals("buNone") && streamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				// buNone is stored as a NoBullet object rather than null, so an explicit "no
				// bullet" is kept distinct from a missing bullet element.
				textBullet = new NoBullet();
			} else if (streamReader.get().isStartElement() && streamReader.get().getLocalName() != null && streamReader.get().getNamespaceURI() != null && streamReader.get().getLocalName().equals("buAutoNum") && streamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				textBullet = new AutoNumberedBullet(streamReader);
			} else if (streamReader.get().isStartElement() && streamReader.get().getLocalName() != null && streamReader.get().getNamespaceURI() != null && streamReader.get().getLocalName().equals("buChar") && streamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				textBullet = new CharacterBullet(streamReader);
			} else if (streamReader.get().isStartElement() && streamReader.get().getLocalName() != null && streamReader.get().getNamespaceURI() != null && streamReader.get().getLocalName().equals("buBlip") && streamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				textBullet = new PictureBullet(streamReader);
			} else if (streamReader.get().isStartElement() && streamReader.get().getLocalName() != null && streamReader.get().getNamespaceURI() != null && streamReader.get().getLocalName().equals("tabLst") && streamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				// Collects tab stops until the tabLst end tag; the outer loop then sees that end
				// tag, finds it is not the closing element, and steps past it.
				while (true) {
					if (streamReader.get().isStartElement() && streamReader.get().getLocalName() != null && streamReader.get().getNamespaceURI() != null && streamReader.get().getLocalName().equals("tab") && streamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
						TabStop tabStop = new TabStop(streamReader);
						tabStops.add(tabStop);
					}

					if (streamReader.get().isEndElement() && streamReader.get().getLocalName() != null && streamReader.get().getNamespaceURI() != null && streamReader.get().getLocalName().equals("tabLst") && streamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
						break;
					}

					// Advances one event per pass; without it the same event would be tested
					// forever.
					streamReader.get().next();
				}
			} else if (streamReader.get().isStartElement() && streamReader.get().getLocalName() != null && streamReader.get().getNamespaceURI() != null && streamReader.get().getLocalName().equals("defRPr") && streamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				// Replaces the default instance created at field initialisation, so a read defRPr
				// always wins over the defaults.
				defaultTextRunProperties = new DefaultTextRunProperties(streamReader);
			} else if (streamReader.get().isStartElement() && streamReader.get().getLocalName() != null && streamReader.get().getNamespaceURI() != null && streamReader.get().getLocalName().equals("extLst") && streamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				while (!streamReader.get().isEndElement() && streamReader.get().getLocalName() != null && streamReader.get().getNamespaceURI() != null && streamReader.get().getLocalName().equals("extLst") && streamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
					streamReader.get().next();
				}
			}

			// Checked after the child branches so that a child reader which stops on this
			// element's end tag still ends the loop on the same pass.
			if (streamReader.get().isEndElement() && streamReader.get().getLocalName() != null && streamReader.get().getNamespaceURI() != null && streamReader.get().getLocalName().equals(elementName) && streamReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/drawingml/2006/main")) {
				break;
			}

			// Moves to the next event; on the closing tag the loop has already exited, so the
			// caller finds the reader still on this element's end tag.
			streamReader.get().next();
		}
	}

	/**
	 * Nested objects are copied through their own clone methods, while enums, ints and booleans
	 * are assigned directly, so changes to the copy's children do not reach the original.
	 */
	@Override
	public TextParagraphProperties clone() {
		TextParagraphProperties clone = new TextParagraphProperties();

		if (lineSpacing != null) {
			clone.lineSpacing = lineSpacing.clone();
		}

		if (spaceBefore != null) {
			clone.spaceBefore = spaceBefore.clone();
		}

		if (spaceAfter != null) {
			clone.spaceAfter = spaceAfter.clone();
		}

		if (textBulletColor != null) {
			clone.textBulletColor = textBulletColor.clone();
		}

		if (textBulletSize != null) {
			clone.textBulletSize = textBulletSize.clone();
		}

		if (textBulletTypeface != null) {
			clone.textBulletTypeface = textBulletTypeface.clone();
		}

		if (textBullet != null) {
			clone.textBullet = textBullet.clone();
		}

		// Each stop is cloned into the copy's own list, giving the clone an independent list in
		// the same order.
		for (TabStop tabStop : tabStops) {
			clone.tabStops.add(tabStop.clone());
		}

		// No null check is needed because this field is never null.
		clone.defaultTextRunProperties = defaultTextRunProperties.clone();

		clone.alignment = alignment;
		clone.defaultTabSize = defaultTabSize;
		clone.eastAsianLineBreak = eastAsianLineBreak;
		clone.fontAlignment = fontAlignment;
		clone.hangingPunctuation = hangingPunctuation;
		clone.indent = indent;
		clone.latinLineBreak = latinLineBreak;
		clone.level = level;
		clone.leftMargin = leftMargin;
		clone.rightMargin = rightMargin;
		clone.rightToLeft = rightToLeft;

		return clone;
	}

	/**
	 * Builds the attribute string first and the children second; for elementName "pPr" with
	 * leftMargin 228600 and indent -228600 and nothing else set, the result is <a:pPr
	 * marL="228600" indent="-228600"></a:pPr>.
	 */
	public String toXml(String elementName) {
		StringBuilder markup = new StringBuilder();

		// Attributes are written in a fixed order (marL, marR, lvl, indent, algn, defTabSz, rtl,
		// eaLnBrk, fontAlgn, latinLnBrk, hangingPunct) which differs from the order they were read
		// in.
		if (leftMargin > Integer.MIN_VALUE) {
			markup.append(" marL=\"" + leftMargin + "\"");
		}

		if (rightMargin > Integer.MIN_VALUE) {
			markup.append(" marR=\"" + rightMargin + "\"");
		}

		if (level != TextIndentLevelType.NONE) {
			markup.append(" lvl=\"" + DrawingEnumUtil.textIndentLevelToString(level) + "\"");
		}

		if (indent > Integer.MIN_VALUE) {
			markup.append(" indent=\"" + indent + "\"");
		}

		if (alignment != TextAlignmentType.NONE) {
			markup.append(" algn=\"" + DrawingEnumUtil.textAlignmentToString(alignment) + "\"");
		}

		if (defaultTabSize > Integer.MIN_VALUE) {
			markup.append(" defTabSz=\"" + defaultTabSize + "\"");
		}

		// Booleans are written as "1" and only when true, matching the false default used when the
		// attribute is absent.
		if (rightToLeft) {
			markup.append(" rtl=\"1\"");
		}

		if (eastAsianLineBreak) {
			markup.append(" eaLnBrk=\"1\"");
		}

		if (fontAlignment != TextFontAlignmentType.NONE) {
			markup.append(" fontAlgn=\"" + DrawingEnumUtil.textFontAlignmentToString(fontAlignment) + "\"");
		}

		if (latinLineBreak) {
			markup.append(" latinLnBrk=\"1\"");
		}

		if (hangingPunctuation) {
			markup.append(" hangingPunct=\"1\"");
		}

		// The "a:" prefix is hard-coded, so the output relies on that prefix being bound to the
		// DrawingML main namespace wherever it is inserted.
		StringBuilder xml = new StringBuilder("<a:");
		xml.append(elementName);
		xml.append(markup.toString());
		xml.append(">");

		// Children follow a fixed order: spacing, bullet colour, size, typeface, bullet, tab list,
		// then default run properties.
		if (lineSpacing != null) {
			xml.append(lineSpacing.toXml("lnSpc"));
		}

		if (spaceBefore != null) {
			xml.append(spaceBefore.toXml("spcBef"));
		}

		if (spaceAfter != null) {
			xml.append(spaceAfter.toXml("spcAft"));
		}

		// The bullet and tab-stop objects supply their markup through toString, not toXml.
		if (textBulletColor != null) {
			xml.append(textBulletColor.toString());
		}

		if (textBulletSize != null) {
			xml.append(textBulletSize.toString());
		}

		if (textBulletTypeface != null) {
			xml.append(textBulletTypeface.toString());
		}

		if (textBullet != null) {
			xml.append(textBullet.toString());
		}

		// An empty list writes no tabLst element at all rather than an empty one.
		if (tabStops.size() > 0) {
			xml.append("<a:tabLst>");

			for (int i = 0; i < tabStops.size(); i++) {
				xml.append(tabStops.get(i).toString());
			}

			xml.append("</a:tabLst>");
		}

		// The default run properties are included only when DefaultTextRunProperties reports its
		// markup as non-empty, so a default instance does not add an empty child.
		String defaultTextRunPropertiesXml = defaultTextRunProperties.toString();
		if (!DefaultTextRunProperties.isEmptyMarkup(defaultTextRunPropertiesXml)) {
			xml.append(defaultTextRunPropertiesXml);
		}

		xml.append("</a:");
		xml.append(elementName);
		xml.append(">");

		return xml.toString();
	}

	/**
	 * Compares against an element with no attributes and no children; for elementName "lvl1pPr"
	 * that is exactly <a:lvl1pPr></a:lvl1pPr>, which toXml produces when nothing is set and the
	 * default run properties are judged empty. xml must not be null.
	 */
	public static boolean isEmpty(String xml, String elementName) {
		String empty = "<a:";
		empty += elementName;
		empty += "></a:";
		empty += elementName;
		empty += ">";

		// The comparison is exact, so any whitespace or a self-closing form such as <a:pPr/> is
		// not treated as empty.
		if (xml.equals(empty)) {
			return true;
		} else {
			return false;
		}
	}

	public TextSpacing getLineSpacing() {
		return lineSpacing;
	}

	public void setLineSpacing(TextSpacing lineSpacing) {
		this.lineSpacing = lineSpacing;
	}

	public TextSpacing getSpaceBefore() {
		return spaceBefore;
	}

	public void setSpaceBefore(TextSpacing spaceBefore) {
		this.spaceBefore = spaceBefore;
	}

	public TextSpacing getSpaceAfter() {
		return spaceAfter;
	}

	public void setSpaceAfter(TextSpacing spaceAfter) {
		this.spaceAfter = spaceAfter;
	}

	public TextBulletColor getTextBulletColor() {
		return textBulletColor;
	}

	public void setTextBulletColor(TextBulletColor textBulletColor) {
		this.textBulletColor = textBulletColor;
	}

	public TextBulletSize getTextBulletSize() {
		return textBulletSize;
	}

	public void setTextBulletSize(TextBulletSize textBulletSize) {
		this.textBulletSize = textBulletSize;
	}

	public TextBulletTypeface getTextBulletTypeface() {
		return textBulletTypeface;
	}

	public void setTextBulletTypeface(TextBulletTypeface textBulletTypeface) {
		this.textBulletTypeface = textBulletTypeface;
	}

	public TextBullet getTextBullet() {
		return textBullet;
	}

	public void setTextBullet(TextBullet textBullet) {
		this.textBullet = textBullet;
	}

	/**
	 * Returns the live list, so callers add or remove stops directly on this object; there is no
	 * setter.
	 */
	public List<TabStop> getTabStops() {
		return tabStops;
	}

	/**
	 * Returns the live instance, so callers edit the default run properties in place.
	 */
	public DefaultTextRunProperties getDefaultTextRunProperties() {
		return defaultTextRunProperties;
	}

	public TextAlignmentType getAlignment() {
		return alignment;
	}

	public void setAlignment(TextAlignmentType alignment) {
		this.alignment = alignment;
	}

	public int getDefaultTabSize() {
		return defaultTabSize;
	}

	/**
	 * Passing Integer.MIN_VALUE here marks the tab size as unset, and toXml will then omit
	 * defTabSz.
	 */
	public void setDefaultTabSize(int defaultTabSize) {
		this.defaultTabSize = defaultTabSize;
	}

	public boolean isEastAsianLineBreak() {
		return eastAsianLineBreak;
	}

	/**
	 * Setting false removes the attribute from the output rather than writing eaLnBrk="0".
	 */
	public void setEastAsianLineBreak(boolean eastAsianLineBreak) {
		this.eastAsianLineBreak = eastAsianLineBreak;
	}

	public TextFontAlignmentType getFontAlignment() {
		return fontAlignment;
	}

	public void setFontAlignment(TextFontAlignmentType fontAlignment) {
		this.fontAlignment = fontAlignment;
	}

	public boolean isHangingPunctuation() {
		return hangingPunctuation;
	}

	public void setHangingPunctuation(boolean hangingPunctuation) {
		this.hangingPunctuation = hangingPunctuation;
	}

	public int getIndent() {
		return indent;
	}

	/**
	 * As with the other int setters, Integer.MIN_VALUE here means unset and suppresses the indent
	 * attribute.
	 */
	public void setIndent(int indent) {
		this.indent = indent;
	}

	public boolean isLatinLineBreak() {
		return latinLineBreak;
	}

	public void setLatinLineBreak(boolean latinLineBreak) {
		this.latinLineBreak = latinLineBreak;
	}

	public TextIndentLevelType getLevel() {
		return level;
	}

	/**
	 * Setting NONE removes lvl from the output.
	 */
	public void setLevel(TextIndentLevelType level) {
		this.level = level;
	}

	public int getLeftMargin() {
		return leftMargin;
	}

	public void setLeftMargin(int leftMargin) {
		this.leftMargin = leftMargin;
	}

	public int getRightMargin() {
		return rightMargin;
	}

	public void setRightMargin(int rightMargin) {
		this.rightMargin = rightMargin;
	}

	public boolean isRightToLeft() {
		return rightToLeft;
	}

	/**
	 * Only true is written, as rtl="1"; false leaves the attribute out.
	 */
	public void setRightToLeft(boolean rightToLeft) {
		this.rightToLeft = rightToLeft;
	}

}
