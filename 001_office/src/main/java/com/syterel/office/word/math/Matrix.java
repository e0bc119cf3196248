/*
 * Models a math matrix. readMatrix walks the stream reader through an m:m element, collecting each
 * m:mr child as a MatrixRow and an m:mPr child as MatrixProperties, and toString writes them back
 * in that shape, properties first and then rows in list order. The getters and setters forward to
 * a single MatrixProperties object, so column, spacing and justification data live there rather
 * than on Matrix itself.
 */
package com.syterel.office.word.math;

import com.syterel.office.ExtendedBoolean;
import com.syterel.office.IContentElement;
import com.syterel.office.InternalXMLStreamReader;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

public class Matrix implements IMathMathElement
{
	/**
	 * Rows keep document order. getRows hands out this list itself, so callers edit the matrix
	 * through it.
	 */
	private List<MatrixRow> rows = new ArrayList<MatrixRow>();
	private MatrixProperties properties = new MatrixProperties();
	
	public Matrix()
	{
		
	}
	
	/**
	 * Reads from the current event until the m:m end tag and leaves the reader on that tag.
	 */
	public Matrix(InternalXMLStreamReader xmlReader) throws XMLStreamException
	{
		readMatrix(xmlReader);
	}
	
	private void readMatrix(InternalXMLStreamReader xmlReader) throws XMLStreamException
	{
		String endTagLocalName = "m";
		String endTagNamespaceURI = "http://schemas.openxmlformats.org/officeDocument/2006/math";
		
		// Each nested constructor consumes its own child element. The loop then tests for the m:m
		// end tag before advancing, so one pass handles at most one child, and a second m:mPr
		// replaces the first.
		while (true)
		{			
			if (xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("mr") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				MatrixRow mr = new MatrixRow(xmlReader);
				rows.add(mr);
			}
			else if (xmlReader.get().isStartElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals("mPr") && xmlReader.get().getNamespaceURI().equals("http://schemas.openxmlformats.org/officeDocument/2006/math"))
			{
				properties = new MatrixProperties(xmlReader);
			}
			
			if (xmlReader.get().isEndElement() && xmlReader.get().getLocalName() != null && xmlReader.get().getNamespaceURI() != null && xmlReader.get().getLocalName().equals(endTagLocalName) && xmlReader.get().getNamespaceURI().equals(endTagNamespaceURI))
			{
				break;
			}

			xmlReader.get().next();
		}
	}

	/**
	 * Returns a new empty list on each call, so rows are not reported as content elements.
	 */
	public List<IContentElement> getContentElements() 
	{
		List<IContentElement> contentElements = new ArrayList<IContentElement>();
		return contentElements;
	}
	
	/**
	 * Properties and each row are copied through their own clone methods, and the copy gets a
	 * fresh rows list. Adding or removing rows on one matrix therefore leaves the other unchanged.
	 */
	@Override
	public Matrix clone()
	{
		Matrix clone = new Matrix();
		clone.properties = this.properties.clone();
		
		for (MatrixRow row : rows)
		{
			clone.rows.add(row.clone());
		}
		
		return clone;
	}
	
	@Override
	public String toString()
	{
		String xml = "<m:m>";
		
		String property = properties.toString();
		
		// An m:mPr with no settings is left out, so a default matrix with two rows writes
		// <m:m><m:mr>…</m:mr><m:mr>…</m:mr></m:m>.
		if(!MatrixProperties.isEmpty(property))
		{
			xml += property;
		}
		
		for(int i = 0; i < rows.size(); i++)
		{
			xml += rows.get(i).toString();
		}
		
		xml += "</m:m>";
		
		return xml;
	}

	public List<MatrixRow> getRows() 
	{
		return rows;
	}
	
	/**
	 * Delegates to the properties object, which holds the column data rather than this class.
	 */
	public List<MatrixColumn> getColumns()
	{
		return properties.getColumns();
	}
	
	public ExtendedBoolean getHidePlaceholders()
	{
		return this.properties.getHidePlaceholders();
	}
	public void setHidePlaceholders(ExtendedBoolean hidePlaceholders)
	{
		this.properties.setHidePlaceholders(hidePlaceholders);
	}
	
	public VerticalJustification getMatrixBaseJustification()
	{
		return this.properties.getMatrixBaseJustification();
	}
	public void setMatrixBaseJustification(VerticalJustification baseJustification)
	{
		this.properties.setMatrixBaseJustification(baseJustification);
	}
	
	public SpacingRule getMatrixColumnGapRule()
	{
		return this.properties.getMatrixColumnGapRule();
	}
	public void setMatrixColumnGapRule(SpacingRule columnGapRule)
	{
		this.properties.setMatrixColumnGapRule(columnGapRule);
	}
	
	public SpacingRule getSpacingRule()
	{
		return this.properties.getSpacingRule();
	}
	public void setSpacingRule(SpacingRule spacingRule)
	{
		this.properties.setSpacingRule(spacingRule);
	}
	
	public int getMatrixColumnGap()
	{
		return this.properties.getMatrixColumnGap();
	}
	public void setMatrixColumnGap(int columnGap)
	{
		this.properties.setMatrixColumnGap(columnGap);
	}
	
	public int getMatrixColumnSpacing()
	{
		return this.properties.getMatrixColumnSpacing();
	}
	public void setMatrixColumnSpacing(int columnSpacing)
	{
		this.properties.setMatrixColumnSpacing(columnSpacing);
	}
	
	public int getRowSpacing()
	{
		return this.properties.getRowSpacing();
	}
	public void setRowSpacing(int rowSpacing)
	{
		this.properties.setRowSpacing(rowSpacing);
	}
	
	public ControlProperties getControlProperties()
	{
		return this.properties.getControlProperties();
	}
	
}
