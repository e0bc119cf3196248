/*
 * Holds the matrix-level settings of an Office Math matrix, read from an m:mPr element and written
 * back as one. The package-private constructor runs a pull loop over the shared reader and fills
 * fields from the child elements it recognises until it reaches the closing mPr tag. Column
 * definitions come from a nested loop over mcs that builds a MatrixColumn for each mc. Every field
 * starts at a sentinel (NONE, FALSE or -1) that means not set, and toString writes a child element
 * only for fields moved away from their sentinel, so a default instance serialises to the bare
 * pair that isEmpty recognises. clone copies the scalar fields and deep-copies the columns and
 * control properties.
 */
package com.syterel.office.word.math;

import com.syterel.office.EnumUtil;
import com.syterel.office.ExtendedBoolean;
import com.syterel.office.InternalXMLStreamReader;
import com.syterel.office.word.WordEnumUtil;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

public class MatrixProperties
{
	private VerticalJustification matrixBaseJustification = VerticalJustification.NONE;
	/**
	 * The three int fields use -1 for not set. toString writes them only when they are zero or
	 * greater, so setting any negative value drops the element from the output.
	 */
	private int matrixColumnGap = -1;
	private SpacingRule matrixColumnGapRule = SpacingRule.NONE;
	private int matrixColumnSpacing = -1;
	private List<MatrixColumn> columns = new ArrayList<MatrixColumn>();
	/**
	 * FALSE means the element was absent and is not written. TRUE and OFF come from parsing and
	 * are written as <m:plcHide/> and <m:plcHide m:val="0"/>.
	 */
	private ExtendedBoolean hidePlaceholders = ExtendedBoolean.FALSE;
	private int rowSpacing = -1;	
	private SpacingRule spacingRule = SpacingRule.NONE;
	/**
	 * Starts as an empty instance rather than null, so clone and toString can call it without a
	 * check. A parsed ctrlPr replaces it.
	 */
	private ControlProperties controlProperties = new ControlProperties();

	public MatrixProperties()
	{

	}

	/**
	 * Parsing returns with the reader resting on the matching mPr end element, and the caller has
	 * to advance past it.
	 */
	MatrixProperties(InternalXMLStreamReader reader) throws XMLStreamException
	{ 
		parse(reader);
	}

	private void parse(InternalXMLStreamReader reader) throws XMLStreamException
	{		
		// Each pass tests the current event against the recognised child names in the math
		// namespace, then checks for the closing mPr before advancing. After a nested parser
		// returns, the end test runs on whatever event that parser left current.
		while(true)
		{
			if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("baseJc") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				String attributeValue = reader.get().getAttributeValue("http://schemas.openxmlformats.org/officeDocument/2006/math", "val");

				if (attributeValue != null)
				{
					matrixBaseJustification = WordEnumUtil.parseVerticalJustification(attributeValue);
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("cGp") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				String attributeValue = reader.get().getAttributeValue("http://schemas.openxmlformats.org/officeDocument/2006/math", "val");

				if (attributeValue != null)
				{
					// A val that is not a decimal integer makes Integer.parseInt throw
					// NumberFormatException out of the constructor. The cSp and rSp branches
					// behave the same way.
					matrixColumnGap = Integer.parseInt(attributeValue);
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("cGpRule") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				String attributeValue = reader.get().getAttributeValue("http://schemas.openxmlformats.org/officeDocument/2006/math", "val");

				if (attributeValue != null)
				{
					matrixColumnGapRule = WordEnumUtil.parseSpacingRule(attributeValue);
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("cSp") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				String attributeValue = reader.get().getAttributeValue("http://schemas.openxmlformats.org/officeDocument/2006/math", "val");

				if (attributeValue != null)
				{
					matrixColumnSpacing = Integer.parseInt(attributeValue);
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("rSpRule") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				String attributeValue = reader.get().getAttributeValue("http://schemas.openxmlformats.org/officeDocument/2006/math", "val");

				if (attributeValue != null)
				{
					spacingRule = WordEnumUtil.parseSpacingRule(attributeValue);
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("plcHide") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				String attributeValue = reader.get().getAttributeValue("http://schemas.openxmlformats.org/officeDocument/2006/math", "val");

				// A missing val counts as on, so a bare <m:plcHide/> gives TRUE. A val that
				// EnumUtil.parseOnOff reads as false is kept as OFF rather than FALSE, so toString
				// writes it back as val="0" instead of dropping it.
				if (attributeValue == null || EnumUtil.parseOnOff(attributeValue))
				{
					hidePlaceholders = ExtendedBoolean.TRUE;
				}
				else
				{
					hidePlaceholders = ExtendedBoolean.OFF;
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("rSp") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				String attributeValue = reader.get().getAttributeValue("http://schemas.openxmlformats.org/officeDocument/2006/math", "val");

				if (attributeValue != null)
				{
					rowSpacing = Integer.parseInt(attributeValue);
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("mcs") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				// Scans forward inside mcs, building one MatrixColumn for each mc start and
				// appending them in document order until the mcs end element; other elements are
				// skipped. On break the reader rests on the mcs end tag, which the outer end test
				// does not match, so the outer next() moves past it.
				while(true)
				{
					if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("mc") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
					{
						MatrixColumn column = new MatrixColumn(reader);
						columns.add(column);
					}

					if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("mcs") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
					{
						break;
					}

					reader.get().next();
				}
			}
			else if (reader.get().isStartElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("ctrlPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				controlProperties = new ControlProperties(reader);
			}

			// Reached after every branch, including a nested parse, so the loop stops exactly on
			// the mPr end tag.
			if (reader.get().isEndElement() && reader.get().getLocalName() != null && reader.get().getNamespaceURI() != null && reader.get().getLocalName().equals("mPr") && reader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				break;
			}

			reader.get().next();
		}
	}

	@Override
	public MatrixProperties clone()
	{
		// Starts from a default instance, so the copy gets its own columns list and control
		// properties. Each column is cloned, so editing the copy's columns never touches this
		// object.
		MatrixProperties mPr = new MatrixProperties();
		
		for(MatrixColumn item : columns)
		{
			mPr.columns.add(item.clone());
		}
		
		mPr.controlProperties = controlProperties.clone();
		mPr.hidePlaceholders = hidePlaceholders;
		mPr.matrixBaseJustification = matrixBaseJustification;
		mPr.matrixColumnGap = matrixColumnGap;
		mPr.matrixColumnGapRule = matrixColumnGapRule;
		mPr.matrixColumnSpacing = matrixColumnSpacing;
		mPr.rowSpacing = rowSpacing;
		mPr.spacingRule = spacingRule;
		return mPr;
	}
	
	@Override
	public String toString() 
	{
		// Children are written in a fixed order that does not depend on input order: baseJc,
		// plcHide, rSpRule, cGpRule, rSp, cSp, cGp, mcs, ctrlPr. For example, rowSpacing 0 writes
		// <m:rSp m:val="0"/> because the test is >= 0, while the default -1 writes nothing.
		String str = "<m:mPr>";

		if (matrixBaseJustification != VerticalJustification.NONE)
		{
			str += ("<m:baseJc m:val=\"" + WordEnumUtil.parseVerticalJustification(matrixBaseJustification) + "\"/>");
		}

		if (hidePlaceholders != ExtendedBoolean.FALSE)
		{
			if (hidePlaceholders == ExtendedBoolean.TRUE)
			{
				str += "<m:plcHide/>";
			}
			else
			{
				str += "<m:plcHide m:val=\"0\"/>";
			}
		}

		if (spacingRule != SpacingRule.NONE)
		{
			str += ("<m:rSpRule m:val=\"" + WordEnumUtil.parseSpacingRule(spacingRule) + "\"/>");
		}

		if (matrixColumnGapRule != SpacingRule.NONE)
		{
			str += ("<m:cGpRule m:val=\"" + WordEnumUtil.parseSpacingRule(matrixColumnGapRule) + "\"/>");
		}

		if (rowSpacing >= 0)
		{
			str += ("<m:rSp m:val=\"" + rowSpacing + "\"/>");
		}

		if (matrixColumnSpacing >= 0)
		{
			str += ("<m:cSp m:val=\"" + matrixColumnSpacing + "\"/>");
		}

		if (matrixColumnGap >= 0)
		{
			str += ("<m:cGp m:val=\"" + matrixColumnGap + "\"/>");
		}

		// The mcs wrapper is written only when at least one column exists, so an empty list
		// produces no element.
		if (columns.size() > 0)
		{
			str += "<m:mcs>";

			for (int i = 0; i < columns.size(); i++)
			{
				str += columns.get(i).toString();
			}

			str += "</m:mcs>";
		}

		String controlPropertiesStr = controlProperties.toString();

		// Control properties are appended only when their serialisation is not the empty form that
		// ControlProperties.isEmpty detects.
		if (!ControlProperties.isEmpty(controlPropertiesStr))
		{
			str += controlPropertiesStr;
		}

		str += "</m:mPr>";

		return str;
	}
	
	/**
	 * Returns true only for the exact text a default instance's toString produces when no child at
	 * all is written. Because it compares text, any extra child or whitespace makes it false.
	 */
	static boolean isEmpty(String formatting)
	{
		if (formatting.equals("<m:mPr></m:mPr>"))
		{
			return true;
		}

		return false;		
	}

	/**
	 * Returns the live list, not a copy. Adding or removing columns through it changes what
	 * toString writes and what clone copies.
	 */
	public List<MatrixColumn> getColumns()
	{
		return columns;
	}

	public ExtendedBoolean getHidePlaceholders()
	{
		return hidePlaceholders;
	}
	
	public void setHidePlaceholders(ExtendedBoolean eb)
	{
		this.hidePlaceholders = eb;
	}

	public VerticalJustification getMatrixBaseJustification()
	{
		return matrixBaseJustification;
	}

	public void setMatrixBaseJustification(VerticalJustification verticalJustification)
	{
		this.matrixBaseJustification = verticalJustification;
	}

	public SpacingRule getMatrixColumnGapRule()
	{
		return matrixColumnGapRule;
	}

	public void setMatrixColumnGapRule(SpacingRule rule)
	{
		this.matrixColumnGapRule = rule;
	}

	public SpacingRule getSpacingRule()
	{
		return spacingRule;
	}

	public void setSpacingRule(SpacingRule rule)
	{
		this.spacingRule = rule;
	}

	public int getMatrixColumnGap()
	{
		return matrixColumnGap;
	}
	
	public void setMatrixColumnGap(int matrixColumnGap)
	{
		this.matrixColumnGap = matrixColumnGap;
	}
	
	public int getMatrixColumnSpacing()
	{
		return matrixColumnSpacing;
	}
	
	public void setMatrixColumnSpacing(int matrixColumnSpacing)
	{
		this.matrixColumnSpacing = matrixColumnSpacing;
	}
	
	public int getRowSpacing()
	{
		return rowSpacing;
	}
	
	public void setRowSpacing(int rowSpacing)
	{
		this.rowSpacing = rowSpacing;
	}

	/**
	 * Returns the held instance, so edits made through it show up in toString. There is no setter,
	 * and parsing a ctrlPr replaces the instance.
	 */
	public ControlProperties getControlProperties()
	{
		return controlProperties;
	}
}
