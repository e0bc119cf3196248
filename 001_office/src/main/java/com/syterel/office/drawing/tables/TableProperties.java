/*
 * Holds the tblPr settings of a table: seven on/off flags read from attributes, plus fills of
 * several kinds and a full table style or a style ID, all read from child elements. readXml fills
 * the fields from the stream, clone copies them, and toString rebuilds the element. Table's
 * isEmpty check depends on toString giving exactly <a:tblPr></a:tblPr> when nothing is set. Fields
 * that are never set stay null or false and are left out of the output.
 */
package com.syterel.office.drawing.tables;

import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.Util;
import com.syterel.office.drawing.DrawingEnumUtil;
import com.syterel.office.drawing.GradientFill;
import com.syterel.office.drawing.GroupFill;
import com.syterel.office.drawing.NoFill;
import com.syterel.office.drawing.PatternFill;
import com.syterel.office.drawing.PictureFill;
import com.syterel.office.drawing.SolidFill;
import com.syterel.office.drawing.tableStyles.TableStyle;

import javax.xml.stream.XMLStreamException;

public class TableProperties
{
	/**
	 * Each fill kind has its own field, and any number of them may be non-null at once; toString
	 * writes every one that is set.
	 */
	private PictureFill pictureFill;
	private GradientFill gradientFill;
	private GroupFill groupFill;
	private NoFill noFill;
	private PatternFill pattternFill;
	private SolidFill solidFill;
	/**
	 * style and styleID can both be set, but only style is written when it is present.
	 */
	private TableStyle style;
	private String styleID;

	/**
	 * Flags default to false and are written only when true, so a false flag and an absent
	 * attribute produce the same output.
	 */
	private boolean bandedColumns;
	private boolean bandedRows;
	private boolean firstColumn;
	private boolean firstRow;
	private boolean lastColumn;
	private boolean lastRow;
	private boolean rightToLeft;

	public TableProperties()
	{

	}

	TableProperties(InternalXMLStreamReader reader) throws XMLStreamException
	{
		readXml(reader);
	}

	/**
	 * The reader must be on the tblPr start tag, since the flag attributes are read from the
	 * current event before the loop moves on.
	 */
	private void readXml(InternalXMLStreamReader reader) throws XMLStreamException
	{
		String endNS = "http://schemas.openxmlformats.org/drawingml/2006/main";
		String endElementName = "tblPr";

		String attributeValueBandedColumns = reader.get().getAttributeValue(null, "bandCol");
		String attributeValueBandedRows = reader.get().getAttributeValue(null, "bandRow");
		String attributeValueFirstColumn = reader.get().getAttributeValue(null, "firstCol");
		String attributeValueFirstRow = reader.get().getAttributeValue(null, "firstRow");
		String attributeValueLastColumn = reader.get().getAttributeValue(null, "lastCol");
		String attributeValueLastRow = reader.get().getAttributeValue(null, "lastRow");
		String attributeValueRightToLeft = reader.get().getAttributeValue(null, "rtl");

		// An attribute that is missing or empty leaves its flag false; otherwise
		// DrawingEnumUtil.parseBoolean decides the value.
		if (attributeValueBandedColumns != null && attributeValueBandedColumns.length() > 0)
		{
			bandedColumns = DrawingEnumUtil.parseBoolean(attributeValueBandedColumns);
		}
		if (attributeValueBandedRows != null && attributeValueBandedRows.length() > 0)
		{
			bandedRows = DrawingEnumUtil.parseBoolean(attributeValueBandedRows);
		}
		if (attributeValueFirstColumn != null && attributeValueFirstColumn.length() > 0)
		{
			firstColumn = DrawingEnumUtil.parseBoolean(attributeValueFirstColumn);
		}
		if (attributeValueFirstRow != null && attributeValueFirstRow.length() > 0)
		{
			firstRow = DrawingEnumUtil.parseBoolean(attributeValueFirstRow);
		}
		if (attributeValueLastColumn != null && attributeValueLastColumn.length() > 0)
		{
			lastColumn = DrawingEnumUtil.parseBoolean(attributeValueLastColumn);
		}
		if (attributeValueLastRow != null && attributeValueLastRow.length() > 0)
		{
			lastRow = DrawingEnumUtil.parseBoolean(attributeValueLastRow);
		}
		if (attributeValueRightToLeft != null && attributeValueRightToLeft.length() > 0)
		{
			rightToLeft = DrawingEnumUtil.parseBoolean(attributeValueRightToLeft);
		}

		// Each recognized child start tag in the DrawingML namespace builds its field. If the same
		// child appears twice, the later one replaces the earlier.
		while (true)
		{

			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("blipFill") && reader.get().getNamespaceURI().equals(endNS))
			{
				pictureFill = new PictureFill(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("gradFill") && reader.get().getNamespaceURI().equals(endNS))
			{
				gradientFill = new GradientFill(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("grpFill") && reader.get().getNamespaceURI().equals(endNS))
			{
				// grpFill and noFill are created without reading from the stream, so any content
				// inside them is stepped over by the loop.
				groupFill = new GroupFill();
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("noFill") && reader.get().getNamespaceURI().equals(endNS))
			{
				noFill = new NoFill();
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("pattFill") && reader.get().getNamespaceURI().equals(endNS))
			{
				pattternFill = new PatternFill(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("solidFill") && reader.get().getNamespaceURI().equals(endNS))
			{
				solidFill = new SolidFill(reader);

			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("tableStyle") && reader.get().getNamespaceURI().equals(endNS))
			{
				style = new TableStyle(reader);
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("tableStyleId") && reader.get().getNamespaceURI().equals(endNS))
			{
				// getElementText reads the text and leaves the reader on the tableStyleId end tag.
				// The end check below does not match that tag, so the loop simply steps on.
				styleID = reader.get().getElementText();
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("extLst") && reader.get().getNamespaceURI().equals(endNS))
			{
				while (true)
				{
					if (!reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("extLst") && reader.get().getNamespaceURI().equals(endNS))
					{
						reader.get().next();
						continue;
					}

					break;
				}
			}

			// Only the tblPr end tag stops the loop; end tags of children are passed over by the
			// next call.
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals(endElementName) && reader.get().getNamespaceURI().equals(endNS))
			{
				break;
			}

			reader.get().next();
		}
	}

	/**
	 * Fills and style are cloned when set. styleID is a String and the flags are primitives, so
	 * they are assigned directly.
	 */
	@Override
	public TableProperties clone()
	{
		TableProperties copy = new TableProperties();

		if (pictureFill != null)
		{
			copy.pictureFill = pictureFill.clone();
		}
		if (gradientFill != null)
		{
			copy.gradientFill = gradientFill.clone();
		}
		if (groupFill != null)
		{
			copy.groupFill = groupFill.clone();
		}
		if (noFill != null)
		{
			copy.noFill = noFill.clone();
		}
		if (pattternFill != null)
		{
			copy.pattternFill = pattternFill.clone();
		}
		if (solidFill != null)
		{
			copy.solidFill = solidFill.clone();
		}
		if (style != null)
		{
			copy.style = style.clone();
		}
		
		copy.styleID = styleID;
		
		copy.bandedColumns = bandedColumns;
		copy.bandedRows = bandedRows;
		copy.firstColumn = firstColumn;
		copy.firstRow = firstRow;
		copy.lastColumn = lastColumn;
		copy.lastRow = lastRow;
		copy.rightToLeft = rightToLeft;

		return copy;
	}

	@Override
	public String toString()
	{
		// Attributes are collected first so they can go inside the start tag. For example, with
		// firstRow and bandedRows true and nothing else set, the result is <a:tblPr firstRow="1"
		// bandRow="1"></a:tblPr>.
		String value = "";

		if (rightToLeft)
		{
			value += " rtl=\"1\"";
		}

		if (firstRow)
		{
			value += " firstRow=\"1\"";
		}

		if (firstColumn)
		{
			value += " firstCol=\"1\"";
		}

		if (lastRow)
		{
			value += " lastRow=\"1\"";
		}

		if (lastColumn)
		{
			value += " lastCol=\"1\"";
		}

		if (bandedRows)
		{
			value += " bandRow=\"1\"";
		}

		if (bandedColumns)
		{
			value += " bandCol=\"1\"";
		}

		// Children follow in a fixed order, whatever order they were read in: no fill, solid,
		// gradient, picture, pattern and group fill, then the style or style ID.
		value = "<a:tblPr" + value + ">";

		if (noFill != null)
		{
			value += noFill.toString();
		}

		if (solidFill != null)
		{
			value += solidFill.toString();
		}

		if (gradientFill != null)
		{
			value += gradientFill.toString();
		}

		if (pictureFill != null)
		{
			value += pictureFill.toString();
		}

		if (pattternFill != null)
		{
			value += pattternFill.toString();
		}

		if (groupFill != null)
		{
			value += groupFill.toString();
		}

		if (style != null)
		{
			value += style.toString();
		}
		else if (styleID != null)
		{
			// The style ID goes through Util.encodeEscapeCharacters before it is placed as element
			// text, and it is written only when no full style is set.
			value += "<a:tableStyleId>" + Util.encodeEscapeCharacters(styleID) + "</a:tableStyleId>";
		}

		return value += "</a:tblPr>";
	}

	/**
	 * Tests the string, not the fields. Only the exact text with no attributes and no children
	 * counts as empty, so any true flag or any fill, style or style ID makes it non-empty. Callers
	 * must pass a non-null string.
	 */
	static boolean isEmpty(String value)
	{
		if (value.equals("<a:tblPr></a:tblPr>"))
		{
			return true;
		}

		return false;
	}

	/**
	 * These accessors read and write the fields directly. A setter does not clear the other fills
	 * or the style, so setting a solid fill where a gradient fill already exists leaves both in
	 * the output.
	 */
	public PictureFill getPictureFill()
	{
		return pictureFill;
	}

	public void setPictureFill(PictureFill value)
	{
		pictureFill = value;
	}

	public GradientFill getGradientFill()
	{
		return gradientFill;
	}

	public void setGradientFill(GradientFill value)
	{
		gradientFill = value;
	}

	public GroupFill getGroupFill()
	{
		return groupFill;
	}

	public void setGroupFill(GroupFill value)
	{
		groupFill = value;
	}

	public NoFill getNoFill()
	{
		return noFill;
	}

	public void setNoFill(NoFill value)
	{
		noFill = value;
	}

	public PatternFill getPatternFill()
	{
		return pattternFill;
	}

	public void setPatternFill(PatternFill value)
	{
		pattternFill = value;
	}

	public SolidFill getSolidFill()
	{
		return solidFill;
	}

	public void setSolidFill(SolidFill value)
	{
		solidFill = value;
	}

	public TableStyle getStyle()
	{
		return style;
	}

	public void setStyle(TableStyle value)
	{
		style = value;
	}

	public String getStyleID()
	{
		return styleID;
	}

	public void setStyleID(String value)
	{
		styleID = value;
	}

	public boolean isBandedColumns()
	{
		return bandedColumns;
	}

	public void setBandedColumns(boolean value)
	{
		bandedColumns = value;
	}

	public boolean isBandedRows()
	{
		return bandedRows;
	}

	public void setBandedRows(boolean value)
	{
		bandedRows = value;
	}

	public boolean isFirstColumn()
	{
		return firstColumn;
	}

	public void setFirstColumn(boolean value)
	{
		firstColumn = value;
	}

	public boolean isFirstRow()
	{
		return firstRow;
	}

	public void setFirstRow(boolean value)
	{
		firstRow = value;
	}

	public boolean isLastColumn()
	{
		return lastColumn;
	}

	public void setLastColumn(boolean value)
	{
		lastColumn = value;
	}

	public boolean isLastRow()
	{
		return lastRow;
	}

	public void setLastRow(boolean value)
	{
		lastRow = value;
	}

	public boolean isRightToLeft()
	{
		return rightToLeft;
	}

	public void setRightToLeft(boolean value)
	{
		rightToLeft = value;
	}
}
