/*
 * Holds the formatting of one Word table cell, read from a w:tcPr element and written back as the
 * same markup. The reading constructor walks the event stream until the matching w:tcPr end tag,
 * filling a field for each recognised child and descending into the w:tcBorders and w:tcMar groups
 * with loops of their own. Fields left unset keep default markers (null, -1, FALSE, NONE), and
 * toString leaves them out. isEmpty recognises the output that results when nothing is set. clone
 * copies the properties field by field, and the accessors let callers build or change them
 * directly.
 */
package com.syterel.office.word.tables;

import com.syterel.office.EnumUtil;
import com.syterel.office.ExtendedBoolean;
import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;
import com.syterel.office.word.BottomBorder;
import com.syterel.office.word.ConditionalFormatting;
import com.syterel.office.word.HorizontalInsideBorder;
import com.syterel.office.word.LeftBorder;
import com.syterel.office.word.RightBorder;
import com.syterel.office.word.Shading;
import com.syterel.office.word.TextDirection;
import com.syterel.office.word.TopBorder;
import com.syterel.office.word.TopLeftBottomRightDiagonalBorder;
import com.syterel.office.word.TopRightBottomLeftDiagonalBorder;
import com.syterel.office.word.VerticalAlignmentType;
import com.syterel.office.word.VerticalInsideBorder;
import com.syterel.office.word.WordEnumUtil;

import javax.xml.stream.XMLStreamException;

public class CellProperties {

	/**
	 * The eight border fields are filled only from children of w:tcBorders. toString writes them
	 * back inside a single w:tcBorders group whenever any one of them is non-null.
	 */
	private TopBorder topBorder;
	private BottomBorder bottomBorder;
	private RightBorder rightBorder;
	private LeftBorder leftBorder;

	private VerticalInsideBorder verticalInsideBorder;
	private HorizontalInsideBorder horizontalInsideBorder;
	
	private TopRightBottomLeftDiagonalBorder topRightBottomLeftDiagonalBorder;
	private TopLeftBottomRightDiagonalBorder topLeftBottomRightDiagonalBorder;
	
	/**
	 * -1 means no grid span was read or set. toString writes w:gridSpan for any value of 0 or
	 * more, so setting 0 does produce an element.
	 */
	private int gridSpan = -1;
	/**
	 * Set from w:hMerge. Unlike the other nested objects, clone hands this same instance to the
	 * copy.
	 */
	private HorizontallyMergedCell horizontallyMergedCell;
	private VerticallyMergedCell verticallyMergedCell;
	/**
	 * Each of these three flags has three states. FALSE means absent and is not written, TRUE is
	 * written as a bare element, and OFF is written with w:val="0".
	 */
	private ExtendedBoolean noWrap = ExtendedBoolean.FALSE;
	private ExtendedBoolean fitText = ExtendedBoolean.FALSE;
	private ExtendedBoolean hideMark = ExtendedBoolean.FALSE;
	private Shading shading;
	/**
	 * NONE marks an absent value. The reader keeps it when w:vAlign or w:textDirection has a
	 * missing or empty w:val, and toString then skips the element.
	 */
	private VerticalAlignmentType verticalAlignment = VerticalAlignmentType.NONE;
	private TextDirection textDirection = TextDirection.NONE;
	private Width width;
	/**
	 * Margin overrides from the w:tcMar children. Each Width is created with the name of the child
	 * it came from (top, bottom, right or left) and written back through toXml with that same
	 * name.
	 */
	private Width bottomMarginException;
	private Width topMarginException;
	private Width rightMarginException;
	private Width leftMarginException;
	private ConditionalFormatting conditionalFormatting;
	/**
	 * Read from w:cellMerge and written last inside w:tcPr.
	 */
	private CellMerge merge;

	/**
	 * Every field stays at its default, so toString gives only the w:tcPr start and end tags until
	 * setters are called.
	 */
	public CellProperties() {

	}

	/**
	 * Parsing ends on the first w:tcPr end tag in the W namespace and leaves the reader on that
	 * event, since the loop breaks before advancing.
	 */
	public CellProperties(InternalXMLStreamReader xmlStreamReader) throws XMLStreamException {
		readProperties(xmlStreamReader);
	}

	/**
	 * Makes a single pass over the event stream. Each iteration tests the current event against
	 * the known child names in the W namespace and acts on at most one of them. It then checks for
	 * the closing w:tcPr before stepping forward. Children that are not recognised are passed over
	 * one event at a time and are not stored.
	 */
	private void readProperties(InternalXMLStreamReader xmlStreamReader) throws XMLStreamException {
		String localName = "tcPr";
		String uri = Util.W;

		while (true) {
			// A missing or empty w:val leaves gridSpan at -1, while w:val="3" sets it to 3. A
			// value that is not an integer makes Integer.parseInt throw NumberFormatException,
			// which ends parsing.
			if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("gridSpan") && xmlStreamReader.get().getNamespaceURI().equals(Util.W)) {
				String val;
				if ((val = xmlStreamReader.get().getAttributeValue(Util.W, "val")) != null && val.length() > 0) {
					gridSpan = Integer.parseInt(val);
				}
			} else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("cnfStyle") && xmlStreamReader.get().getNamespaceURI().equals(Util.W)) {
				// The raw w:val text is passed to ConditionalFormatting. An empty or missing value
				// leaves the field null, so no w:cnfStyle is written.
				String val;
				if ((val = xmlStreamReader.get().getAttributeValue(Util.W, "val")) != null && val.length() > 0) {
					conditionalFormatting = new ConditionalFormatting(val);
				}
			} else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("hMerge") && xmlStreamReader.get().getNamespaceURI().equals(Util.W)) {
				horizontallyMergedCell = new HorizontallyMergedCell(xmlStreamReader);
			} else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("vMerge") && xmlStreamReader.get().getNamespaceURI().equals(Util.W)) {
				verticallyMergedCell = new VerticallyMergedCell(xmlStreamReader);
			} else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("vAlign") && xmlStreamReader.get().getNamespaceURI().equals(Util.W)) {
				String val;
				if ((val = xmlStreamReader.get().getAttributeValue(Util.W, "val")) != null && val.length() > 0) {
					// WordEnumUtil maps the text to the enum, and toString maps it back with the
					// overload of the same name.
					verticalAlignment = WordEnumUtil.parseVerticalAlignmentType(val);
				}
			} else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("textDirection") && xmlStreamReader.get().getNamespaceURI().equals(Util.W)) {
				String val;
				if ((val = xmlStreamReader.get().getAttributeValue(Util.W, "val")) != null && val.length() > 0) {
					textDirection = WordEnumUtil.parseTextDirection(val);
				}
			} else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("tcW") && xmlStreamReader.get().getNamespaceURI().equals(Util.W)) {
				// The name tcW is passed here, and toString passes the same name to toXml when
				// writing.
				width = new Width(xmlStreamReader, "tcW");
			} else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("noWrap") && xmlStreamReader.get().getNamespaceURI().equals(Util.W)) {
				String val;
				// Only an explicit w:val that EnumUtil.parseOnOff reports as false yields OFF. A
				// bare w:noWrap element has no w:val, so val is null and the flag becomes TRUE.
				// The same rule applies to tcFitText and hideMark below.
				if ((val = xmlStreamReader.get().getAttributeValue(Util.W, "val")) != null && EnumUtil.parseOnOff(val) == false) {
					noWrap = ExtendedBoolean.OFF;
				} else {
					noWrap = ExtendedBoolean.TRUE;
				}
			} else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("tcFitText") && xmlStreamReader.get().getNamespaceURI().equals(Util.W)) {
				String val;
				if ((val = xmlStreamReader.get().getAttributeValue(Util.W, "val")) != null && EnumUtil.parseOnOff(val) == false) {
					fitText = ExtendedBoolean.OFF;
				} else {
					fitText = ExtendedBoolean.TRUE;
				}
			} else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("hideMark") && xmlStreamReader.get().getNamespaceURI().equals(Util.W)) {
				String val;
				if ((val = xmlStreamReader.get().getAttributeValue(Util.W, "val")) != null && EnumUtil.parseOnOff(val) == false) {
					hideMark = ExtendedBoolean.OFF;
				} else {
					hideMark = ExtendedBoolean.TRUE;
				}
			} else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("shd") && xmlStreamReader.get().getNamespaceURI().equals(Util.W)) {
				shading = new Shading(xmlStreamReader);
			} else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("cellMerge") && xmlStreamReader.get().getNamespaceURI().equals(Util.W)) {
				merge = new CellMerge(xmlStreamReader);
			} else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("tcBorders") && xmlStreamReader.get().getNamespaceURI().equals(Util.W)) {
				// This nested loop consumes the w:tcBorders children. The names top, bottom, left
				// and right also occur under w:tcMar, so only the enclosing loop decides whether
				// such an element becomes a border or a margin.
				while (true) {
					if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("top") && xmlStreamReader.get().getNamespaceURI().equals(Util.W)) {
						topBorder = new TopBorder(xmlStreamReader);
					} else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("bottom") && xmlStreamReader.get().getNamespaceURI().equals(Util.W)) {
						bottomBorder = new BottomBorder(xmlStreamReader);
					} else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("right") && xmlStreamReader.get().getNamespaceURI().equals(Util.W)) {
						rightBorder = new RightBorder(xmlStreamReader);
					} else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("left") && xmlStreamReader.get().getNamespaceURI().equals(Util.W)) {
						leftBorder = new LeftBorder(xmlStreamReader);
					} else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("insideH") && xmlStreamReader.get().getNamespaceURI().equals(Util.W)) {
						horizontalInsideBorder = new HorizontalInsideBorder(xmlStreamReader);
					} else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("insideV") && xmlStreamReader.get().getNamespaceURI().equals(Util.W)) {
						verticalInsideBorder = new VerticalInsideBorder(xmlStreamReader);
					} else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("tr2bl") && xmlStreamReader.get().getNamespaceURI().equals(Util.W)) {
						topRightBottomLeftDiagonalBorder = new TopRightBottomLeftDiagonalBorder(xmlStreamReader);
					} else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("tl2br") && xmlStreamReader.get().getNamespaceURI().equals(Util.W)) {
						topLeftBottomRightDiagonalBorder = new TopLeftBottomRightDiagonalBorder(xmlStreamReader);
					}

					// Stops on the w:tcBorders end tag without advancing. The outer loop then sees
					// that same end tag, finds that it is not w:tcPr, and moves on.
					if (xmlStreamReader.get().isEndElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("tcBorders") && xmlStreamReader.get().getNamespaceURI().equals(Util.W)) {
						break;
					}

					xmlStreamReader.get().next();
				}
			} else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("tcMar") && xmlStreamReader.get().getNamespaceURI().equals(Util.W)) {
				// Same pattern as the border loop, except that each side becomes a Width margin
				// override.
				while (true) {
					if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("top") && xmlStreamReader.get().getNamespaceURI().equals(Util.W)) {
						topMarginException = new Width(xmlStreamReader, "top");
					} else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("bottom") && xmlStreamReader.get().getNamespaceURI().equals(Util.W)) {
						bottomMarginException = new Width(xmlStreamReader, "bottom");
					} else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("right") && xmlStreamReader.get().getNamespaceURI().equals(Util.W)) {
						rightMarginException = new Width(xmlStreamReader, "right");
					} else if (xmlStreamReader.get().isStartElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("left") && xmlStreamReader.get().getNamespaceURI().equals(Util.W)) {
						leftMarginException = new Width(xmlStreamReader, "left");
					}

					if (xmlStreamReader.get().isEndElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals("tcMar") && xmlStreamReader.get().getNamespaceURI().equals(Util.W)) {
						break;
					}

					xmlStreamReader.get().next();
				}
			}

			// Checked on every pass, after any handler has run, so the loop ends on the first
			// w:tcPr end tag in the W namespace.
			if (xmlStreamReader.get().isEndElement() && xmlStreamReader.get().getLocalName() != null && xmlStreamReader.get().getNamespaceURI() != null && xmlStreamReader.get().getLocalName().equals(localName) && xmlStreamReader.get().getNamespaceURI().equals(uri)) {
				break;
			}

			// This is the only place where the outer loop moves forward, so the reader advances
			// exactly one event per iteration.
			xmlStreamReader.get().next();
		}
	}

	/**
	 * Builds a fresh CellProperties and fills it field by field. Nested objects that are non-null
	 * are duplicated through their own clone. The flags, gridSpan, alignment and direction are
	 * assigned directly.
	 */
	@Override
	public CellProperties clone() {
		CellProperties cellPr = new CellProperties();

		if (this.bottomBorder != null) {
			cellPr.bottomBorder = this.bottomBorder.clone();
		}

		if (this.bottomMarginException != null) {
			cellPr.bottomMarginException = this.bottomMarginException.clone();
		}

		if (this.conditionalFormatting != null) {
			cellPr.conditionalFormatting = this.conditionalFormatting.clone();
		}

		cellPr.fitText = this.fitText;
		cellPr.gridSpan = this.gridSpan;
		cellPr.hideMark = this.hideMark;

		if (this.horizontalInsideBorder != null) {
			cellPr.horizontalInsideBorder = this.horizontalInsideBorder.clone();
		}

		// Shared, not cloned, so a change made through either object's horizontallyMergedCell is
		// seen by both.
		cellPr.horizontallyMergedCell = this.horizontallyMergedCell;

		if (this.leftBorder != null) {
			cellPr.leftBorder = this.leftBorder.clone();
		}

		if (this.leftMarginException != null) {
			cellPr.leftMarginException = this.leftMarginException.clone();
		}

		if (this.merge != null) {
			cellPr.merge = this.merge.clone();
		}

		cellPr.noWrap = this.noWrap;

		if (this.rightBorder != null) {
			cellPr.rightBorder = this.rightBorder.clone();
		}

		if (this.rightMarginException != null) {
			cellPr.rightMarginException = this.rightMarginException.clone();
		}

		if (this.shading != null) {
			cellPr.shading = this.shading.clone();
		}

		cellPr.textDirection = this.textDirection;

		if (this.topBorder != null) {
			cellPr.topBorder = this.topBorder.clone();
		}

		if (this.topLeftBottomRightDiagonalBorder != null) {
			cellPr.topLeftBottomRightDiagonalBorder = this.topLeftBottomRightDiagonalBorder.clone();
		}

		if (this.topMarginException != null) {
			cellPr.topMarginException = this.topMarginException.clone();
		}

		if (this.topRightBottomLeftDiagonalBorder != null) {
			cellPr.topRightBottomLeftDiagonalBorder = this.topRightBottomLeftDiagonalBorder.clone();
		}

		cellPr.verticalAlignment = this.verticalAlignment;

		if (this.verticalInsideBorder != null) {
			cellPr.verticalInsideBorder = this.verticalInsideBorder.clone();
		}

		if (this.verticallyMergedCell != null) {
			cellPr.verticallyMergedCell = this.verticallyMergedCell.clone();
		}

		if (this.width != null) {
			cellPr.width = this.width.clone();
		}

		return cellPr;
	}

	/**
	 * Produces the w:tcPr markup by string concatenation, writing each child only when it differs
	 * from its default. The order is fixed and does not depend on the order in which the elements
	 * were read. With every field at its default, the result is just the start and end w:tcPr
	 * tags, which is exactly what isEmpty tests for.
	 */
	@Override
	public String toString() {
		String stringBuilder = "";

		stringBuilder = stringBuilder + (char) 60 + "w:tcPr>";

		if (this.conditionalFormatting != null) {
			stringBuilder = stringBuilder + "<w:cnfStyle w:val=\"" + conditionalFormatting.toString() + "\"/>";
		}

		if (this.width != null) {
			stringBuilder = stringBuilder + this.width.toXml("tcW");
		}

		// Values of 0 and above are written, while -1 and any other negative value are left out.
		// For example, gridSpan 2 gives w:gridSpan with w:val="2".
		if (gridSpan >= 0) {
			stringBuilder = stringBuilder + "<w:gridSpan w:val=\"" + gridSpan + "\"/>";
		}

		if (this.horizontallyMergedCell != null) {
			stringBuilder = stringBuilder + this.horizontallyMergedCell.toString();
		}

		if (this.verticallyMergedCell != null) {
			stringBuilder = stringBuilder + this.verticallyMergedCell.toString();
		}

		// One w:tcBorders wrapper is emitted if any of the eight borders is set. The borders go
		// out in this order regardless of field order: top, left, bottom, right, insideH, insideV,
		// then tl2br before tr2bl.
		if (this.topBorder != null || this.bottomBorder != null || this.rightBorder != null || this.leftBorder != null || this.horizontalInsideBorder != null || this.verticalInsideBorder != null || this.topRightBottomLeftDiagonalBorder != null || this.topLeftBottomRightDiagonalBorder != null) {
			stringBuilder = stringBuilder + "<w:tcBorders>";

			if (this.topBorder != null) {
				stringBuilder = stringBuilder + this.topBorder.toString();
			}

			if (this.leftBorder != null) {
				stringBuilder = stringBuilder + this.leftBorder.toString();
			}

			if (this.bottomBorder != null) {
				stringBuilder = stringBuilder + this.bottomBorder.toString();
			}

			if (this.rightBorder != null) {
				stringBuilder = stringBuilder + this.rightBorder.toString();
			}

			if (this.horizontalInsideBorder != null) {
				stringBuilder = stringBuilder + this.horizontalInsideBorder.toString();
			}

			if (this.verticalInsideBorder != null) {
				stringBuilder = stringBuilder + this.verticalInsideBorder.toString();
			}

			if (this.topLeftBottomRightDiagonalBorder != null) {
				stringBuilder = stringBuilder + this.topLeftBottomRightDiagonalBorder.toString();
			}

			if (this.topRightBottomLeftDiagonalBorder != null) {
				stringBuilder = stringBuilder + this.topRightBottomLeftDiagonalBorder.toString();
			}
			stringBuilder = stringBuilder + "</w:tcBorders>";
		}

		if (shading != null) {
			stringBuilder = stringBuilder + this.shading.toString();
		}

		// Three-way output: FALSE writes nothing, TRUE writes a bare w:noWrap, and any other
		// value, including OFF, writes w:val="0". fitText and hideMark below follow the same rule.
		if (this.noWrap != ExtendedBoolean.FALSE) {
			if (this.noWrap == ExtendedBoolean.TRUE) {
				stringBuilder = stringBuilder + "<w:noWrap/>";
			} else {
				stringBuilder = stringBuilder + "<w:noWrap w:val=\"0\"/>";
			}
		}

		// All margin overrides share one w:tcMar wrapper, written top, left, bottom, right, each
		// through Width.toXml with its side name.
		if (this.bottomMarginException != null || this.topMarginException != null || this.rightMarginException != null || this.leftMarginException != null) {
			stringBuilder = stringBuilder + "<w:tcMar>";

			if (topMarginException != null) {
				stringBuilder = stringBuilder + topMarginException.toXml("top");
			}

			if (leftMarginException != null) {
				stringBuilder = stringBuilder + leftMarginException.toXml("left");
			}

			if (bottomMarginException != null) {
				stringBuilder = stringBuilder + bottomMarginException.toXml("bottom");
			}

			if (rightMarginException != null) {
				stringBuilder = stringBuilder + rightMarginException.toXml("right");
			}
			stringBuilder = stringBuilder + "</w:tcMar>";
		}

		// WordEnumUtil.parseTextDirection turns the enum back into attribute text and is the
		// counterpart of the call used when reading.
		if (textDirection != TextDirection.NONE) {
			stringBuilder = stringBuilder + "<w:textDirection w:val=\"" + WordEnumUtil.parseTextDirection(textDirection) + "\"/>";
		}

		if (this.fitText != ExtendedBoolean.FALSE) {
			if (this.fitText == ExtendedBoolean.TRUE) {
				stringBuilder = stringBuilder + "<w:tcFitText/>";
			} else {
				stringBuilder = stringBuilder + "<w:tcFitText w:val=\"0\"/>";
			}
		}

		if (this.verticalAlignment != VerticalAlignmentType.NONE) {
			stringBuilder = stringBuilder + "<w:vAlign w:val=\"" + WordEnumUtil.parseVerticalAlignmentType(verticalAlignment) + "\"/>";
		}

		if (this.hideMark != ExtendedBoolean.FALSE) {
			if (this.hideMark == ExtendedBoolean.TRUE) {
				stringBuilder = stringBuilder + "<w:hideMark/>";
			} else {
				stringBuilder = stringBuilder + "<w:hideMark w:val=\"0\"/>";
			}
		}

		// The cell merge goes last, after hideMark.
		if (merge != null) {
			stringBuilder = stringBuilder + merge.toString();
		}

		stringBuilder = stringBuilder + (char) 60 + "/w:tcPr>";

		return stringBuilder;
	}

	/**
	 * Tests whether the given markup is exactly what toString produces when nothing is set. The
	 * comparison is exact, so any added whitespace or attribute gives false, and a null argument
	 * throws NullPointerException.
	 */
	public static boolean isEmpty(String xml) {
		if (xml.equals((char) 60 + "w:tcPr></w:tcPr>")) {
			return true;
		}

		return false;
	}

	public TopBorder getTopBorder() {
		return topBorder;
	}

	public void setTopBorder(TopBorder topBorder) {
		this.topBorder = topBorder;
	}

	public BottomBorder getBottomBorder() {
		return bottomBorder;
	}

	public void setBottomBorder(BottomBorder bottomBorder) {
		this.bottomBorder = bottomBorder;
	}

	public RightBorder getRightBorder() {
		return rightBorder;
	}

	public void setRightBorder(RightBorder rightBorder) {
		this.rightBorder = rightBorder;
	}

	public LeftBorder getLeftBorder() {
		return leftBorder;
	}

	public void setLeftBorder(LeftBorder leftBorder) {
		this.leftBorder = leftBorder;
	}

	public HorizontalInsideBorder getHorizontalInsideBorder() {
		return horizontalInsideBorder;
	}

	public void setHorizontalInsideBorder(HorizontalInsideBorder insideBorderH) {
		this.horizontalInsideBorder = insideBorderH;
	}

	public VerticalInsideBorder getVerticalInsideBorder() {
		return verticalInsideBorder;
	}

	public void setVerticalInsideBorder(VerticalInsideBorder insideBorderV) {
		this.verticalInsideBorder = insideBorderV;
	}

	public TopRightBottomLeftDiagonalBorder getTopRightBottomLeftDiagonalBorder() {
		return topRightBottomLeftDiagonalBorder;
	}

	public void setTopRightBottomLeftDiagonalBorder(TopRightBottomLeftDiagonalBorder top2BottomLeft) {
		this.topRightBottomLeftDiagonalBorder = top2BottomLeft;
	}

	public TopLeftBottomRightDiagonalBorder getTopLeftBottomRightDiagonalBorder() {
		return topLeftBottomRightDiagonalBorder;
	}

	public void setTopLeftBottomRightDiagonalBorder(TopLeftBottomRightDiagonalBorder top2BottomRight) {
		this.topLeftBottomRightDiagonalBorder = top2BottomRight;
	}

	public Width getTopMarginException() {
		return topMarginException;
	}

	public void setTopMarginException(Width topMarginException) {
		this.topMarginException = topMarginException;
	}

	public Width getBottomMarginException() {
		return bottomMarginException;
	}

	public void setBottomMarginException(Width bottomMarginException) {
		this.bottomMarginException = bottomMarginException;
	}

	public Width getRightMarginException() {
		return rightMarginException;
	}

	public void setRightMarginException(Width rightMarginException) {
		this.rightMarginException = rightMarginException;
	}

	public Width getLeftMarginException() {
		return leftMarginException;
	}

	public void setLeftMarginException(Width leftMarginException) {
		this.leftMarginException = leftMarginException;
	}

	/**
	 * Returns -1 when no grid span was read or set.
	 */
	public int getGridSpan() {
		return gridSpan;
	}

	/**
	 * Any int is accepted, but toString writes only values of 0 or more.
	 */
	public void setGridSpan(int gridSpan) {
		this.gridSpan = gridSpan;
	}

	public HorizontallyMergedCell getHorizontallyMergedCell() {
		return horizontallyMergedCell;
	}

	public void setHorizontallyMergedCell(HorizontallyMergedCell horizontallyMergedCell) {
		this.horizontallyMergedCell = horizontallyMergedCell;
	}

	public VerticallyMergedCell getVerticallyMergedCell() {
		return verticallyMergedCell;
	}

	public void setVerticallyMergedCell(VerticallyMergedCell verticallyMergedCell) {
		this.verticallyMergedCell = verticallyMergedCell;
	}

	public ExtendedBoolean getNoWrap() {
		return noWrap;
	}

	/**
	 * TRUE, FALSE and OFF each give different output from toString, as described at the flag
	 * fields.
	 */
	public void setNoWrap(ExtendedBoolean noWrap) {
		this.noWrap = noWrap;
	}

	public ExtendedBoolean getFitText() {
		return fitText;
	}

	public void setFitText(ExtendedBoolean fitText) {
		this.fitText = fitText;
	}

	public ExtendedBoolean getHideMark() {
		return hideMark;
	}

	public void setHideMark(ExtendedBoolean hideMark) {
		this.hideMark = hideMark;
	}

	public VerticalAlignmentType getVerticalAlignment() {
		return verticalAlignment;
	}

	/**
	 * NONE leaves w:vAlign out of the output.
	 */
	public void setVerticalAlignment(VerticalAlignmentType verticalAlignment) {
		this.verticalAlignment = verticalAlignment;
	}

	public Shading getShading() {
		return shading;
	}

	public void setShading(Shading shading) {
		this.shading = shading;
	}

	public TextDirection getTextDirection() {
		return textDirection;
	}

	public void setTextDirection(TextDirection textDirection) {
		this.textDirection = textDirection;
	}

	public Width getWidth() {
		return width;
	}

	/**
	 * A null width drops w:tcW from the output.
	 */
	public void setWidth(Width width) {
		this.width = width;
	}

	public ConditionalFormatting getConditionalFormatting() {
		return conditionalFormatting;
	}

	public void setConditionalFormatting(ConditionalFormatting conditionalFormatting) {
		this.conditionalFormatting = conditionalFormatting;
	}

	public CellMerge getMerge() {
		return merge;
	}

	public void setMerge(CellMerge merge) {
		this.merge = merge;
	}
}
