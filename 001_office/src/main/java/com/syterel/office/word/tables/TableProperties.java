/*
 * Parses and serializes the table-level property block, the w:tblPr element, of a WordprocessingML
 * table. The reader constructor walks the stream event by event up to the closing tblPr tag. It
 * stores each recognized child in the W namespace into a field, and uses inner loops for the
 * nested tblBorders and tblCellMar groups. Unset properties keep sentinel defaults (null, NONE,
 * FALSE or -1), and toString writes back only the values that differ from them, in a fixed element
 * order. clone copies field by field, and isEmpty recognizes the output of an instance with
 * nothing set.
 */
package com.syterel.office.word.tables;

import com.syterel.office.EnumUtil;
import com.syterel.office.ExtendedBoolean;
import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;
import com.syterel.office.word.BottomBorder;
import com.syterel.office.word.HorizontalAlignmentType;
import com.syterel.office.word.HorizontalInsideBorder;
import com.syterel.office.word.LeftBorder;
import com.syterel.office.word.RightBorder;
import com.syterel.office.word.Shading;
import com.syterel.office.word.TopBorder;
import com.syterel.office.word.VerticalInsideBorder;
import com.syterel.office.word.WordEnumUtil;

import javax.xml.stream.XMLStreamException;

public class TableProperties 
{
	/**
	 * Three-state flag: FALSE means no bidiVisual element was read or set, TRUE means it is on,
	 * and OFF means a val marked it off. toString omits the element for FALSE, writes it bare for
	 * TRUE, and writes val="0" for anything else.
	 */
	private ExtendedBoolean rightToLeft = ExtendedBoolean.FALSE;
	/**
	 * Same three-state scheme as rightToLeft, for the cantSplit element.
	 */
	private ExtendedBoolean cantSplit = ExtendedBoolean.FALSE;

	/**
	 * The border sides are filled only from inside a tblBorders group, and each stays null when
	 * its side is absent.
	 */
	private TopBorder topBorder;
	private BottomBorder bottomBorder;
	private RightBorder rightBorder;
	private LeftBorder leftBorder;
	private VerticalInsideBorder verticalInsideBorder;
	private HorizontalInsideBorder horizontalInsideBorder;

	/**
	 * -1 marks the value as absent; toString writes divId only for 0 or more, so 0 is a real,
	 * written value.
	 */
	private int divID = -1;
	/**
	 * Cell margins come only from a tblCellMar group, each read as a Width tagged with its side
	 * name.
	 */
	private Width cellBottomMargin;
	private Width cellTopMargin; 
	private Width cellRightMargin; 
	private Width cellLeftMargin;
	/**
	 * NONE means no jc element was read, and toString then skips it.
	 */
	private HorizontalAlignmentType alignment = HorizontalAlignmentType.NONE;
	private Shading shading; 
	private Width width; 
	private Width cellSpacing;
	private Width indent;
	/**
	 * NONE means no tblLayout element was read and none is written.
	 */
	private TableLayout layout = TableLayout.NONE; 
	private TableStyleConditionalFormatting tableStyleConditionalFormatting; 
	private TableOverlap overlap = TableOverlap.NONE; 
	private FloatingTablePositioning floatingTablePositioning; 
	private String styleName;
	/**
	 * Like divID, -1 means unset; both band sizes are written only when 0 or greater.
	 */
	private int columnBandColumnCount = -1;
	private int rowBandRowCount = -1;

	public TableProperties()
	{
		
	}

	/**
	 * Consumes events from the reader's current position up to the first closing tblPr tag and
	 * leaves the reader on that end tag. A malformed number surfaces as an unchecked
	 * NumberFormatException from Integer.parseInt.
	 */
	public TableProperties(InternalXMLStreamReader reader)  throws XMLStreamException
	{
		readProperties(reader);
	}

	/**
	 * Each pass tests the current event against the known element names, handles at most one
	 * match, then checks for the closing tblPr before advancing. Unrecognized elements and
	 * non-element events are stepped over, and a repeated element overwrites the value read
	 * earlier.
	 */
	private void readProperties(InternalXMLStreamReader reader) throws XMLStreamException 
	{
		while (true) 
		{
			// A start element only matches when its namespace URI is non-null and equal to Util.W,
			// so same-named elements in other namespaces are skipped.
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && 
					reader.get().getLocalName().equals("bidiVisual") && reader.get().getNamespaceURI().equals(Util.W))
			{
				String value = reader.get().getAttributeValue(Util.W, "val");
				
				// A missing val counts as on, so <w:bidiVisual/> yields TRUE; only a val that
				// EnumUtil.parseOnOff reports as off yields OFF.
				if (value != null && !EnumUtil.parseOnOff(value))
				{
					rightToLeft = ExtendedBoolean.OFF;
				}
				else
				{
					rightToLeft = ExtendedBoolean.TRUE;
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && 
					reader.get().getLocalName().equals("cantSplit") && reader.get().getNamespaceURI().equals(Util.W)) 
			{
				String value = reader.get().getAttributeValue(Util.W, "val");
				
				// Same rule as bidiVisual: no val means TRUE, and an off val means OFF.
				if (value != null && !EnumUtil.parseOnOff(value))
				{
					cantSplit = ExtendedBoolean.OFF;
				}
				else
				{
					cantSplit = ExtendedBoolean.TRUE;
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && 
					reader.get().getLocalName().equals("divId") && reader.get().getNamespaceURI().equals(Util.W)) 
			{
				String value = reader.get().getAttributeValue(Util.W, "val");
				
				// An empty or missing val leaves divID at -1, while a non-numeric val makes
				// Integer.parseInt throw, uncaught here.
				if (value != null && value.length() > 0)
				{
					divID = Integer.parseInt(value);
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && 
					reader.get().getLocalName().equals("tblStyleColBandSize") && reader.get().getNamespaceURI().equals(Util.W)) 
			{
				String value = reader.get().getAttributeValue(Util.W, "val");
				
				if (value != null && value.length() > 0)
				{
					columnBandColumnCount = Integer.parseInt(value);
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && 
					reader.get().getLocalName().equals("tblStyleRowBandSize") && reader.get().getNamespaceURI().equals(Util.W)) 
			{
				String value = reader.get().getAttributeValue(Util.W, "val");
				
				// The same empty-value rule as divId applies to both band sizes, keeping them at
				// -1.
				if (value != null && value.length() > 0)
				{
					rowBandRowCount = Integer.parseInt(value);
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && 
					reader.get().getLocalName().equals("jc") && reader.get().getNamespaceURI().equals(Util.W)) 
			{
				String value = reader.get().getAttributeValue(Util.W, "val");
				
				// An empty or missing val keeps alignment at NONE.
				if (value != null && value.length() > 0)
				{
					alignment = WordEnumUtil.parseHorizontalAlignmentType(value);
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && 
					reader.get().getLocalName().equals("tblW") && reader.get().getNamespaceURI().equals(Util.W)) 
			{
				// Width receives the reader and the element name. The same type is reused for
				// tblCellSpacing, tblInd and the four cell margins, each with its own tag name.
				width = new Width(reader, "tblW");
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && 
					reader.get().getLocalName().equals("tblCellSpacing") && reader.get().getNamespaceURI().equals(Util.W)) 
			{
				cellSpacing = new Width(reader, "tblCellSpacing");
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && 
					reader.get().getLocalName().equals("tblInd") && reader.get().getNamespaceURI().equals(Util.W)) 
			{
				indent = new Width(reader, "tblInd");
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && 
					reader.get().getLocalName().equals("tblLook") && reader.get().getNamespaceURI().equals(Util.W)) 
			{
				String value = reader.get().getAttributeValue(Util.W, "val");
				
				// Only the val attribute is read. If it is missing or empty the field stays null
				// and nothing is written for tblLook.
				if (value != null && value.length() > 0)
				{
					tableStyleConditionalFormatting = new TableStyleConditionalFormatting(value);
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && 
					reader.get().getLocalName().equals("tblLayout") && reader.get().getNamespaceURI().equals(Util.W)) 
			{
				// tblLayout carries its value in the type attribute, not val.
				String value = reader.get().getAttributeValue(Util.W, "type");
				
				if (value != null && value.length() > 0)
				{
					this.layout = WordEnumUtil.parseTableLayout(value);
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && 
					reader.get().getLocalName().equals("tblOverlap") && reader.get().getNamespaceURI().equals(Util.W)) 
			{
				String value = reader.get().getAttributeValue(Util.W, "val");
				
				if (value != null && value.length() > 0)
				{
					overlap = WordEnumUtil.parseTableOverlap(value);
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && 
					reader.get().getLocalName().equals("tblStyle") && reader.get().getNamespaceURI().equals(Util.W)) 
			{
				// Stored as read, so a tblStyle without val sets styleName to null and nothing is
				// written for it.
				styleName = reader.get().getAttributeValue(Util.W, "val");
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && 
					reader.get().getLocalName().equals("tblpPr") && reader.get().getNamespaceURI().equals(Util.W)) 
			{
				// All ten attributes are fetched first. A fresh FloatingTablePositioning then
				// replaces any built from an earlier tblpPr.
				String bottomFromText = reader.get().getAttributeValue(Util.W, "bottomFromText");
				String horizontalAnchor = reader.get().getAttributeValue(Util.W, "horzAnchor");
				String leftFromText = reader.get().getAttributeValue(Util.W, "leftFromText");
				String rightFromText = reader.get().getAttributeValue(Util.W, "rightFromText");
				String absoluteHorizontalPosition = reader.get().getAttributeValue(Util.W, "tblpX");
				String relativeHorizontalPosition = reader.get().getAttributeValue(Util.W, "tblpXSpec");
				String absoluteVerticalPosition = reader.get().getAttributeValue(Util.W, "tblpY");
				String relativeVerticalPostion = reader.get().getAttributeValue(Util.W, "tblpYSpec");
				String topFromText = reader.get().getAttributeValue(Util.W, "topFromText");
				String verticalANchor = reader.get().getAttributeValue(Util.W, "vertAnchor");

				floatingTablePositioning = new FloatingTablePositioning();
				
				// Each attribute is applied only when present and non-empty, so unset ones keep
				// FloatingTablePositioning's own defaults. Numeric ones go through
				// Integer.parseInt and the rest through WordEnumUtil parsers.
				if (bottomFromText != null && bottomFromText.length() > 0)
				{
					floatingTablePositioning.setBottomFromText(Integer.parseInt(bottomFromText));
				} 
				if (horizontalAnchor != null && horizontalAnchor.length() > 0)
				{
					floatingTablePositioning.setHorizontalAnchor(WordEnumUtil.parseAnchorLocation(horizontalAnchor));
				} 
				if (leftFromText != null && leftFromText.length() > 0)
				{
					floatingTablePositioning.setLeftFromText(Integer.parseInt(leftFromText));
				} 
				if (rightFromText != null && rightFromText.length() > 0)
				{
					floatingTablePositioning.setRightFromText(Integer.parseInt(rightFromText));
				}
				if (absoluteHorizontalPosition != null && absoluteHorizontalPosition.length() > 0)
				{
					floatingTablePositioning.setAbsoluteHorizontalPosition(Integer.parseInt(absoluteHorizontalPosition));
				} 
				if (relativeHorizontalPosition != null && relativeHorizontalPosition.length() > 0)
				{
					floatingTablePositioning.setRelativeHorizontalPosition(WordEnumUtil.parseHorizontalAlignmentLocation(relativeHorizontalPosition));
				}
				if (absoluteVerticalPosition != null && absoluteVerticalPosition.length() > 0)
				{
					floatingTablePositioning.setAbsoluteVerticalPosition(Integer.parseInt(absoluteVerticalPosition));
				}
				if (relativeVerticalPostion != null && relativeVerticalPostion.length() > 0)
				{
					floatingTablePositioning.setRelativeVerticalPosition(WordEnumUtil.parseVerticalAlignmentLocation(relativeVerticalPostion));
				} 
				if (topFromText != null && topFromText.length() > 0)
				{
					floatingTablePositioning.setTopFromText(Integer.parseInt(topFromText));
				} 
				if (verticalANchor != null && verticalANchor.length() > 0)
				{
					floatingTablePositioning.setVerticalAnchor(WordEnumUtil.parseAnchorLocation(verticalANchor));
				}
			} 
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && 
					reader.get().getLocalName().equals("shd") && reader.get().getNamespaceURI().equals(Util.W)) 
			{
				shading = new Shading(reader);
			} 
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && 
					reader.get().getLocalName().equals("tblBorders") && reader.get().getNamespaceURI().equals(Util.W)) 
			{
				// The loop begins on the tblBorders start event itself, which matches no side
				// name. It advances until the closing tblBorders tag, so the border children are
				// consumed here rather than by the outer loop.
				while (true) 
				{
					if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && 
							reader.get().getLocalName().equals("top") && reader.get().getNamespaceURI().equals(Util.W)) 
					{
						topBorder = new TopBorder(reader);
					}
					else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && 
							reader.get().getLocalName().equals("bottom") && reader.get().getNamespaceURI().equals(Util.W)) 
					{
						bottomBorder = new BottomBorder(reader);
					}
					else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && 
							reader.get().getLocalName().equals("right") && reader.get().getNamespaceURI().equals(Util.W)) 
					{
						rightBorder = new RightBorder(reader);
					} 
					else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && 
							reader.get().getLocalName().equals("left") && reader.get().getNamespaceURI().equals(Util.W)) 
					{
						leftBorder = new LeftBorder(reader);
					} 
					else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && 
							reader.get().getLocalName().equals("insideH") && reader.get().getNamespaceURI().equals(Util.W)) 
					{
						horizontalInsideBorder = new HorizontalInsideBorder(reader);
					} 
					else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && 
							reader.get().getLocalName().equals("insideV") && reader.get().getNamespaceURI().equals(Util.W)) 
					{
						verticalInsideBorder = new VerticalInsideBorder(reader);
					} 

					// Once this breaks, the outer loop's tblPr test fails on this end tag and its
					// next() moves past it.
					if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && 
							reader.get().getLocalName().equals("tblBorders") && reader.get().getNamespaceURI().equals(Util.W)) 
					{
						break;
					}

					reader.get().next();
				}
			} 
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && 
					reader.get().getLocalName().equals("tblCellMar") && reader.get().getNamespaceURI().equals(Util.W)) 
			{
				// Same pattern as tblBorders, but each side becomes a Width named after its
				// element; for example, a top child is read with the tag name "top".
				while (true) 
				{
					if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && 
							reader.get().getLocalName().equals("top") && reader.get().getNamespaceURI().equals(Util.W)) 
					{
						cellTopMargin = new Width(reader, "top");
					}
					else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && 
							reader.get().getLocalName().equals("bottom") && reader.get().getNamespaceURI().equals(Util.W)) 
					{
						cellBottomMargin = new Width(reader, "bottom");
					} 
					else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && 
							reader.get().getLocalName().equals("right") && reader.get().getNamespaceURI().equals(Util.W)) 
					{
						cellRightMargin = new Width(reader, "right");
					}
					else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && 
							reader.get().getLocalName().equals("left") && reader.get().getNamespaceURI().equals(Util.W)) 
					{
						cellLeftMargin = new Width(reader, "left");
					} 

					if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && 
							reader.get().getLocalName().equals("tblCellMar") && reader.get().getNamespaceURI().equals(Util.W)) 
					{
						break;
					}

					reader.get().next();
				}
			}

			// This runs after the handlers, so an inner loop that stopped on a nested end tag is
			// still advanced by the next() below. Without this break the loop would run past the
			// end of tblPr.
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && 
					reader.get().getLocalName().equals("tblPr") && reader.get().getNamespaceURI().equals(Util.W)) 
			{
				break;
			}

			reader.get().next();
		}
	}

	/**
	 * Enum, int and String fields are assigned directly. Each non-null object-valued field is
	 * copied through its own clone(), and null fields stay null in the copy.
	 */
	public TableProperties clone()
	{
		TableProperties clone = new TableProperties();
		
		clone.alignment = alignment;
		
		if (bottomBorder != null)
		{
			clone.bottomBorder = bottomBorder.clone();
		}
		
		clone.cantSplit = cantSplit;
		
		if (cellBottomMargin != null)
		{
			clone.cellBottomMargin = cellBottomMargin.clone();
		}
		
		if (cellLeftMargin != null)
		{
			clone.cellLeftMargin = cellLeftMargin.clone();
		}
		
		if (cellRightMargin != null)
		{
			clone.cellRightMargin = cellRightMargin.clone();
		}
		
		if (cellSpacing != null)
		{
			clone.cellSpacing = cellSpacing.clone();
		}
		
		if (cellTopMargin != null)
		{
			clone.cellTopMargin = cellTopMargin.clone();
		}
		
		clone.columnBandColumnCount = columnBandColumnCount;
		clone.divID = divID;
		
		if (floatingTablePositioning != null)
		{
			clone.floatingTablePositioning = floatingTablePositioning.clone();
		}
		
		if (horizontalInsideBorder != null)
		{
			clone.horizontalInsideBorder = horizontalInsideBorder.clone();
		}
		
		if (indent != null)
		{
			clone.indent = indent.clone();
		}
	
		clone.layout = layout;
		
		if (leftBorder != null)
		{
			clone.leftBorder = leftBorder.clone();
		}
		
		clone.overlap = overlap;
		
		if (rightBorder != null)
		{
			clone.rightBorder = rightBorder.clone();
		}
		
		clone.rightToLeft = rightToLeft;
		clone.rowBandRowCount = rowBandRowCount;
		
		if (shading != null)
		{
			clone.shading = shading.clone();
		}
		
		clone.styleName = styleName;
		
		if (tableStyleConditionalFormatting != null)
		{
			clone.tableStyleConditionalFormatting = tableStyleConditionalFormatting.clone();
		}
		
		if (topBorder != null)
		{
			clone.topBorder = topBorder.clone();
		}
		
		if (verticalInsideBorder != null)
		{
			clone.verticalInsideBorder = verticalInsideBorder.clone();
		}
		
		if (width != null)
		{
			clone.width = width.clone();
		}
		
		return clone;
	}

	/**
	 * Elements are emitted in the fixed order below, whatever order they were read in, and each
	 * appears only when set. For example, a new instance with only rowBandRowCount set to 1 gives
	 * <w:tblPr><w:tblStyleRowBandSize w:val="1"/></w:tblPr>, and one with nothing set gives
	 * <w:tblPr></w:tblPr>.
	 */
	public String toString()
	{
		String value = "<w:tblPr>";

		if (styleName != null) 
		{
			// The name is escaped because it is placed inside a quoted attribute value.
			value += "<w:tblStyle w:val=\"" + Util.encodeEscapeCharacters(styleName) + "\"/>";
		}

		if (floatingTablePositioning != null) 
		{
			value += floatingTablePositioning.toString();
		}

		if (overlap != TableOverlap.NONE) 
		{
			// parseTableOverlap is used here in the enum-to-string direction, the reverse of its
			// use while reading; the alignment and layout calls below work the same way.
			value += "<w:tblOverlap w:val=\"" + WordEnumUtil.parseTableOverlap(overlap) + "\"/>";
		}

		// FALSE writes nothing, TRUE writes the bare element, and any other value writes an
		// explicit val of 0.
		if (rightToLeft != ExtendedBoolean.FALSE) 
		{
			if (rightToLeft == ExtendedBoolean.TRUE)
			{
				value += "<w:bidiVisual/>";
			}
			else
			{
				value += "<w:bidiVisual w:val=\"0\"/>";
			}
		}

		if (rowBandRowCount >= 0) 
		{
			value += "<w:tblStyleRowBandSize w:val=\"" + rowBandRowCount + "\"/>";
		}

		if (columnBandColumnCount >= 0) 
		{
			value += "<w:tblStyleColBandSize w:val=\"" + columnBandColumnCount + "\"/>";
		}

		if (width != null) 
		{
			value += width.toXml("tblW");
		}
 
		if (alignment != HorizontalAlignmentType.NONE) 
		{
			value += "<w:jc w:val=\"" + WordEnumUtil.parseHorizontalAlignmentType(alignment) + "\"/>";
		}

		if (cellSpacing != null) 
		{
			value += cellSpacing.toXml("tblCellSpacing");
		}

		if (indent != null) 
		{
			value += indent.toXml("tblInd");
		}

		// The wrapper is written only when at least one side exists, with sides in the order top,
		// left, bottom, right, insideH, insideV.
		if (topBorder != null || bottomBorder != null || rightBorder != null || leftBorder != null || horizontalInsideBorder != null || verticalInsideBorder != null) 
		{
			value += "<w:tblBorders>";

			if (topBorder != null) 
			{
				value += topBorder.toString();
			}

			if (leftBorder != null) 
			{
				value += leftBorder.toString();
			}

			if (bottomBorder != null) 
			{
				value += bottomBorder.toString();
			}

			if (rightBorder != null) 
			{
				value += rightBorder.toString();
			}

			if (horizontalInsideBorder != null) 
			{
				value += horizontalInsideBorder.toString();
			}

			if (verticalInsideBorder != null) 
			{
				value += verticalInsideBorder.toString();
			}

			value += "</w:tblBorders>";
		}

		if (shading != null) 
		{
			value += shading.toString();
		}

		if (layout != TableLayout.NONE) 
		{
			value += "<w:tblLayout w:type=\"" + WordEnumUtil.parseTableLayout(layout) + "\"/>";
		}

		// Same rule for margins: the wrapper appears only if some side is set, and sides are
		// written top, left, bottom, right.
		if (cellBottomMargin != null || cellTopMargin != null || cellRightMargin != null || cellLeftMargin != null) {
			value += "<w:tblCellMar>";

			if (cellTopMargin != null) 
			{
				value += cellTopMargin.toXml("top");
			}

			if (cellLeftMargin != null) 
			{
				value += cellLeftMargin.toXml("left");
			}

			if (cellBottomMargin != null) 
			{
				value += cellBottomMargin.toXml("bottom");
			}

			if (cellRightMargin != null) 
			{
				value += cellRightMargin.toXml("right");
			}

			value += "</w:tblCellMar>";
		}

		// Same three-way output as bidiVisual above.
		if (cantSplit != ExtendedBoolean.FALSE) 
		{
			if (cantSplit == ExtendedBoolean.TRUE)
			{
				value += "<w:cantSplit/>";
			}
			else
			{
				value += "<w:cantSplit w:val=\"0\"/>";
			}
		}

		// A divID of 0 is written; only negative values are omitted.
		if (divID >= 0) 
		{
			value += "<w:divId w:val=\"" + divID + "\"/>";
		}

		if (tableStyleConditionalFormatting != null)
		{
			value += tableStyleConditionalFormatting.toString();
		}

		value += "</w:tblPr>";

		return value;
	}

	/**
	 * Takes serialized text, not an instance, and is true only for the exact string toString gives
	 * when nothing is set. A null argument throws NullPointerException from the equals call.
	 */
	public static boolean isEmpty(String s) 
	{
		if (s.equals("<w:tblPr></w:tblPr>")) 
		{
			return true;
		}

		return false;
	}

	public TopBorder getTopBorder() 
	{
		return topBorder;
	}

	/**
	 * Setters store the given reference. Passing null to a border, margin or other object setter
	 * removes that element from toString output.
	 */
	public void setTopBorder(TopBorder topBorder) 
	{
		this.topBorder = topBorder;
	}

	public BottomBorder getBottomBorder() 
	{
		return bottomBorder;
	}

	public void setBottomBorder(BottomBorder bottomBorder) 
	{
		this.bottomBorder = bottomBorder;
	}

	public RightBorder getRightBorder() 
	{
		return rightBorder;
	}

	public void setRightBorder(RightBorder rightBorder) 
	{
		this.rightBorder = rightBorder;
	}

	public LeftBorder getLeftBorder() 
	{
		return leftBorder;
	}

	public void setLeftBorder(LeftBorder leftBorder) 
	{
		this.leftBorder = leftBorder;
	}

	public HorizontalInsideBorder getHorizontalInsideBorder() 
	{
		return horizontalInsideBorder;
	}

	public void setHorizontalInsideBorder(HorizontalInsideBorder horizontalInsideBorder) 
	{
		this.horizontalInsideBorder = horizontalInsideBorder;
	}

	public VerticalInsideBorder getVerticalInsideBorder() 
	{
		return verticalInsideBorder;
	}

	public void setVerticalInsideBorder(VerticalInsideBorder verticalInsideBorder) 
	{
		this.verticalInsideBorder = verticalInsideBorder;
	}

	public ExtendedBoolean getRightToLeft() 
	{
		return rightToLeft;
	}

	/**
	 * FALSE hides bidiVisual from output; TRUE writes it bare and other values write val="0".
	 */
	public void setRightToLeft(ExtendedBoolean rightToLeft) 
	{
		this.rightToLeft = rightToLeft;
	}

	public ExtendedBoolean getCantSplit() 
	{
		return cantSplit;
	}

	public void setCantSplit(ExtendedBoolean cantSplit) 
	{
		this.cantSplit = cantSplit;
	}

	public int getDivID() 
	{
		return divID;
	}

	/**
	 * A negative value hides divId from output.
	 */
	public void setDivID(int divID) 
	{
		this.divID = divID;
	}

	public int getColumnBandColumnCount()
	{
		return columnBandColumnCount;
	}

	/**
	 * A negative value hides tblStyleColBandSize from output.
	 */
	public void setColumnBandColumnCount(int columnBandColumnCount) 
	{
		this.columnBandColumnCount = columnBandColumnCount;
	}

	public int getRowBandRowCount() 
	{
		return rowBandRowCount;
	}

	/**
	 * A negative value hides tblStyleRowBandSize from output.
	 */
	public void setRowBandRowCount(int rowBandRowCount) 
	{
		this.rowBandRowCount = rowBandRowCount;
	}
	
	public Width getCellTopMargin()
	{
		return cellTopMargin;
	}

	public void setCellTopMargin(Width cellTopMargin)
	{
		this.cellTopMargin = cellTopMargin;
	}

	public Width getCellBottomMargin()
	{
		return cellBottomMargin;
	}

	public void setCellBottomMargin(Width cellBottomMargin)
	{
		this.cellBottomMargin = cellBottomMargin;
	}

	public Width getCellRightMargin()
	{
		return cellRightMargin;
	}

	public void setCellRightMargin(Width cellRightMargin)
	{
		this.cellRightMargin = cellRightMargin;
	}

	public Width getCellLeftMargin()
	{
		return cellLeftMargin;
	}

	public void setCellLeftMargin(Width cellLeftMargin)
	{
		this.cellLeftMargin = cellLeftMargin;
	}
	
	public HorizontalAlignmentType getAlignment()
	{
		return alignment;
	}

	/**
	 * NONE omits the jc element.
	 */
	public void setAlignment(HorizontalAlignmentType alignment)
	{
		this.alignment = alignment;
	}

	public Shading getShading()
	{
		return shading;
	}

	public void setShading(Shading shading)
	{
		this.shading = shading;
	}

	public Width getWidth() 
	{
		return width;
	}

	public void setWidth(Width width) 
	{
		this.width = width;
	}

	public Width getCellSpacing() 
	{
		return cellSpacing;
	}

	public void setCellSpacing(Width cellSpacing) 
	{
		this.cellSpacing = cellSpacing;
	}

	public Width getIndent() 
	{
		return indent;
	}

	public void setIndent(Width indent) 
	{
		this.indent = indent;
	}

	public TableLayout getLayout() 
	{
		return layout;
	}

	/**
	 * NONE omits the tblLayout element.
	 */
	public void setLayout(TableLayout layout) 
	{
		this.layout = layout;
	}

	public TableOverlap getOverlap() 
	{
		return overlap;
	}

	/**
	 * NONE omits the tblOverlap element.
	 */
	public void setOverlap(TableOverlap overlap) 
	{
		this.overlap = overlap;
	}
	
	public TableStyleConditionalFormatting getTableStyleConditionalFormatting()
	{
		return tableStyleConditionalFormatting;
	}

	public void setTableStyleConditionalFormatting(TableStyleConditionalFormatting tableStyleConditionalFormatting)
	{
		this.tableStyleConditionalFormatting = tableStyleConditionalFormatting;
	}
	
	public FloatingTablePositioning getFloatingTablePositioning() 
	{
		return floatingTablePositioning;
	}

	public void setFloatingTablePositioning(FloatingTablePositioning floatingTablePositioning) 
	{
		this.floatingTablePositioning = floatingTablePositioning;
	}

	public String getStyleName() 
	{
		return styleName;
	}

	/**
	 * A null name omits tblStyle; any other value is escaped when written.
	 */
	public void setStyleName(String styleName) 
	{
		this.styleName = styleName;
	}
}
